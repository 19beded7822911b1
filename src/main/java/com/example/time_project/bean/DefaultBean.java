/*
 * An address record filled by Gson: an integer address_id plus name, phone, province, city, area
 * and address strings. There are only getters, so every value comes from parsing, and keys missing
 * from the JSON leave fields null or 0.
 */
package com.example.time_project.bean;

public class DefaultBean {

    private int address_id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;

    public int getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }
}
