/*
 * Holds access_token, phone and profile fields, all strings including month_age and sex, parsed by
 * Gson. It is Serializable so it can be put into an Intent or Bundle.
 */
package com.example.time_project.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is computed from the class shape, and changing the
 * fields makes earlier serialized copies unreadable.
 */
public class RegisterBean implements Serializable {

    private String access_token;
    private String phone;
    private String month_age;
    private String birthday;
    private String name;
    private String sex;

    public String getAccess_token() {
        return access_token;
    }

    public String getPhone() {
        return phone;
    }

    public String getMonth_age() {
        return month_age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }
}
