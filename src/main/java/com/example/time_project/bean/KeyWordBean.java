/*
 * Holds a single name string parsed by Gson.
 */
package com.example.time_project.bean;

public class KeyWordBean {

    private String name;

    public String getName() {
        return name;
    }
}
