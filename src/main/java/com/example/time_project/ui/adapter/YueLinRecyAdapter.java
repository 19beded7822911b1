/*
 * Binds a list of strings to a RecyclerView, one item per string, and shows each string as the
 * label of the button in the yuelin_item layout.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.R;

import java.util.List;

public class YueLinRecyAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps the caller's list rather than copying it, so changes to that list show up
     * only after the caller notifies the adapter.
     */
    private final List<String> list;
    private Context context;

    public YueLinRecyAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent on each call, so it is null until the first view holder is
        // created.
        context = parent.getContext();
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View itemView = LayoutInflater.from(context).inflate(R.layout.yuelin_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).yuelin_itembton.setText(list.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final Button yuelin_itembton;

        public MyViewHolder(View itemView) {
            super(itemView);
            yuelin_itembton = itemView.findViewById(R.id.yuelin_itembton);
        }
    }
}
