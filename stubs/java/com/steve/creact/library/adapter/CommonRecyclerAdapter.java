package com.steve.creact.library.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.steve.creact.library.display.DisplayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CRecyclerView adapter library (not on Maven Central): shows a list of beans;
 * beans of one class share a view type.
 */
public class CommonRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<DisplayBean> data = new ArrayList<>();

    private final List<Class> types = new ArrayList<>();

    /**
     * Replaces the list shown with a copy of beans.
     */
    public void loadData(List<DisplayBean> beans) {
        data.clear();
        data.addAll(beans);
        notifyDataSetChanged();
    }

    public void insertData(int position, List<DisplayBean> beans) {
        data.addAll(position, beans);
        notifyItemRangeInserted(position, beans.size());
    }

    /**
     * Removes the given positions one after another.
     */
    public void removeData(int[] positions) {
        for (int position : positions) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    public List<DisplayBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class type = data.get(position).getClass();
        if (!types.contains(type)) {
            types.add(type);
        }
        return types.indexOf(type);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (DisplayBean bean : data) {
            if (bean.getClass() == types.get(viewType)) {
                return bean.createHolder(parent);
            }
        }
        throw new IllegalStateException("no bean for view type " + viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        data.get(position).bindHolder(holder);
    }
}
