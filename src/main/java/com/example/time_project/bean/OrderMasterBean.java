/*
 * Gson mapping of one order entry: status, order number, close time, the items shown, an hour list
 * and page_count. Each entry carries page_count itself rather than a wrapper around the list.
 */
package com.example.time_project.bean;

import java.util.List;

public class OrderMasterBean {

    private int order_status;
    private String order_sn;
    /**
     * This is the nested ShowBean below, which shadows the top-level ShowBean in this file.
     */
    private List<ShowBean> show;
    private String close_time;
    private List<String> hour;
    private int page_count;

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public String getClose_time() {
        return close_time;
    }

    public List<String> getHour() {
        return hour;
    }

    public int getPage_count() {
        return page_count;
    }

    public static class ShowBean {

        private String title;
        private String price;
        private String display_image;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getDisplay_image() {
            return display_image;
        }
    }
}
