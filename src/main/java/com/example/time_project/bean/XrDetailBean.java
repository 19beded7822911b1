/*
 * Holds what HomeContract's showHDetail receives: an HTML string, a price, a count, an id, a buy
 * flag and a message, each a plain field with a getter and setter.
 */
package com.example.time_project.bean;

public class XrDetailBean {

    private String html;
    public   String getHtml(){
        return html;
    }
    public  void setHtml(String html){
        this.html = html;
    }
    /**
     * price is a boxed Double and is null until set, so unboxing it then throws
     * NullPointerException, while the int fields read 0 instead.
     */
    private Double price;
    private int count;
    private int exp_id;
    private int buy_flag;
    private String msg;

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getExp_id() {
        return exp_id;
    }

    public void setExp_id(int exp_id) {
        this.exp_id = exp_id;
    }

    public int getBuy_flag() {
        return buy_flag;
    }

    public void setBuy_flag(int buy_flag) {
        this.buy_flag = buy_flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
