/*
 * Wraps a TopicAnswerItemEntity as a list item; BaseDataBean keeps the entity and createHolder
 * provides a TopicAnswerListViewHolder.
 */
package com.kevin.tailekang.viewholder.databean;

import android.view.ViewGroup;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.TopicAnswerEntity;
import com.kevin.tailekang.viewholder.TopicAnswerListViewHolder;
import com.steve.creact.library.display.BaseDataBean;

public class TopicAnswerItemBean extends
        BaseDataBean<TopicAnswerEntity.TopicAnswerItemEntity, TopicAnswerListViewHolder> {

    public TopicAnswerItemBean(
            TopicAnswerEntity.TopicAnswerItemEntity topicAnswerItemEntity) {
        super(topicAnswerItemEntity);
    }

    @Override
    public TopicAnswerListViewHolder createHolder(ViewGroup parent) {
        // Reuses item_dongtai_list, the layout DongTaiItemBean also inflates, so edits to that
        // layout reach both the topic answer list and the dongtai list.
        return new TopicAnswerListViewHolder(getView(parent, R.layout.item_dongtai_list));
    }
}
