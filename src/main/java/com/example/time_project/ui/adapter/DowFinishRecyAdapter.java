/*
 * Shows a list of strings. Every row gets the same drawable resource, loaded through Glide with a
 * corner radius of 20 pixels, with the string as its label.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.time_project.R;

import java.util.ArrayList;

public class DowFinishRecyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context context;

    public DowFinishRecyAdapter(ArrayList<String> titles, Context context) {
        super(R.layout.dowfinishitem, titles);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView dowfinishim = helper.getView(R.id.downfinish_im);
        Glide.with(context).load(R.drawable.aa).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(dowfinishim);
        // Calling toString on a String returns the same string.
        helper.setText(R.id.downfinish_tx, item.toString());
    }
}
