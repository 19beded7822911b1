/*
 * Holds url, version and content strings filled by Gson; nothing here compares versions.
 */
package com.example.time_project.bean;

public class CheckAppBean {

    private String url;
    private String version;
    private String content;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }
}
