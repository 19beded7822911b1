/*
 * Supplies rows for the community feed RecyclerView, inflating item_shequ through view binding and
 * passing taps on each row's content text to the listener given at construction. The row count is
 * fixed at 10 and binding reads no data from the list, so the optional list does not change what
 * is shown.
 */
package com.example.time_project.ui.fragment.community;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.R;
import com.example.time_project.databinding.ItemShequBinding;
import com.example.time_project.ui.fragment.community.bean.CommunityBean;

import java.util.List;

public class CommunityListAdapter extends RecyclerView.Adapter<CommunityListAdapter.CommunityViewHolder> {

    private List<CommunityBean> list;

    private onItemClickListener onItemClickListener;

    public CommunityListAdapter(List<CommunityBean> listbean, onItemClickListener onItemClickListener) {
        list = listbean;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Leaves list null; nothing in this adapter reads it.
     */
    public CommunityListAdapter(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent and attach set to false means the item root gets no layout
        // params from the RecyclerView.
        ItemShequBinding inflate = ItemShequBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shequ, null, false));
        return new CommunityViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityViewHolder holder, int position) {
        holder.binding.tvSqContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getAbsoluteAdapterPosition();
                // Calls the no-argument callback, so the listener does not learn which row was
                // tapped.
                CommunityListAdapter.this.onItemClickListener.onItemClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder {

        ItemShequBinding binding;

        public CommunityViewHolder(@NonNull ItemShequBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Package-private, so listeners must live in this package; DicussListAdapter reuses this type
     * for its own listener field.
     */
    interface onItemClickListener {
        void onItemClick(CommunityBean listbean);
        void onItemClick();
    }
}
