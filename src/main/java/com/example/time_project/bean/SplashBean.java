/*
 * Title, url and links strings parsed by Gson and read-only afterwards.
 */
package com.example.time_project.bean;

public class SplashBean {

    private String title;
    private String url;
    private String links;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getLinks() {
        return links;
    }
}
