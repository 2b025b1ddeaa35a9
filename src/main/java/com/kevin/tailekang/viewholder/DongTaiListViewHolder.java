/*
 * Binds one DongTai item. It shows the last action text, the question text, the reply count and
 * the add date, and a tap on the row opens the question detail screen with that question's id.
 */
package com.kevin.tailekang.viewholder;

import android.content.Intent;
import android.view.View;

import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.DongTaiListEntity;
import com.kevin.tailekang.ui.activity.QuestionDetailActivity;
import com.kevin.tailekang.utils.DateUtil;
import com.steve.creact.annotation.DataBean;
import com.steve.creact.library.viewholder.BaseRecyclerViewHolder;

@DataBean(beanName = "DongTaiItemBean",data = DongTaiListEntity.DongTaiItemEntity.class)
public class DongTaiListViewHolder extends BaseRecyclerViewHolder<DongTaiListEntity.DongTaiItemEntity> {
    /**
     * Row layout that is inflated for this holder.
     */
    public static final int LAYOUT_ID = R.layout.item_dongtai_list;
    public DongTaiListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DongTaiListEntity.DongTaiItemEntity data) {
        setText(R.id.action,data.getLast_action_str());
        // Nested question info is read here, on the next line and in the click handler, so every
        // item must carry it.
        setText(R.id.title,data.getQuestion_info().getQuestion_content());
        // For example, an answer count of 4 is shown as "4个回复".
        setText(R.id.reply_count,data.getQuestion_info().getAnswer_count()+"个回复");
        // The date comes from the item's own add time, which is in seconds.
        setText(R.id.time, DateUtil.getDate(data.getAdd_time()));
        setOnClickListener(R.id.item_dongtai_layout,(v)->{
            Intent intent = new Intent(getContext(),QuestionDetailActivity.class);
            intent.putExtra("id",data.getQuestion_info().getQuestion_id());
            getContext().startActivity(intent);
        });
    }
}
