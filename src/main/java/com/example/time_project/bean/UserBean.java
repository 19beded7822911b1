/*
 * Read-only holder of a user's photo, birthday, name and integer sex. With no setters or
 * constructor, only code that writes the fields directly can fill them.
 */
package com.example.time_project.bean;

public class UserBean {

    private String photo;
    private String birthday;
    private String name;
    private int sex;

    public String getPhoto() {
        return photo;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }
}
