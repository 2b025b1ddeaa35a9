/*
 * Binds one fan row: name, agree count, avatar and a follow button whose look depends on whether
 * this user is already followed. Tapping the button changes nothing here; it posts a
 * FansActionEvent carrying the uid on the RxBus, so a subscriber has to perform the follow action.
 * Tapping the avatar opens MeActivity for that uid.
 */
package com.kevin.tailekang.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.entity.FollowListEntity;
import com.kevin.tailekang.event.FansActionEvent;
import com.kevin.tailekang.ui.activity.MeActivity;
import com.steve.creact.annotation.DataBean;
import com.steve.creact.library.viewholder.BaseRecyclerViewHolder;

/**
 * Desc:粉丝数据
 */
@DataBean(beanName = "FansItemBean", data = FollowListEntity.FollowItemEntity.class)
public class FansListViewHolder extends BaseRecyclerViewHolder<FollowListEntity.FollowItemEntity> {
    public static final int LAYOUT_ID = R.layout.item_fans_list;
    public FansListViewHolder(View itemView){
        super(itemView);
    }

    @Override
    public void setData(FollowListEntity.FollowItemEntity data) {
        setText(R.id.name,data.getUser_name());
        setText(R.id.agree_count,"赞同 "+data.getAgree_count());
        ImageView imageView = getView(R.id.img);
        // Glide loads the avatar from the item's avatar file into the image view.
        Glide.with(getContext()).load(data.getAvatar_file()).into(imageView);
        TextView attention = getView(R.id.attention);
        // Both branches set the background and the text, so a recycled row never keeps the button
        // state of the item it showed before.
        if(data.isHas_focus()){
            attention.setBackgroundResource(R.drawable.bg_corner_808080);
            attention.setText(getContext().getString(R.string.disattention));
        }else{
            attention.setBackgroundResource(R.drawable.bg_corner_58b957);
            attention.setText(getContext().getString(R.string.attention));
        }
        setOnClickListener(R.id.attention,(v)->{
            // The lambda captures this bind's data, so the event carries the uid of the row bound
            // by this setData call.
            RxBus.INSTACE.send(new FansActionEvent(data.getUid()));
        });
        imageView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),MeActivity.class);
                // MeActivity receives the fan's uid under the "uid" key.
                intent.putExtra("uid",data.getUid());
                getContext().startActivity(intent);
            }
        });
    }
}
