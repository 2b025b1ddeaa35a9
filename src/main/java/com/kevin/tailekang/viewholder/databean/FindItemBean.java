/*
 * Turns a FindItemEntity into a list item: BaseDataBean keeps the entity and createHolder gives a
 * FindListViewHolder over the item_find_list view.
 */
package com.kevin.tailekang.viewholder.databean;

import android.view.ViewGroup;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.FindListEntity;
import com.kevin.tailekang.viewholder.FindListViewHolder;
import com.steve.creact.library.display.BaseDataBean;

public class FindItemBean extends BaseDataBean<FindListEntity.FindItemEntity, FindListViewHolder> {
    public FindItemBean(FindListEntity.FindItemEntity findItemEntity) {
        super(findItemEntity);
    }

    @Override
    public FindListViewHolder createHolder(ViewGroup parent) {
        // A new holder is built on each call, and parent is handed to getView along with the
        // layout id.
        return new FindListViewHolder(getView(parent, R.layout.item_find_list));
    }
}
