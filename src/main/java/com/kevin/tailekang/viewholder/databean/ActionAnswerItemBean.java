/*
 * Pairs one action list entry with an ActionAnswerViewHolder, so a list built from BaseDataBean
 * items can create the holder that shows it.
 */
package com.kevin.tailekang.viewholder.databean;

import android.view.ViewGroup;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.ActionEntity;
import com.kevin.tailekang.viewholder.ActionAnswerViewHolder;
import com.steve.creact.library.display.BaseDataBean;

public class ActionAnswerItemBean extends BaseDataBean<ActionEntity.ActionItemEntity, ActionAnswerViewHolder> {

    public ActionAnswerItemBean(ActionEntity.ActionItemEntity data) {
        super(data);
    }

    @Override
    public ActionAnswerViewHolder createHolder(ViewGroup parent) {
        // Shares item_action_list with ActionQuestionItemBean, so edits to that layout affect both
        // holders.
        return new ActionAnswerViewHolder(getView(parent, R.layout.item_action_list));
    }
}
