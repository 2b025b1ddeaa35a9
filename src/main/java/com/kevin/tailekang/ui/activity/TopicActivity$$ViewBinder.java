/*
 * Binds TopicActivity's toolbar back button and title to its fields after the base activity binder
 * has run, and gives the back button a debounced listener that calls back(). The listener's view
 * is kept on InnerUnbinder under the name viewSource, so unbind can detach it and null both fields
 * after the base unbind.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity$$ViewBinder;

public class TopicActivity$$ViewBinder<T extends TopicActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Works only because super.bind returns the object built by createUnbinder below.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // Throws with this description in its message if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'back'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    unbinder.viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TopicActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * The back button view, kept so unbind can clear its click listener, which holds a reference
     * to the activity.
     */
    View viewSource;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      viewSource.setOnClickListener(null);
      target.toolbarBack = null;
      target.toolbarTitle = null;
    }
  }
}
