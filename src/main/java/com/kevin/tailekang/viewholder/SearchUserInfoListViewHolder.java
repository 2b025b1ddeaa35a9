/*
 * Binds a user result from search to a row with a name, signature, agree count, avatar and follow
 * label, and makes the avatar open MeActivity for that user. The detail object is read once as a
 * UserInfoDetailBean and supplies every field except the name and the id.
 */
package com.kevin.tailekang.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.SearchListEntity;
import com.kevin.tailekang.ui.activity.MeActivity;
import com.steve.creact.annotation.DataBean;
import com.steve.creact.library.viewholder.BaseRecyclerViewHolder;

@DataBean(beanName = "SearchUserInfoItemBean", data = SearchListEntity.SearchItemEntity.class)
public class SearchUserInfoListViewHolder extends BaseRecyclerViewHolder<SearchListEntity.SearchItemEntity> {
    public static final int LAYOUT_ID = R.layout.item_search_user_list;

    public SearchUserInfoListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(SearchListEntity.SearchItemEntity data) {
        // A detail of any other type makes this cast throw.
        SearchListEntity.UserInfoDetailBean bean = (SearchListEntity.UserInfoDetailBean) data.getDetail();
        setText(R.id.name, data.getName());
        setText(R.id.signature, bean.getSignature());
        setText(R.id.agree_count, "赞同 " + bean.getAgree_count());
        ImageView imageView = getView(R.id.img);
        Glide.with(getContext()).load(bean.getAvatar_file()).into(imageView);

        TextView attention = getView(R.id.attention);
        // Both branches set the label, so a recycled row never keeps the follow state of the user
        // it showed before.
        if (bean.isHas_focus()) {
            attention.setText("已关注");
        } else {
            attention.setText("关注");
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MeActivity.class);
                // For user results, the search id is the value passed as the uid extra.
                intent.putExtra("uid", data.getSearch_id());
                getContext().startActivity(intent);
            }
        });
    }
}
