/*
 * Presents a SearchItemEntity as a user row: BaseDataBean holds the entity and createHolder wraps
 * the item_search_user_list view in a SearchUserInfoListViewHolder.
 */
package com.kevin.tailekang.viewholder.databean;

import android.view.ViewGroup;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.SearchListEntity;
import com.kevin.tailekang.viewholder.SearchUserInfoListViewHolder;
import com.steve.creact.library.display.BaseDataBean;

public class SearchUserInfoItemBean extends
        BaseDataBean<SearchListEntity.SearchItemEntity, SearchUserInfoListViewHolder> {

    public SearchUserInfoItemBean(SearchListEntity.SearchItemEntity searchItemEntity) {
        super(searchItemEntity);
    }

    @Override
    public SearchUserInfoListViewHolder createHolder(ViewGroup parent) {
        // The caller picks which of the three search beans wraps an entry; this one always yields
        // the user layout.
        return new SearchUserInfoListViewHolder(getView(parent, R.layout.item_search_user_list));
    }
}
