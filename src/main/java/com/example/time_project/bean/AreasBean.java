/*
 * Holds one area name, the leaf level under CitiesBean in the region data.
 */
package com.example.time_project.bean;

public class AreasBean {

    private String name;

    public String getName() {
        return name;
    }
}
