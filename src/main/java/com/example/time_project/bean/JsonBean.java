/*
 * The province level of the region picker data. getPickerViewText gives the province name to the
 * pickerview library for display.
 */
package com.example.time_project.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

//省份：children 为城市，城市的 children 为区县
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CitiesBean> children;

    public String getName() {
        return name;
    }

    public List<CitiesBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
