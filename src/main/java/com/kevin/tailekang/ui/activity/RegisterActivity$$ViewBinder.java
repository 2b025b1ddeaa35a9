/*
 * Binds RegisterActivity's username, email and password inputs after the base binder. It attaches
 * debounced listeners that send go_login clicks to goLogin() and register_tv clicks to register().
 * Those two clickable views have no fields on the activity, so the InnerUnbinder keeps them as
 * view1 and view2. unbind then clears their listeners after nulling the three inputs.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;

import com.kevin.tailekang.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends com.kevin.tailekang.base.BaseActivity$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The cast depends on createUnbinder below, which makes the base bind create this
    // InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.username_et, "field 'usernameEt'");
    target.usernameEt = finder.castView(view, R.id.username_et, "field 'usernameEt'");
    view = finder.findRequiredView(source, R.id.email_et, "field 'emailEt'");
    target.emailEt = finder.castView(view, R.id.email_et, "field 'emailEt'");
    view = finder.findRequiredView(source, R.id.password_et, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.password_et, "field 'passwordEt'");
    // A required lookup with no field assignment. The view is kept only in the unbinder, for
    // removing its listener later.
    view = finder.findRequiredView(source, R.id.go_login, "method 'goLogin'");
    unbinder.view1 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.register_tv, "method 'register'");
    unbinder.view2 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Calls the no-argument register(), which is the click handler, not the overload that
        // takes a LoginDataEntity.
        target.register();
      }
    });
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RegisterActivity> extends com.kevin.tailekang.base.BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View view1;

    View view2;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.usernameEt = null;
      target.emailEt = null;
      target.passwordEt = null;
      view1.setOnClickListener(null);
      view2.setOnClickListener(null);
    }
  }
}
