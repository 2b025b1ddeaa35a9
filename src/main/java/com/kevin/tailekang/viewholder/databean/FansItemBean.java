/*
 * Makes one follow list entry a list item shown by FansListViewHolder; BaseDataBean holds the
 * entity while createHolder supplies the holder.
 */
package com.kevin.tailekang.viewholder.databean;

import android.view.ViewGroup;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.FollowListEntity;
import com.kevin.tailekang.viewholder.FansListViewHolder;
import com.steve.creact.library.display.BaseDataBean;

public class FansItemBean extends
        BaseDataBean<FollowListEntity.FollowItemEntity, FansListViewHolder> {

    public FansItemBean(FollowListEntity.FollowItemEntity followItemEntity) {
        super(followItemEntity);
    }

    @Override
    public FansListViewHolder createHolder(ViewGroup parent) {
        // The holder is built over the view that getView returns for item_fans_list inside parent.
        return new FansListViewHolder(getView(parent, R.layout.item_fans_list));
    }
}
