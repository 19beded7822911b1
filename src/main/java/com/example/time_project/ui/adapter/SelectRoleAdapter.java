/*
 * Lists role groups as rows with up to three round avatars and a check box, allowing at most one
 * group to be checked. The selection is kept in map and checkedPosition, keyed by the position
 * captured at bind time. Checking a row clears the map, records that position and calls
 * notifyDataSetChanged. The rebind then sets every box from the map, so the previous choice
 * unchecks. The onBind flag covers the programmatic setChecked so it starts no further rebind, and
 * the optional OnCheckBoxClick callback hears every change.
 */
package com.example.time_project.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.time_project.R;
import com.example.time_project.bean.RoleGroupBean;
import com.example.time_project.ui.activity.SelectRoleActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectRoleAdapter extends RecyclerView.Adapter<SelectRoleAdapter.MyViewHolder> {

    private Context contextm;
    public List<RoleGroupBean> roleGroups;
    private OnCheckBoxClick onCheckBoxclick;
    private boolean onBind;
    /**
     * Holds at most one entry, because checking a row clears it first.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * -1 when no group is checked; the host reads this through getCheckedPosition.
     */
    private int checkedPosition = -1;

    public SelectRoleAdapter(List<RoleGroupBean> roleGroups, SelectRoleActivity selectRoleActivity) {
        this.roleGroups = roleGroups;

    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context for inflating rows and loading images comes from the parent view, and the
        // bind step reuses it.
        contextm = parent.getContext();
        View v = LayoutInflater.from(contextm).inflate(R.layout.selectroleitem, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        List<RoleGroupBean.RoleBean> roleBeans = roleGroups.get(position).getRole();
        int size = roleBeans.size();
        // Only sizes 1 to 3 load images, filling pic_1 onward in order. An empty group, or one
        // with more than three roles, loads none. Slots are cleared first, so a reused row shows
        // none of the previous group's pictures.
        Glide.with(contextm).clear(holder.pic_1);
        Glide.with(contextm).clear(holder.pic_2);
        Glide.with(contextm).clear(holder.pic_3);
        switch (size) {
            case 1:
                // CircleCrop crops each avatar into a circle.
                Glide.with(contextm).load(roleBeans.get(0).getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.pic_1);
                break;
            case 2:
                Glide.with(contextm).load(roleBeans.get(0).getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.pic_1);
                Glide.with(contextm).load(roleBeans.get(1).getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.pic_2);
                break;
            case 3:
                Glide.with(contextm).load(roleBeans.get(0).getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.pic_1);
                Glide.with(contextm).load(roleBeans.get(1).getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.pic_2);
                Glide.with(contextm).load(roleBeans.get(2).getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.pic_3);
                break;
        }
        // Captured once per bind, so the listener and the map lookup below both use the position
        // this row had when it was bound. The full rebind after each change refreshes it.
        final int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        // Replaced before setChecked below, so changes made during bind run against this row's
        // position, not one a recycled holder held before.
        holder.role_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if (isChecked) {
                    // 将以前选中的选项remove掉,保证只有一个选中
                    map.clear();
                    map.put(absoluteAdapterPosition, true);
                    checkedPosition = absoluteAdapterPosition;
                    holder.role_check.setSelected(true);
                }else {
                    // For example, unchecking the only checked group empties the map and resets
                    // checkedPosition to -1.
                    map.remove(absoluteAdapterPosition);
                    if (map.size() == 0) {
                        checkedPosition = -1;
                    }
                    holder.role_check.setSelected(false);
                }
                if (!onBind) {
                    // 加这个变量onBind是防止holder.role_check.setChecked(true/false)会触发此监听器
                    notifyDataSetChanged();
                }
                // Also called for changes made by setChecked during bind, because onBind guards
                // only the notify above.
                if (onCheckBoxclick != null) {
                    onCheckBoxclick.OnCheckBoxClick(buttonView, absoluteAdapterPosition, isChecked);
                }
            }
        });
        // Stays true around the programmatic setChecked, so a change there updates the selected
        // state but starts no further rebind.
        onBind = true;
        if (map != null && map.containsKey(absoluteAdapterPosition)) {
            holder.role_check.setChecked(true);
        } else {
            holder.role_check.setChecked(false);
        }
        onBind = false;
    }

    @Override
    public int getItemCount() {
            return roleGroups.size();
    }

    /**
     * Receives the tapped box, the row's bound position and the new checked state.
     */
    public  interface OnCheckBoxClick {
        void OnCheckBoxClick(View view,int pos, boolean ischeck);
    }

    /**
     * The listener checks for null before calling, so passing null stops callbacks.
     */
    public void setOnCheckBoxClick(OnCheckBoxClick onCheckBoxClick) {
        this.onCheckBoxclick = onCheckBoxClick;
    }

    /**
     * Looks up the three avatar slots and the check box once for each inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView pic_1;
        private final ImageView pic_2;
        private final ImageView pic_3;
        private final CheckBox role_check;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            pic_1 = itemView.findViewById(R.id.pic_1);
            pic_2 = itemView.findViewById(R.id.pic_2);
            pic_3 = itemView.findViewById(R.id.pic_3);
            role_check = itemView.findViewById(R.id.role_check);
        }
    }
}
