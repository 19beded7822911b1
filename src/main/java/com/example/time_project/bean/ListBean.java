/*
 * Holds two String fields, datatitle and biaoqian, with plain getters and setters, and both stay
 * null until they are set.
 */
package com.example.time_project.bean;

public class ListBean {
    private String datatitle;
    private String biaoqian;

    public String getDatatitle() {
        return datatitle;
    }

    public void setDatatitle(String datatitle) {
        this.datatitle = datatitle;
    }

    public String getBiaoqian() {
        return biaoqian;
    }

    public void setBiaoqian(String biaoqian) {
        this.biaoqian = biaoqian;
    }
}
