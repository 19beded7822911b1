/*
 * Gson mapping of one order's detail: the items in show, the receiver's name, phone and address,
 * the order number, and amounts and timestamps. Amounts and times stay the strings sent, so any
 * arithmetic or formatting is left to the caller; pay_type is the only int.
 */
package com.example.time_project.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * Inside this file ShowBean means the nested class below, not the top-level ShowBean in this
     * package.
     */
    private List<ShowBean> show;
    private String receiver_name;
    private String receiver_phone;
    private String receiver_address;
    /**
     * A string, so it must be parsed before any arithmetic; Gson still fills it when the JSON
     * sends a number.
     */
    private String pay_amount;
    private String created_time;
    private String customer;
    private int pay_type;
    private String order_sn;
    private String payment_time;
    private String delivery_time;
    private String delivery_sn;
    private String delivery_company;
    private String close_time;

    public List<ShowBean> getShow() {
        return show;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getCustomer() {
        return customer;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getDelivery_sn() {
        return delivery_sn;
    }

    public String getDelivery_company() {
        return delivery_company;
    }

    public String getClose_time() {
        return close_time;
    }

    public static class ShowBean {

        private String display_image;
        private String title;
        private String price;

        public String getDisplay_image() {
            return display_image;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
