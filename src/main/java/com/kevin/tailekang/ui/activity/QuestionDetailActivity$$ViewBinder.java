/*
 * Binds QuestionDetailActivity's toolbar arrow, toolbar title, question title and content views to
 * its fields, on top of the parent binder, and routes taps on the arrow and the share view to
 * back() and share(). The share view is held only by the unbinder for its listener and is not
 * stored on the activity. The unbinder clears the same fields and removes both listeners after the
 * parent's cleanup.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity$$ViewBinder;

public class QuestionDetailActivity$$ViewBinder<T extends QuestionDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast relies on the parent returning the unbinder that createUnbinder below builds.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'back'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    // Each clickable view is kept on the unbinder so unbind can remove its listener.
    unbinder.viewToolbarBack = view;
    // The debouncing listener drops a click that arrives right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // A missing view stops binding with a message naming the field it was meant for.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The message names only the method, since this view has no field.
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    unbinder.viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Called by the parent so the unbinder has the fields this class fills.
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends QuestionDetailActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View viewToolbarBack;
    View viewShare;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The parent's cleanup runs first, then this class's own fields and listeners.
      super.unbind(target);
      viewToolbarBack.setOnClickListener(null);
      target.toolbarBack = null;
      target.toolbarTitle = null;
      target.title = null;
      target.content = null;
      viewShare.setOnClickListener(null);
    }
  }
}
