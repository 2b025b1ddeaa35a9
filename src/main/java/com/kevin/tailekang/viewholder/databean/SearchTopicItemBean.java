/*
 * Wraps a SearchItemEntity so it is shown as a topic row; the entity goes to BaseDataBean and
 * createHolder yields a SearchTopicListViewHolder.
 */
package com.kevin.tailekang.viewholder.databean;

import android.view.ViewGroup;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.SearchListEntity;
import com.kevin.tailekang.viewholder.SearchTopicListViewHolder;
import com.steve.creact.library.display.BaseDataBean;

public class SearchTopicItemBean extends
        BaseDataBean<SearchListEntity.SearchItemEntity, SearchTopicListViewHolder> {

    public SearchTopicItemBean(SearchListEntity.SearchItemEntity searchItemEntity) {
        super(searchItemEntity);
    }

    @Override
    public SearchTopicListViewHolder createHolder(ViewGroup parent) {
        // Takes the same entity type as the question and user search beans; only this layout and
        // holder differ.
        return new SearchTopicListViewHolder(getView(parent, R.layout.item_search_topic_list));
    }
}
