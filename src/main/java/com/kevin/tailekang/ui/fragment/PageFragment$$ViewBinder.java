/*
 * Binds the recycler list and the swipe-refresh layout of a PageFragment by their ids. bind finds
 * each required view, casts it and stores it in the target's field, then returns an unbinder that
 * holds the target. That unbinder's unbind nulls both fields, and a second call throws.
 */
package com.kevin.tailekang.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kevin.tailekang.R;

public class PageFragment$$ViewBinder<T extends PageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first and holds the same target whose list and swip fields are filled
    // below.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
    target.swip = finder.castView(view, R.id.swip, "field 'swip'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PageFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is released after clearing, so a repeated unbind call hits this check and
      // throws instead of running again.
      if(this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Overridable hook that clears the bound fields; the final unbind() wraps it with the guard
     * and the release of the target.
     */
    protected void unbind(T target) {
      target.list = null;
      target.swip = null;
    }
  }
}
