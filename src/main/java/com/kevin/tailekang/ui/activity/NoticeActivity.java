/*
 * Lists notification types, each with an on/off switch, and sends toggles to
 * SettingCommonPresenter. Data arrives as presenter callbacks. getSetting stores the numbers of
 * switched-off notices in closenum and requests the notice list. getNotices then rebuilds one row
 * per notice from that list. getSettingResult, which follows a submission, restarts the chain by
 * fetching the settings again. closenum has to be filled before getNotices runs, because each
 * row's state is derived from it.
 */
package com.kevin.tailekang.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.NoticeEntity;
import com.kevin.tailekang.entity.SettingEntity;
import com.kevin.tailekang.ui.presenter.SettingCommonPresenter;
import com.kevin.tailekang.ui.view.ISettingCommonView;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements ISettingCommonView{

    /**
     * The type key sent with every submitSetting call from this screen.
     */
    public static final String TYPE = "notification";

    /**
     * Notice numbers that the settings report as switched off. The list starts empty and is
     * replaced wholesale by getSetting.
     */
    private List<Integer> closenum = new ArrayList<>();

    private LayoutInflater inflater;

    private SettingCommonPresenter presenter;

    @BindView(R.id.notice_layout)
    LinearLayout noticeLayout;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @OnClick(R.id.toolbar_back)
    void back(){
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_notice);
        toolbarBack.setVisibility(View.VISIBLE);
        presenter = new SettingCommonPresenter(this);
        // The inflater is kept so getNotices can build one row per notice.
        inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void getSettingResult(BaseEntity baseEntity) {
        // After a submission, this reloads the settings, which in turn reloads the notices, so the
        // switches show the state the presenter returns rather than the local tap.
        presenter.getSetting();
    }

    @Override
    public void getSetting(SettingEntity.SettingDataEntity data) {
        closenum = data.getNotice_settings();
        presenter.getNotices();
    }

    @Override
    public void getNotices(List<NoticeEntity.NoticeDataEntity> notices) {
        // Clears the old rows first, so a reload does not add a second copy of every row.
        noticeLayout.removeAllViews();
        if(notices.size() != 0){
            for (int i = 0; i < notices.size(); i++){
                /**
                 * 1代表开启，0代表关闭
                 */
                final NoticeEntity.NoticeDataEntity entity = notices.get(i);
                // Example: closenum is [3, 7] and the notice number is 7. At j=0 the state is set
                // to 1; at j=1 it matches, so the state is set to 0 and the loop breaks. If
                // closenum is empty, the loop never runs and the entity keeps whatever state it
                // arrived with.
                for(int j = 0; j < closenum.size(); j++){
                    if(closenum.get(j) == entity.getNo()){
                        entity.setState(0);
                        break;
                    }else{
                        entity.setState(1);
                    }
                }
                // Inflating with a null parent means the row root's layout params are not resolved
                // against noticeLayout; addView later gives it LinearLayout's defaults.
                View view = inflater.inflate(R.layout.item_notice_list,null);
                TextView title = view.findViewById(R.id.notice_title);
                SwitchButton switchButton = view.findViewById(R.id.notice_checkbox);
                title.setText(entity.getDesc());
                if(entity.getState() == 1){
                    switchButton.setChecked(true);
                } else {
                    switchButton.setChecked(false);
                }
                switchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each listener captures its own final entity. The request sends the
                        // opposite of the state the row was built with, because the local state is
                        // not changed on tap.
                        if(entity.getState() == 1){
                            presenter.submitSetting(TYPE, entity.getNo(), 0);
                        } else {
                            presenter.submitSetting(TYPE, entity.getNo(), 1);
                        }
                    }
                });
                noticeLayout.addView(view);
            }
        }
    }

    /**
     * 解析开启或关闭状态
     * 1代表开启，0代表关闭
     */
    private NoticeEntity.NoticeDataEntity setEntityState(NoticeEntity.NoticeDataEntity entity){
        if(closenum.size() != 0){
            for(int i = 0; i < closenum.size(); i++){
                if(closenum.get(i) == entity.getNo()){
                    entity.setState(0);
                } else {
                    entity.setState(1);
                }
            }
        }
        return entity;
    }
}
