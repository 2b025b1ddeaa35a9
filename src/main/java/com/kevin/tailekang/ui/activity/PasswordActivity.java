/*
 * Lets the user change their password. submit reads the three fields and checks them in a fixed
 * order; only when all checks pass does it ask PasswordActivityPresenter to modify the password.
 * The presenter answers through getResult, which closes the screen.
 */
package com.kevin.tailekang.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity;
import com.kevin.tailekang.entity.BaseEntity;
import com.kevin.tailekang.ui.presenter.PasswordActivityPresenter;
import com.kevin.tailekang.ui.view.IPasswordActivityView;
import com.kevin.tailekang.utils.ToastUtil;

public class PasswordActivity extends BaseActivity implements IPasswordActivityView{

    private PasswordActivityPresenter presenter;

    @BindView(R.id.old_password)
    EditText oldPassword;

    @BindView(R.id.new_password)
    EditText newPassword;

    @BindView(R.id.re_password)
    EditText rePassword;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @OnClick(R.id.submit)
    void submit() {
        String oldPwd = oldPassword.getEditableText().toString();
        String newPwd = newPassword.getEditableText().toString();
        String rePwd = rePassword.getEditableText().toString();
        // Only the first failing check is shown. For example, an empty old password together with
        // mismatched new entries toasts only the old-password message.
        if(TextUtils.isEmpty(oldPwd)){
            ToastUtil.show(R.string.old_password_null);
        } else if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.show(R.string.new_password_null);
        } else if (TextUtils.isEmpty(rePwd)) {
            ToastUtil.show(R.string.re_password_null);
        } else if(!newPwd.equals(rePwd)) {
            ToastUtil.show(R.string.new_re_no_same);
        } else {
            // The confirmation is passed to the presenter along with the other two values, even
            // though it was already checked against newPwd here.
            presenter.modifyPassword(oldPwd,newPwd,rePwd);
        }
    }

    @OnClick(R.id.toolbar_back)
    void back(){
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_password;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_password);
        toolbarBack.setVisibility(View.VISIBLE);
        presenter = new PasswordActivityPresenter(this);
    }

    @Override
    public void getResult(BaseEntity entity) {
        // Closes the screen for any result delivered here, without reading the entity.
        finish();
    }
}
