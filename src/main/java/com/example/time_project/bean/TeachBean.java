/*
 * Holds only a url string parsed by Gson.
 */
package com.example.time_project.bean;

public class TeachBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
