package com.steve.creact.library.display;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.steve.creact.library.viewholder.BaseRecyclerViewHolder;

/**
 * Stand-in for the CRecyclerView adapter library (not on Maven Central): a row that holds one data
 * item and hands it to its holder's setData.
 */
public abstract class BaseDataBean<T, VH extends BaseRecyclerViewHolder<T>> implements DisplayBean<VH> {

    protected T data;

    public BaseDataBean(T data) {
        this.data = data;
    }

    @Override
    public void bindHolder(VH holder) {
        holder.setData(data);
    }

    protected View getView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
