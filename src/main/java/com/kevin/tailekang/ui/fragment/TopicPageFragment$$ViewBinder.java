/*
 * Binds the fragment's list and swip fields to views looked up by id in the given source, casting
 * each to the field's type, and returns an unbinder that clears both fields again. The unbinder
 * keeps the target only until its first unbind call, so bind must come before unbind, and each
 * binding can be cleared once.
 */
package com.kevin.tailekang.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kevin.tailekang.R;

public class TopicPageFragment$$ViewBinder<T extends TopicPageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
    target.swip = finder.castView(view, R.id.swip, "field 'swip'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TopicPageFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a second call ends here with an
      // exception instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.list = null;
      target.swip = null;
    }
  }
}
