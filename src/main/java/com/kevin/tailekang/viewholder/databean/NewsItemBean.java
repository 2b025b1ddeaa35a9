/*
 * Wraps one NewsDataEntity for a list; the constructor stores it through BaseDataBean and
 * createHolder returns a NewsListViewHolder built on the item_news_list view.
 */
package com.kevin.tailekang.viewholder.databean;

import android.view.ViewGroup;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.NewsEntity;
import com.kevin.tailekang.viewholder.NewsListViewHolder;
import com.steve.creact.library.display.BaseDataBean;

public class NewsItemBean extends BaseDataBean<NewsEntity.NewsDataEntity, NewsListViewHolder> {
    public NewsItemBean(NewsEntity.NewsDataEntity newsDataEntity) {
        super(newsDataEntity);
    }

    @Override
    public NewsListViewHolder createHolder(ViewGroup parent) {
        // Each call returns a fresh holder, and this class caches nothing.
        return new NewsListViewHolder(getView(parent, R.layout.item_news_list));
    }
}
