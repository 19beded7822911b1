/*
 * Lists plain strings as parcel rows, writing each into the title view. parcelitem_onclick is
 * registered as a child click, so the host's item-child click listener receives taps with the row
 * position.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.time_project.R;

import java.util.List;

public class ParcelRecyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;

    public ParcelRecyAdapter(List<String> data, Context context) {
        super(R.layout.parcelitem_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView parcelitem_title = helper.getView(R.id.parcelitem_title);

        helper.addOnClickListener(R.id.parcelitem_onclick);
        parcelitem_title.setText(item);
    }
}
