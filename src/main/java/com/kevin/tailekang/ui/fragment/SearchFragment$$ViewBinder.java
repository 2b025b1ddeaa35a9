/*
 * Binds SearchFragment's text box, tab strip and pager to its fields, routes taps on the search
 * button to its search() method, and returns an unbinder that undoes all of it. bind fills the
 * fields one view at a time and hands the button to the unbinder. The unbinder's unbind() works
 * once: it clears the fields and detaches the click listener.
 */
package com.kevin.tailekang.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kevin.tailekang.R;
import com.kevin.tailekang.widget.ClearableEditText;

// Generated code from Butter Knife. Do not modify!
public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error Butter Knife raises when the source has
    // no view with this id.
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.search, "method 'search'");
    // The fragment has no field for the button, so the unbinder keeps it in order to remove the
    // listener later.
    unbinder.searchView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap runs a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.search();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchFragment> implements Unbinder {
    private T target;

    View searchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is set to null after the first call, so a second call throws instead of clearing
     * fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing the listener stops the button from calling into the fragment once its views have
     * been released.
     */
    protected void unbind(T target) {
      target.searchEt = null;
      target.tabs = null;
      target.viewpager = null;

      searchView.setOnClickListener(null);
    }
  }
}
