/*
 * The sign-up screen. register checks that the username, password and email are non-empty and
 * passes them to RegisterActivityPresenter. The presenter's success callback,
 * register(LoginDataEntity), saves the returned user info and opens MainActivity. Both ways of
 * leaving for another screen finish this one, so back never returns here.
 */
package com.kevin.tailekang.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.kevin.tailekang.R;
import com.kevin.tailekang.UserInfoManager;
import com.kevin.tailekang.base.BaseActivity;
import com.kevin.tailekang.entity.LoginEntity;
import com.kevin.tailekang.ui.presenter.RegisterActivityPresenter;
import com.kevin.tailekang.ui.view.IRegisterActivityView;
import com.kevin.tailekang.utils.ToastUtil;

public class RegisterActivity extends BaseActivity implements IRegisterActivityView{

    private RegisterActivityPresenter presenter;

    @BindView(R.id.username_et)
    EditText usernameEt;

    @BindView(R.id.email_et)
    EditText emailEt;

    @BindView(R.id.password_et)
    EditText passwordEt;

    @OnClick(R.id.go_login)
    void goLogin(){
        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
        startActivity(intent);
        // Finishing right after startActivity takes this screen off the back stack, so pressing
        // back from the login screen does not return to it.
        finish();
    }

    @OnClick(R.id.register_tv)
    void register(){
        String username = usernameEt.getText().toString();
        String password = passwordEt.getText().toString();
        String email = emailEt.getText().toString();
        // Checks run in the order username, password, email. Only the first empty field is
        // toasted.
        if(TextUtils.isEmpty(username)){
            ToastUtil.show(R.string.username_null);
        } else if (TextUtils.isEmpty(password)){
            ToastUtil.show(R.string.password_null);
        } else if (TextUtils.isEmpty(email)) {
            ToastUtil.show(R.string.email_null);
        } else {
            // The presenter receives its arguments in the order username, password, email, which
            // differs from the order in which the fields are declared.
            presenter.register(username,password,email);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        presenter = new RegisterActivityPresenter(this);
    }

    @Override
    public void register(LoginEntity.LoginDataEntity data) {
        // The user info is stored before MainActivity is started.
        UserInfoManager.saveUserInfo(data);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
