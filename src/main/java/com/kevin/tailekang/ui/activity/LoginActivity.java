/*
 * The login screen offers four paths: password login through LoginActivityPresenter, WeChat
 * sign-in through ShareSDK authorization followed by presenter.LoginWechat, going to registration,
 * or opening MainActivity without logging in. When the presenter reports success through login or
 * loginWechat, the user data is saved with UserInfoManager and MainActivity replaces this screen.
 * The PlatformActionListener callbacks only log.
 */
package com.kevin.tailekang.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.login.PlatformDbListener;
import cn.sharesdk.wechat.friends.Wechat;

import com.kevin.tailekang.R;
import com.kevin.tailekang.UserInfoManager;
import com.kevin.tailekang.base.BaseActivity;
import com.kevin.tailekang.entity.LoginEntity;
import com.kevin.tailekang.ui.presenter.LoginActivityPresenter;
import com.kevin.tailekang.ui.view.ILoginActivityView;
import com.kevin.tailekang.utils.ThirdPartyUtil;
import com.kevin.tailekang.utils.TimberUtil;
import com.kevin.tailekang.utils.ToastUtil;

import java.util.HashMap;

public class LoginActivity extends BaseActivity implements ILoginActivityView, PlatformActionListener {

    @BindView(R.id.username_email_et)
    EditText usernameEmailEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.weibo_layout)
    LinearLayout weiboLayout;
    @BindView(R.id.qq_layout)
    LinearLayout qqLayout;
    @BindView(R.id.back_password_tv)
    TextView backPasswordTv;

    private LoginActivityPresenter presenter;

    @OnClick(R.id.go_register)
    void goRegister() {
        // Registration replaces this screen. finish removes it from the back stack, so Back from
        // RegisterActivity does not return here.
        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.login_tv)
    void login() {
        // The text is not trimmed, so a field holding only spaces counts as filled and is sent.
        String usernameEmail = usernameEmailEt.getText().toString();
        String password = passwordEt.getText().toString();

        // The username is checked first. If both fields are empty, only the username toast is
        // shown.
        if (TextUtils.isEmpty(usernameEmail)) {
            ToastUtil.show(R.string.username_email_null);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.show(R.string.password_null);
        } else {
            // On success the presenter answers through login(LoginDataEntity) below.
            presenter.Login(usernameEmail, password);
        }
    }

    @OnClick(R.id.qq_layout)
    void goWechat() {
        // Although the binder wires this to qq_layout, it starts the WeChat sign-in.
        signInWeChat();
    }

    @OnClick(R.id.free_tv)
    void free() {
        // Opens MainActivity without saving any user data here.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        presenter = new LoginActivityPresenter(this);
    }

    @Override
    public void login(LoginEntity.LoginDataEntity dataEntity) {

        // The user data is saved before MainActivity starts, because MainActivity's initView reads
        // UserInfoManager.isLogin to choose its tabs.
        UserInfoManager.saveUserInfo(dataEntity);

        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // removed instead of a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginWechat(LoginEntity.LoginDataEntity dataEntity) {

        // These are the same steps as password login, applied to the WeChat login result.
        UserInfoManager.saveUserInfo(dataEntity);

        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /***
     * 微信登陆
     */
    private void signInWeChat() {
        // The check comes first, so authorization never starts when the app is absent; in that
        // case a toast is the only outcome.
        if (!ThirdPartyUtil.checkInstalled(this, "com.tencent.mm")) {
            ToastUtil.show(R.string.down_wechat);
        } else {
            // Cancel and error only log. Only a complete call with a token reaches the presenter.
            ThirdPartyUtil.authorize(LoginActivity.this, Wechat.NAME, new PlatformDbListener() {
                @Override
                public void cancel() {
                    TimberUtil.show("取消");
                }

                @Override
                public void error(String message) {
                    TimberUtil.show(message);
                }

                @Override
                public void complete(PlatformDb platformDb) {
                    // A null platformDb or an empty token returns silently, with no toast and no
                    // presenter call.
                    if (platformDb == null || TextUtils.isEmpty(platformDb.getToken())) {
                        return;
                    }
                    String username = platformDb.getUserName();
                    String openId = platformDb.getUserId();
                    String sex = platformDb.getUserGender();

                    // City and province are sent as empty strings; they are not read from
                    // platformDb.
                    String city = "";
                    String province = "";

                    presenter.LoginWechat(openId, username, sex, province, city);

                }
            });
        }
    }

    /**
     * These PlatformActionListener callbacks only log. The authorize call above reports through
     * its own PlatformDbListener.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        TimberUtil.show("onComplete");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        TimberUtil.show("onError");

        Log.d("hehe", throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int action) {
        TimberUtil.show("onCancel");
    }
}
