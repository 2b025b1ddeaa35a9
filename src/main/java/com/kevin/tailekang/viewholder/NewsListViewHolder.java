/*
 * Binds one news entry to a row by showing its message text and its add time formatted by
 * DateUtil.getDate, with no click handling. LAYOUT_ID names its row layout and @DataBean ties it
 * to NewsDataEntity.
 */
package com.kevin.tailekang.viewholder;

import android.view.View;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.NewsEntity;
import com.kevin.tailekang.utils.DateUtil;
import com.steve.creact.annotation.DataBean;
import com.steve.creact.library.viewholder.BaseRecyclerViewHolder;

@DataBean(beanName = "NewsItemBean", data = NewsEntity.NewsDataEntity.class)
public class NewsListViewHolder extends BaseRecyclerViewHolder<NewsEntity.NewsDataEntity> {
    public static final int LAYOUT_ID = R.layout.item_news_list;

    public NewsListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsEntity.NewsDataEntity data) {
        setText(R.id.action, data.getMessage());
        setText(R.id.time, DateUtil.getDate(data.getAdd_time()));
    }
}
