/*
 * Wraps one action list entry as a list item whose holder is an ActionQuestionViewHolder; the
 * entry goes to BaseDataBean and createHolder builds the holder.
 */
package com.kevin.tailekang.viewholder.databean;

import android.view.ViewGroup;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.ActionEntity;
import com.kevin.tailekang.viewholder.ActionQuestionViewHolder;
import com.steve.creact.library.display.BaseDataBean;

public class ActionQuestionItemBean extends
        BaseDataBean<ActionEntity.ActionItemEntity, ActionQuestionViewHolder> {

    public ActionQuestionItemBean(ActionEntity.ActionItemEntity data) {
        super(data);
    }

    @Override
    public ActionQuestionViewHolder createHolder(ViewGroup parent) {
        // Uses the same item_action_list layout as ActionAnswerItemBean; only the holder class
        // differs between the two beans.
        return new ActionQuestionViewHolder(getView(parent, R.layout.item_action_list));
    }
}
