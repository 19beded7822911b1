/*
 * Holds only a photo string parsed by Gson; other keys in the JSON are ignored.
 */
package com.example.time_project.bean;

public class EditUserBean {

    private String photo;

    public String getPhoto() {
        return photo;
    }
}
