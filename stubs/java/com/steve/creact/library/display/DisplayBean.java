package com.steve.creact.library.display;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Stand-in for the CRecyclerView adapter library (not on Maven Central): one row of a list, which
 * makes its own view holder and binds its data to it.
 */
public interface DisplayBean<VH extends RecyclerView.ViewHolder> {

    VH createHolder(ViewGroup parent);

    void bindHolder(VH holder);
}
