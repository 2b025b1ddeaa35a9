/*
 * Binds one answer item from the user's action list. It shows the answer text, the agree count and
 * the date, and a tap on the row opens the question detail screen for the question that was
 * answered.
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
 * Desc:我的动态回答
 */
@DataBean(beanName = "ActionAnswerItemBean",data = ActionEntity.ActionItemEntity.class)
public class ActionAnswerViewHolder extends BaseRecyclerViewHolder<ActionEntity.ActionItemEntity> {
    /**
     * This is the same layout that ActionQuestionViewHolder uses, so both holders fill the same
     * view ids.
     */
    public static final int LAYOUT_ID = R.layout.item_action_list;
    public ActionAnswerViewHolder(View itemView){
        super(itemView);
    }

    @Override
    public void setData(ActionEntity.ActionItemEntity data) {
        // The item must carry answer info, because it is read here without a null check.
        ActionEntity.AnswerInfo answerInfo = data.getAnswer_info();
        setText(R.id.title,answerInfo.getAnswer_content());
        setText(R.id.action,"赞同 "+answerInfo.getAgree_count());
        // The add time is in seconds, and DateUtil shows zero or a negative value as an empty
        // date.
        setText(R.id.time,DateUtil.getDate(answerInfo.getAdd_time()));
        setOnClickListener(R.id.item_action_layout,(v)->{
            Intent intent = new Intent(getContext(),QuestionDetailActivity.class);
            // The question id is cast to long, so the extra is stored as a long under the "id"
            // key.
            intent.putExtra("id",(long) answerInfo.getQuestion_id());
            getContext().startActivity(intent);
        });
    }
}
