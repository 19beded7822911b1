/*
 * A city name with its areas as children, the middle level between JsonBean and AreasBean.
 */
package com.example.time_project.bean;

import java.util.List;

public class CitiesBean {

    private String name;
    private List<AreasBean> children;

    public String getName() {
        return name;
    }

    public List<AreasBean> getChildren() {
        return children;
    }
}
