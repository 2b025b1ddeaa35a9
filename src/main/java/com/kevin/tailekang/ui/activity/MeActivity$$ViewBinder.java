/*
 * Wires MeActivity's toolbar views once the base binder has bound the BaseActivity fields, and
 * undoes that wiring later. bind looks up each required view, stores it in the activity's field,
 * and sends back-arrow clicks to back(). The InnerUnbinder keeps the clicked view so unbind can
 * detach its listener before nulling the fields.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;

import com.kevin.tailekang.R;

public class MeActivity$$ViewBinder<T extends MeActivity> extends com.kevin.tailekang.base.BaseActivity$$ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The cast holds only because createUnbinder below makes the base bind build this class's
    // InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView fails with this description when the layout lacks toolbar_back, so every
    // layout bound here must contain it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'back'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    unbinder.view1 = view;
    // The debouncing listener suppresses a second click that arrives in quick succession, so a
    // double tap calls back() once.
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

  protected static class InnerUnbinder<T extends MeActivity> extends com.kevin.tailekang.base.BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View view1;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // The base class's bindings are cleared first, then this class's.
      super.unbind(target);

      view1.setOnClickListener(null);
      target.toolbarBack = null;
      target.toolbarTitle = null;
    }
  }
}
