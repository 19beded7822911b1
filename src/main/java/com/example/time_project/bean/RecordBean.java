/*
 * Gson mapping of one recorded item: a numeric id, a title, a url, and display and video image
 * strings.
 */
package com.example.time_project.bean;

public class RecordBean {

    private int id;
    private String url;
    private String title;
    private String display_image;
    private String video_image;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplay_image() {
        return display_image;
    }

    public String getVideo_image() {
        return video_image;
    }
}
