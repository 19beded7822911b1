/*
 * Shows each string as a notice row with a "new message" marker and a clickable area registered as
 * a child click. Every row shows the marker until setAddDat receives exactly "clearall". That call
 * also triggers a full rebind, in which every row hides the marker.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.time_project.R;

import java.util.ArrayList;

public class InformRecyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;
    /**
     * Null until setAddDat is called; only the exact value "clearall" hides the markers.
     */
    private String clearall;

    public InformRecyAdapter(ArrayList<String> data, Context context) {
        super(R.layout.informitem_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView inform_txt = helper.getView(R.id.inform_txt);
        TextView newmessage_txt = helper.getView(R.id.newmessage_txt);
        // Made visible first on each bind, so a recycled row that was hidden before shows the
        // marker again when the clear flag is not set.
        newmessage_txt.setVisibility(View.VISIBLE);
        if(clearall!=null&&clearall.equals("clearall")){
            helper.getView(R.id.newmessage_txt).setVisibility(View.GONE);
        }
        inform_txt.setText(item);
        helper.addOnClickListener(R.id.informitem_onclick);
    }
    /**
     * Any other string, or null, brings the markers back on the rebind this call triggers.
     */
    public void setAddDat(String clearall){
        this.clearall =clearall;
        notifyDataSetChanged();
    }
}
