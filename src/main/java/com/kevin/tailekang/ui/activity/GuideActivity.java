/*
 * Start screen that never stays open: initView sends a logged-in user to the main screen and
 * anyone else to login, then finishes so back does not return here.
 */
package com.kevin.tailekang.ui.activity;

import android.content.Intent;

import com.kevin.tailekang.R;
import com.kevin.tailekang.UserInfoManager;
import com.kevin.tailekang.base.BaseActivity;

/**
 * 启动页：已登录进入主页，未登录进入登录页
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        Intent intent = new Intent(this, UserInfoManager.isLogin() ? MainActivity.class : LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
