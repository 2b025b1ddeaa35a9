/*
 * Connects FeedBackActivity's toolbar arrow and title to its fields, on top of what the parent
 * binder binds, and routes taps on the arrow to back(). The inner unbinder reverses each step: it
 * removes the click listener and clears both fields after the parent's own cleanup.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;

import com.kevin.tailekang.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> extends com.kevin.tailekang.base.BaseActivity$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The cast relies on the parent handing back the unbinder that createUnbinder below builds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // Binding stops with an error if the layout lacks this view; the text names the field and
    // method tied to it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'back'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    // Kept so unbind can remove the click listener later.
    unbinder.view1 = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FeedBackActivity> extends com.kevin.tailekang.base.BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View view1;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      // Removing the listener drops its reference to the activity; clearing the fields leaves no
      // views held.
      view1.setOnClickListener(null);
      target.toolbarBack = null;
      target.toolbarTitle = null;
    }
  }
}
