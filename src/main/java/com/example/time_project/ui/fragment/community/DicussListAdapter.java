/*
 * Supplies rows for a comment list RecyclerView, inflating item_dicuss through view binding. It
 * follows CommunityListAdapter: a fixed count of 10 rows, an optional list, a listener of
 * CommunityListAdapter's click type, and no data bound to the rows.
 */
package com.example.time_project.ui.fragment.community;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.R;
import com.example.time_project.databinding.ItemDicussBinding;
import com.example.time_project.ui.fragment.community.bean.CommunityBean;

import java.util.List;

public class DicussListAdapter extends RecyclerView.Adapter<DicussListAdapter.DicussViewHolder> {

    private List<CommunityBean> list;

    private CommunityListAdapter.onItemClickListener onItemClickListener;

    public DicussListAdapter(List<CommunityBean> listbean, CommunityListAdapter.onItemClickListener onItemClickListener) {
        list = listbean;
        this.onItemClickListener = onItemClickListener;
    }

    public DicussListAdapter() {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public DicussViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same null-parent inflation as the feed adapter, so no layout params from the
        // parent are applied to the item root.
        ItemDicussBinding inflate = ItemDicussBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dicuss, null, false));
        return new DicussViewHolder(inflate);
    }




    @Override
    public int getItemCount() {
        // Ten rows are shown whatever the list holds, including when it is null.
        return 10;
    }

    /**
     * Binds nothing, so each row shows only its layout's own content.
     */
    @Override
    public void onBindViewHolder(@NonNull DicussViewHolder holder, int position) {
    }

    class DicussViewHolder extends RecyclerView.ViewHolder {
        ItemDicussBinding binding;

        public DicussViewHolder(@NonNull ItemDicussBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
