/*
 * One list entry parsed by Gson: a numeric id, a title and a display image string.
 */
package com.example.time_project.bean;

public class DubListBean {

    private int id;
    private String title;
    private String display_image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplay_image() {
        return display_image;
    }
}
