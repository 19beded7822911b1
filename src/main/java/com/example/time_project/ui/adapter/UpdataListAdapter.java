/*
 * Shows a list of strings in a RecyclerView with one item_update row each. onCreateViewHolder
 * inflates the row binding, onBindViewHolder writes data.get(position) into tvUpcontent, and the
 * row count comes from the list, which is held by reference.
 */
package com.example.time_project.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.time_project.databinding.ItemUpdateBinding;

import java.util.List;

/**
 * One row per update note.
 */
public class UpdataListAdapter extends RecyclerView.Adapter<UpdataListAdapter.ViewHolder> {
    private final List<String> data;

    public UpdataListAdapter(List<String> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(ItemUpdateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvUpcontent.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that each bind can reach the text view without looking it up again.
         */
        private final ItemUpdateBinding binding;

        ViewHolder(ItemUpdateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
