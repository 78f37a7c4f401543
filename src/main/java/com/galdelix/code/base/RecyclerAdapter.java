/*
 * Keeps a list of items and reports the row count and each row's item from it. All whole-row
 * clicks go to one listener, together with the row's position. Subclasses only fill a holder in
 * bindHolder.
 */
package com.galdelix.code.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：RecyclerView Adapter 基类</p>
 * mContext is the RecyclerView's, set when the adapter is attached, before any row is created.
 */
public abstract class RecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    /**
     * Starts empty, so a new adapter shows no rows.
     */
    private List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return data.get(position);
    }

    /**
     * The live list: changes to it show after notifyDataSetChanged.
     */
    public List<T> getData() {
        return data;
    }

    public void updateData(List<T> data, int position) {
        // Keeps the caller's own list, not a copy, so later changes to that list change the
        // adapter's data.
        this.data = data;
        notifyDataSetChanged();
    }

    public abstract void bindHolder(VH holder, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindHolder(holder, position);
        // A listener set after a row was bound reaches that row only once the row is bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
