/*
 * Binds one question item from the user's action list. It shows the question text, its answer and
 * agree counts and its last update date, and a tap on the row opens the question detail screen for
 * that question.
 */
package com.kevin.tailekang.viewholder;

import android.content.Intent;
import android.view.View;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.ActionEntity;
import com.kevin.tailekang.ui.activity.QuestionDetailActivity;
import com.kevin.tailekang.utils.DateUtil;
import com.steve.creact.annotation.DataBean;
import com.steve.creact.library.viewholder.BaseRecyclerViewHolder;

/**
 * Desc:我的动态问题
 */
@DataBean(beanName = "ActionQuestionItemBean",data = ActionEntity.ActionItemEntity.class)
public class ActionQuestionViewHolder extends BaseRecyclerViewHolder<ActionEntity.ActionItemEntity> {
    public static final int LAYOUT_ID = R.layout.item_action_list;
    public ActionQuestionViewHolder(View itemView){
        super(itemView);
    }

    @Override
    public void setData(ActionEntity.ActionItemEntity data) {
        ActionEntity.QuestionInfo questionInfo = data.getQuestion_info();
        setText(R.id.title,questionInfo.getQuestion_content());
        // Builds the counts line: for example, 3 answers and 5 agrees give "回答 3  赞同 5".
        setText(R.id.action,"回答 "+questionInfo.getAnswer_count()+"  赞同 "+questionInfo.getAgree_count());
        // The shown date comes from the update time, not the add time.
        setText(R.id.time, DateUtil.getDate(questionInfo.getUpdate_time()));
        setOnClickListener(R.id.item_action_layout,(v)->{
            Intent intent = new Intent(getContext(),QuestionDetailActivity.class);
            // The question id is passed under the "id" key.
            intent.putExtra("id",questionInfo.getQuestion_id());
            getContext().startActivity(intent);
        });
    }
}
