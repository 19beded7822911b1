/*
 * Holds only the order_sn string parsed by Gson.
 */
package com.example.time_project.bean;

public class OrderStorageBean {

    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
