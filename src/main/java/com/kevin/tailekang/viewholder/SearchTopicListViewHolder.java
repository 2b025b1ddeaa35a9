/*
 * Binds a topic result from search to a row: the result name as title, the topic description and
 * picture, and the discussion and follower counts. It sets no click handler.
 */
package com.kevin.tailekang.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.SearchListEntity;
import com.steve.creact.annotation.DataBean;
import com.steve.creact.library.viewholder.BaseRecyclerViewHolder;

@DataBean(beanName = "SearchTopicItemBean", data = SearchListEntity.SearchItemEntity.class)
public class SearchTopicListViewHolder extends BaseRecyclerViewHolder<SearchListEntity.SearchItemEntity> {

    public static final int LAYOUT_ID = R.layout.item_search_topic_list;

    public SearchTopicListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SearchListEntity.SearchItemEntity data) {
        // The detail object must be a TopicDetailBean here, or the cast throws.
        SearchListEntity.TopicDetailBean bean = (SearchListEntity.TopicDetailBean) data.getDetail();
        setText(R.id.title, data.getName());
        setText(R.id.content, bean.getTopic_description());
        ImageView imageView = getView(R.id.img);
        Glide.with(getContext()).load(bean.getTopic_pic()).into(imageView);
        // Counts are shown by appending a fixed suffix, so 12 discussions and 5 followers read
        // "12个讨论" and "5个关注".
        setText(R.id.discuss_count, bean.getDiscuss_count() + "个讨论");
        setText(R.id.focus_count, bean.getFocus_count() + "个关注");

    }


}
