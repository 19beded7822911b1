/*
 * Strings filled by Gson: a delivery number and company, plus an item's title and display image;
 * missing keys stay null.
 */
package com.example.time_project.bean;

public class MessageBean {

    private String delivery_sn;
    private String delivery_company;
    private String display_image;
    private String title;

    public String getDelivery_sn() {
        return delivery_sn;
    }

    public String getDelivery_company() {
        return delivery_company;
    }

    public String getDisplay_image() {
        return display_image;
    }

    public String getTitle() {
        return title;
    }
}
