/*
 * Binds one question listed under a topic to a row that shows its content, reply count and add
 * time. Tapping the row opens QuestionDetailActivity with the question id under "id".
 */
package com.kevin.tailekang.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.TopicAnswerEntity;
import com.kevin.tailekang.ui.activity.QuestionDetailActivity;
import com.kevin.tailekang.utils.DateUtil;
import com.steve.creact.annotation.DataBean;
import com.steve.creact.library.viewholder.BaseRecyclerViewHolder;

@DataBean(beanName = "TopicAnswerItemBean", data = TopicAnswerEntity.TopicAnswerItemEntity.class)
public class TopicAnswerListViewHolder extends BaseRecyclerViewHolder<TopicAnswerEntity.TopicAnswerItemEntity> {

    public static final int LAYOUT_ID = R.layout.item_dongtai_list;


    public TopicAnswerListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TopicAnswerEntity.TopicAnswerItemEntity data) {
        TextView action = getView(R.id.action);
        // The action text view in this layout is hidden on every bind, so rows from this holder
        // never show it.
        action.setVisibility(View.GONE);
        setText(R.id.title, data.getQuestion_content());
        // An answer count of 7 shows as "7个回复".
        setText(R.id.reply_count, data.getAnswer_count() + "个回复");
        setText(R.id.time, DateUtil.getDate(data.getAdd_time()));
        setOnClickListener(R.id.item_dongtai_layout, (v) -> {
            Intent i = new Intent(getContext(), QuestionDetailActivity.class);
            i.putExtra("id", data.getQuestion_id());
            getContext().startActivity(i);
        });
    }


}
