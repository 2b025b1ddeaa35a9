/*
 * Binds SearchPageFragment's result list and its pull-to-refresh wrapper to its fields and returns
 * an unbinder that clears them again. No click handlers are bound here, so the unbinder holds only
 * the target.
 */
package com.kevin.tailekang.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kevin.tailekang.R;

// Generated code from Butter Knife. Do not modify!
public class SearchPageFragment$$ViewBinder<T extends SearchPageFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails through Butter Knife when the source lacks this id; the string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.swip, "field 'swip'");
    target.swip = finder.castView(view, R.id.swip, "field 'swip'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchPageFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only the first call has an effect; after it target is null, and another call throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the fields leaves null in the fragment rather than views that no longer belong to
     * it.
     */
    protected void unbind(T target) {
      target.list = null;
      target.swip = null;
    }
  }
}
