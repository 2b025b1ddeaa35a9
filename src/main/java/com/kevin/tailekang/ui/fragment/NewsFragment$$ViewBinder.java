/*
 * Binds the tab strip and pager views of a NewsFragment by their ids and clears them again later.
 * bind looks up each required view in source, casts it to the field's type and stores it in the
 * target, then returns an unbinder that holds the target. Calling unbind on that unbinder nulls
 * both fields, and any second call throws.
 */
package com.kevin.tailekang.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kevin.tailekang.R;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first and keeps the same target whose fields are filled below, so its
    // unbind clears exactly these bindings.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so this check makes a repeated unbind fail loudly
      // instead of running a second time.
      if(this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Kept apart from the final unbind() so that a subclass can clear more fields, while the null
     * check and the release of the target stay in one place.
     */
    protected void unbind(T target) {
      target.tabs = null;
      target.viewpager = null;
    }
  }
}
