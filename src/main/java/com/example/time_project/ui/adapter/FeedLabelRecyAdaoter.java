/*
 * Shows keyword labels as check boxes, allowing at most one to be checked. The selection lives in
 * map, keyed by adapter position, and in checkedPosition. Checking a box clears the map, stores
 * that position and triggers a full rebind, in which each row sets its box from the map, so the
 * previously checked row turns off. The onBind flag covers those programmatic setChecked calls so
 * they do not start another notifyDataSetChanged. The optional OnTextClick callback is told of
 * every change.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.R;
import com.example.time_project.bean.KeyWordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedLabelRecyAdaoter extends RecyclerView.Adapter<FeedLabelRecyAdaoter.MyViewHolder> {

    private Context contextm;
    public final List<KeyWordBean> list;
    private OnTextClick contextclick;
    private boolean onBind;
    /**
     * -1 means no label is checked; the host reads this through getCheckedPosition.
     */
    private int checkedPosition = -1;
    private Map<Integer, Boolean> map = new HashMap<>();

    public FeedLabelRecyAdaoter(List<KeyWordBean> list) {
        this.list=list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        contextm = parent.getContext();
        View v = LayoutInflater.from(contextm).inflate(R.layout.feedlabelitem_layout, parent, false);
        return new MyViewHolder(v);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        myViewHolder.feed_txt.setText(list.get(position).getName());
        // The listener is replaced before setChecked below, so any change made during bind runs
        // against this row's position, not one left over from the recycled holder.
        myViewHolder.feed_txt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (isChecked) {
                    // 将以前选中的选项remove掉,保证只有一个选中
                    map.clear();
                    map.put(position, true);
                    checkedPosition = position;
                    myViewHolder.feed_txt.setSelected(true);
                    myViewHolder.feed_txt.setTextColor(contextm.getResources().getColor(R.color.xieyi));
                } else {
                    // Unchecking removes only this position. For example, unchecking the only
                    // checked label empties the map and resets checkedPosition to -1.
                    map.remove(position);
                    if (map.size() == 0) {
                        checkedPosition = -1;
                    }
                    myViewHolder.feed_txt.setSelected(false);
                    myViewHolder.feed_txt.setTextColor(contextm.getResources().getColor(R.color.select_coursesss));

                }
                if (!onBind) {
                    // 加这个变量onBind是防止myViewHolder.feed_txt.setChecked(true/false)会触发此监听器
                    notifyDataSetChanged();
                }
                // Also runs for changes made by the setChecked calls during bind, because onBind
                // guards only the notify above.
                if (contextclick != null) {
                    contextclick.OnTextClick(buttonView, position, isChecked);

                }

            }
        });
        // Stays true around the programmatic setChecked, so a change there still updates the
        // selected state and text color but starts no further rebind.
        onBind = true;
        // Positions missing from the map are unchecked, which also clears a box that a recycled
        // holder left checked.
        if (map != null && map.containsKey(position)) {
            myViewHolder.feed_txt.setChecked(true);
        } else {
            myViewHolder.feed_txt.setChecked(false);
        }
        onBind = false;

    }

    /**
     * Sets the callback despite its name; the listener checks for null before calling it, so
     * passing null stops callbacks.
     */
    public void OnTextClick(OnTextClick contextclick) {
        this.contextclick = contextclick;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnTextClick {
        void OnTextClick(View view, int position, boolean isChecked);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox feed_txt;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            feed_txt = itemView.findViewById(R.id.feed_txt);
        }
    }
}
