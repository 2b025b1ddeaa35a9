/*
 * One of three beans over SearchListEntity.SearchItemEntity; this one shows the entry as a
 * question row through SearchQuestionListViewHolder.
 */
package com.kevin.tailekang.viewholder.databean;

import android.view.ViewGroup;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.SearchListEntity;
import com.kevin.tailekang.viewholder.SearchQuestionListViewHolder;
import com.steve.creact.library.display.BaseDataBean;

public class SearchQuestionItemBean extends
        BaseDataBean<SearchListEntity.SearchItemEntity, SearchQuestionListViewHolder> {

    public SearchQuestionItemBean(SearchListEntity.SearchItemEntity searchItemEntity) {
        super(searchItemEntity);
    }

    @Override
    public SearchQuestionListViewHolder createHolder(ViewGroup parent) {
        // The sibling search beans use item_search_topic_list and item_search_user_list, so the
        // bean class chosen for an entry alone decides which layout and holder it gets.
        return new SearchQuestionListViewHolder(getView(parent, R.layout.item_search_question_list));
    }
}
