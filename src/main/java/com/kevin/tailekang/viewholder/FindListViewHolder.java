/*
 * Binds one entry of the find feed to a row: the question text, an avatar and name for one user, a
 * verb saying whether that user answered or asked, the formatted add time, and two tap targets.
 * The avatar opens MeActivity with that user's uid, and the whole row opens QuestionDetailActivity
 * with the question id under the key "id". The @DataBean annotation pairs this holder with
 * FindItemEntity under the bean name FindItemBean, and LAYOUT_ID names the row layout it binds.
 */
package com.kevin.tailekang.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.FindListEntity;
import com.kevin.tailekang.ui.activity.MeActivity;
import com.kevin.tailekang.ui.activity.QuestionDetailActivity;
import com.kevin.tailekang.utils.DateUtil;
import com.steve.creact.annotation.DataBean;
import com.steve.creact.library.viewholder.BaseRecyclerViewHolder;

import java.util.List;

@DataBean(beanName = "FindItemBean", data = FindListEntity.FindItemEntity.class)
public class FindListViewHolder extends BaseRecyclerViewHolder<FindListEntity.FindItemEntity> {
    public static final int LAYOUT_ID = R.layout.item_find_list;

    public FindListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(FindListEntity.FindItemEntity data) {

        setText(R.id.title, data.getQuestion_content());
        ImageView imageView = getView(R.id.img);
        List<FindListEntity.User> answer_users = data.getAnswer_users();
        // The first answering user wins over the asker: with answer_users holding two users, only
        // index 0 is shown and labelled with find_answer, while a null or empty list falls through
        // to user_info.
        if (answer_users != null && data.getAnswer_users().size() > 0) {
            FindListEntity.User user = data.getAnswer_users().get(0);
            Glide.with(getContext()).load(user.getAvatar_file()).into(imageView);
            setText(R.id.name, user.getUser_name());
            setText(R.id.action, getContext().getString(R.string.find_answer));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MeActivity.class);
                    intent.putExtra("uid", user.getUid());
                    getContext().startActivity(intent);
                }
            });

        } else if (data.getUser_info() != null) {
            FindListEntity.User user = data.getUser_info();
            Glide.with(getContext()).load(user.getAvatar_file()).into(imageView);
            setText(R.id.name, user.getUser_name());
            setText(R.id.action, getContext().getString(R.string.find_ask));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MeActivity.class);
                    intent.putExtra("uid", user.getUid());
                    getContext().startActivity(intent);
                }
            });
        } else {
            // No one to show: a reused row keeps nothing of the user it showed before.
            Glide.clear(imageView);
            imageView.setOnClickListener(null);
            setText(R.id.name, "");
            setText(R.id.action, "");
        }

        setText(R.id.time, DateUtil.getDate(data.getAdd_time()));
        // The row listener is set again on each bind, so a recycled row always opens the question
        // it now shows and not an earlier one.
        setOnClickListener(R.id.item_find_layout, (v) -> {
            Intent i = new Intent(getContext(), QuestionDetailActivity.class);
            i.putExtra("id", data.getQuestion_id());
            getContext().startActivity(i);
        });
    }


}
