/*
 * Turns one TopicItemEntity into a list item whose holder is a TopicHotListViewHolder, built by
 * createHolder over the item_hot_topic_list view.
 */
package com.kevin.tailekang.viewholder.databean;

import android.view.ViewGroup;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.TopicEntity;
import com.kevin.tailekang.viewholder.TopicHotListViewHolder;
import com.steve.creact.library.display.BaseDataBean;

public class TopicHotItemBean extends
        BaseDataBean<TopicEntity.TopicItemEntity, TopicHotListViewHolder> {

    public TopicHotItemBean(TopicEntity.TopicItemEntity topicItemEntity) {
        super(topicItemEntity);
    }

    @Override
    public TopicHotListViewHolder createHolder(ViewGroup parent) {
        // A new holder is made on each call from the view that getView returns for parent and this
        // layout.
        return new TopicHotListViewHolder(getView(parent, R.layout.item_hot_topic_list));
    }
}
