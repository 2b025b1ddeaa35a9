/*
 * Settings screen with a back arrow in the toolbar and rows that open the letter, notice,
 * Editinfo, password and feedback screens. Logging out goes through a presenter created in
 * initView: the exit row calls presenter.exit, and the exit(BaseEntity) callback declared by
 * ISettingActivityView clears the local session and returns to the guide screen.
 */
package com.kevin.tailekang.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kevin.lib.InfoManager;
import com.kevin.lib.event.LoginoutEvent;
import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.UserInfoManager;
import com.kevin.tailekang.base.BaseActivity;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.entity.SettingEntity;
import com.kevin.tailekang.ui.presenter.SettingActivityPresenter;
import com.kevin.tailekang.ui.view.ISettingActivityView;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity implements ISettingActivityView {

    private SettingActivityPresenter presenter;

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    private SettingEntity.SettingDataEntity entity;

    @OnClick(R.id.setting_letter)
    void goSettingLetter() {
        Intent intent = new Intent(this, LetterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_notice)
    void goSettingNotice() {
        Intent intent = new Intent(this, NoticeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_editinfo)
    void goSettingEditinfo() {
        Intent intent = new Intent(this, EditinfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_password)
    void goSettingPassword() {
        Intent intent = new Intent(this, PasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.setting_exit)
    void exit() {
        // presenter is only assigned in initView, so this handler relies on initView having run
        // before the row can be clicked.
        presenter.exit();
    }

    @OnClick(R.id.setting_feedback)
    void goSettingFeedback() {
        Intent intent = new Intent(this, FeedBackActivity.class);
        startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_setting);
        toolbarBack.setVisibility(View.VISIBLE);
        // The presenter is handed this activity as an ISettingActivityView, the interface that
        // declares the exit(BaseEntity) callback below.
        presenter = new SettingActivityPresenter(this);
    }


    /**
     * Ends the session in order: drops stored user info and cookies, broadcasts LoginoutEvent on
     * RxBus so any subscriber can react, then opens GuideActivity and finishes this screen before
     * calling baseExit.
     */
    @Override
    public void exit(BaseEntity entity) {
        UserInfoManager.logout();
        InfoManager.clearCookie();
        RxBus.INSTACE.send(new LoginoutEvent());
        Intent intent = new Intent(this, GuideActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a GuideActivity is already in the task, every activity
        // above it is finished instead of a new one being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        baseExit();
    }
}
