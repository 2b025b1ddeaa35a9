/*
 * Binds one DongTaiItemEntity to a DongTaiListViewHolder: the constructor hands the entity to
 * BaseDataBean, and createHolder wraps the view built from item_dongtai_list for parent.
 */
package com.kevin.tailekang.viewholder.databean;

import android.view.ViewGroup;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.DongTaiListEntity;
import com.kevin.tailekang.viewholder.DongTaiListViewHolder;
import com.steve.creact.library.display.BaseDataBean;

public class DongTaiItemBean extends
        BaseDataBean<DongTaiListEntity.DongTaiItemEntity, DongTaiListViewHolder> {
    public DongTaiItemBean(DongTaiListEntity.DongTaiItemEntity dongTaiItemEntity) {
        super(dongTaiItemEntity);
    }

    @Override
    public DongTaiListViewHolder createHolder(ViewGroup parent) {
        // TopicAnswerItemBean also builds its holder from item_dongtai_list, so both lists depend
        // on this layout.
        return new DongTaiListViewHolder(getView(parent, R.layout.item_dongtai_list));
    }
}
