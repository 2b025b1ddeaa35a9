/*
 * Binds PasswordActivity's three password fields, the toolbar back arrow and the title after the
 * base binder. It gives the back arrow and the submit button debounced listeners that call back()
 * and submit(). The unbinder keeps both clicked views, view1 for back and view2 for submit, so
 * unbind can detach their listeners as well as null the five bound fields.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;

import com.kevin.tailekang.R;

public class PasswordActivity$$ViewBinder<T extends PasswordActivity> extends com.kevin.tailekang.base.BaseActivity$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The cast works because createUnbinder below makes the base bind produce this InnerUnbinder
    // subtype.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // Every lookup here is required. If any of these six ids is missing from the layout, bind
    // fails at that lookup with the quoted description.
    view = finder.findRequiredView(source, R.id.old_password, "field 'oldPassword'");
    target.oldPassword = finder.castView(view, R.id.old_password, "field 'oldPassword'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'newPassword'");
    target.newPassword = finder.castView(view, R.id.new_password, "field 'newPassword'");
    view = finder.findRequiredView(source, R.id.re_password, "field 'rePassword'");
    target.rePassword = finder.castView(view, R.id.re_password, "field 'rePassword'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'back'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    unbinder.view1 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // submit is bound only as a method, with no field, so the reference kept in view2 is the only
    // way unbind can reach the button.
    view = finder.findRequiredView(source, R.id.submit, "method 'submit'");
    unbinder.view2 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PasswordActivity> extends com.kevin.tailekang.base.BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View view2;

    View view1;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The base class's bindings are released first. Each listener is then set to null so the views
     * no longer hold the target through the anonymous click classes.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.oldPassword = null;
      target.newPassword = null;
      target.rePassword = null;
      view1.setOnClickListener(null);
      target.toolbarBack = null;
      target.toolbarTitle = null;
      view2.setOnClickListener(null);
    }
  }
}
