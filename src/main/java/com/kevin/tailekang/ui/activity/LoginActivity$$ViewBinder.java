/*
 * Binds the login form's text fields and layouts for LoginActivity and routes clicks on four views
 * to goWechat, goRegister, login and free. weibo_layout and back_password_tv are bound as fields
 * only and get no click handler. go_register, login_tv and free_tv get a click method but no
 * activity field. The unbinder stores each view that has a listener, so unbind can detach them.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity$$ViewBinder;

/**
 * Binder
 *
 */

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast depends on createUnbinder below having supplied this class's InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.password_et, "field 'passwordEt'");
    // weibo_layout is bound as a field only; it has no listener and nothing is stored for it in
    // the unbinder.
    view = finder.findRequiredView(source, R.id.weibo_layout, "field 'weiboLayout'");
    target.weiboLayout = finder.castView(view, R.id.weibo_layout, "field 'weiboLayout'");
    // The description names both the field and the method. It appears in the exception if
    // qq_layout is missing from the layout.
    view = finder.findRequiredView(source, R.id.qq_layout, "field 'qqLayout' and method 'goWechat'");
    target.qqLayout = finder.castView(view, R.id.qq_layout, "field 'qqLayout'");
    unbinder.qqLayoutView = view;
    // A click on qq_layout calls goWechat. The debouncing listener drops repeat clicks while one
    // is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goWechat();
      }
    });
    view = finder.findRequiredView(source, R.id.username_email_et, "field 'usernameEmailEt'");
    target.usernameEmailEt = finder.castView(view, R.id.username_email_et, "field 'usernameEmailEt'");
    view = finder.findRequiredView(source, R.id.back_password_tv, "field 'backPasswordTv'");
    target.backPasswordTv = finder.castView(view, R.id.back_password_tv, "field 'backPasswordTv'");
    // Method-only binding: there is no castView, because no typed field receives this view.
    view = finder.findRequiredView(source, R.id.go_register, "method 'goRegister'");
    unbinder.goRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRegister();
      }
    });
    // The login button has no field on the activity. Its view is kept here only so unbind can
    // clear its listener.
    view = finder.findRequiredView(source, R.id.login_tv, "method 'login'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.free_tv, "method 'free'");
    unbinder.freeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.free();
      }
    });
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T t) {
    return new InnerUnbinder<>(t);
  }

  /**
   * Holds one view per id that received a click listener. Three of them have no activity field to
   * reach them through.
   */
  protected static class InnerUnbinder<T extends LoginActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View qqLayoutView;

    View goRegisterView;

    View loginView;

    View freeView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The parent's unbind runs first. The fields are set to null and all four listeners are
     * removed through the stored views.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.passwordEt = null;
      target.weiboLayout = null;
      qqLayoutView.setOnClickListener(null);
      target.qqLayout = null;
      target.usernameEmailEt = null;
      target.backPasswordTv = null;
      goRegisterView.setOnClickListener(null);
      loginView.setOnClickListener(null);
      freeView.setOnClickListener(null);
    }
  }
}
