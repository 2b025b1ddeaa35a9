/*
 * Binds one hot topic to a row with its title, description, picture, and discussion and follower
 * counts, and opens TopicDetailActivity when the row is tapped. The topic id travels under the key
 * "topic_id", unlike the "id" key the question rows use.
 */
package com.kevin.tailekang.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.TopicEntity;
import com.kevin.tailekang.ui.activity.TopicDetailActivity;
import com.steve.creact.annotation.DataBean;
import com.steve.creact.library.viewholder.BaseRecyclerViewHolder;

@DataBean(beanName = "TopicHotItemBean", data = TopicEntity.TopicItemEntity.class)
public class TopicHotListViewHolder extends BaseRecyclerViewHolder<TopicEntity.TopicItemEntity> {
    public static final int LAYOUT_ID = R.layout.item_hot_topic_list;

    public TopicHotListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TopicEntity.TopicItemEntity data) {
        setText(R.id.title, data.getTopic_title());
        setText(R.id.content, data.getTopic_description());
        ImageView imageView = getView(R.id.img);
        Glide.with(getContext()).load(data.getTopic_pic()).into(imageView);
        // With 12 discussions the text reads "12个讨论".
        setText(R.id.discuss_count, data.getDiscuss_count() + "个讨论");
        setText(R.id.focus_count, data.getFocus_count() + "个关注");
        // The listener is replaced on each bind, so a recycled row opens the topic it currently
        // shows.
        setOnClickListener(R.id.item_hot_topic_layout, (v) -> {
            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
            intent.putExtra("topic_id", data.getTopic_id());
            getContext().startActivity(intent);
        });
    }

}
