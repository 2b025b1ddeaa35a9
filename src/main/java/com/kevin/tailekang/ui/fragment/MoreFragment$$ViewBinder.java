/*
 * Attaches click listeners to the layout_search and layout_topic views of a MoreFragment, calling
 * goSearch and goTopic respectively; no view fields are set. The unbinder keeps both views so
 * unbind can remove the listeners, which hold the fragment, and a second unbind throws
 * IllegalStateException.
 */
package com.kevin.tailekang.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kevin.tailekang.R;

public class MoreFragment$$ViewBinder<T extends MoreFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The view is required only for its click: a layout without layout_search fails here during
    // bind.
    view = finder.findRequiredView(source, R.id.layout_search, "method 'goSearch'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_topic, "method 'goTopic'");
    unbinder.topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTopic();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MoreFragment> implements Unbinder {
    private T target;

    View searchView;

    View topicView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the listeners is all unbind does, since MoreFragment has no bound fields.
      searchView.setOnClickListener(null);
      topicView.setOnClickListener(null);
    }
  }
}
