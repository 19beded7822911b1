/*
 * Callback invoked when an item is clicked, receiving that item's order master bean.
 */
package com.example.time_project.listener;

import com.example.time_project.bean.OrderMasterBean;

public interface DfhItemClickListener {

    void dfhClick(OrderMasterBean orderMaster);
}
