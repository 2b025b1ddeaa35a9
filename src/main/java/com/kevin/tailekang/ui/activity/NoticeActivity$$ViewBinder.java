/*
 * Binds NoticeActivity's toolbar back arrow, its title and the notice_layout container after the
 * base binder's own fields, and sends back-arrow clicks to back() through a debounced listener.
 * The InnerUnbinder holds the back-arrow view so unbind can remove that listener. It then clears
 * all three fields so the activity stops referencing the views.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;

import com.kevin.tailekang.R;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> extends com.kevin.tailekang.base.BaseActivity$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The cast relies on the createUnbinder override below, which makes the base bind create this
    // InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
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
    // notice_layout is required as well. If a layout lacks it, binding fails at this lookup with a
    // message naming noticeLayout.
    view = finder.findRequiredView(source, R.id.notice_layout, "field 'noticeLayout'");
    target.noticeLayout = finder.castView(view, R.id.notice_layout, "field 'noticeLayout'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NoticeActivity> extends com.kevin.tailekang.base.BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View view1;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      view1.setOnClickListener(null);
      target.toolbarBack = null;
      target.toolbarTitle = null;
      target.noticeLayout = null;
    }
  }
}
