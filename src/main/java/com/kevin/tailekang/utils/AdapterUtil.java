/*
 * Empties a CommonRecyclerAdapter and refreshes it; a null or already empty adapter is left
 * untouched.
 */
package com.kevin.tailekang.utils;

import com.steve.creact.library.adapter.CommonRecyclerAdapter;

public class AdapterUtil {
    public static void clear(CommonRecyclerAdapter adapter){
        if(adapter==null)return;
        int len=adapter.getData().size();
        if(len==0)return;
        adapter.removeData(new int[len]);
        adapter.notifyDataSetChanged();
    }
}
