/*
 * Binds LetterActivity's toolbar views and its two choice check boxes to the activity's fields,
 * and sends clicks on the back icon and both boxes to the activity's methods. bind lets the parent
 * binder run first, then looks up each view by id. The views that got a click listener are kept in
 * InnerUnbinder, so unbind can detach those listeners and then clear the fields.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity$$ViewBinder;

/**
 * Binder
 *
 */

public class LetterActivity$$ViewBinder<T extends LetterActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast only holds if the parent's bind returns the object made by createUnbinder, which
    // here is this class's InnerUnbinder; otherwise it throws ClassCastException.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView throws with this description text when the id is missing, so a layout
    // without toolbar_back fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'back'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    // The raw view is kept so unbind can remove its listener after target.toolbarBack has been set
    // to null.
    unbinder.backView = view;
    // The debouncing listener ignores further clicks until the one being handled is done, so a
    // double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The title has no click method, so it gets only a field and is not stored in the unbinder.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.choose_all, "field 'chooseAll' and method 'chooseAll'");
    target.chooseAll = finder.castView(view, R.id.choose_all, "field 'chooseAll'");
    unbinder.chooseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAll();
      }
    });
    view = finder.findRequiredView(source, R.id.choose_attention, "field 'chooseAttention' and method 'chooseAttention'");
    target.chooseAttention = finder.castView(view, R.id.choose_attention, "field 'chooseAttention'");
    unbinder.chooseAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAttention();
      }
    });
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T t) {
    return new InnerUnbinder<>(t);
  }

  protected static class InnerUnbinder<T extends LetterActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View backView;

    View chooseAllView;

    View chooseAttentionView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The parent's unbind runs first. Listeners are removed through the stored views, and the
     * fields are set to null, so the activity keeps no reference to the bound views.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      backView.setOnClickListener(null);
      target.toolbarBack = null;
      target.toolbarTitle = null;
      chooseAllView.setOnClickListener(null);
      target.chooseAll = null;
      chooseAttentionView.setOnClickListener(null);
      target.chooseAttention = null;
    }
  }
}
