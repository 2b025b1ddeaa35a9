/*
 * Binds SettingActivity's toolbar widgets and six clickable settings rows to the activity, on top
 * of what the base activity binder binds. bind looks up each view by id, stores the two toolbar
 * widgets in the activity's fields, and attaches debounced click listeners that forward to the
 * activity's handler methods. Every view that gets a listener is also kept on the InnerUnbinder.
 * unbind later calls the base unbind, detaches each stored listener and nulls the activity's view
 * fields, so it depends on bind having filled those references first.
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

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast only succeeds because super.bind returns the unbinder that createUnbinder below
    // builds; the base binder's views are bound before this class's ones.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and puts the
    // description string in the message, so a layout without any of these ids fails at bind time
    // rather than later with a null field.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'back'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    // Kept so unbind can remove the listener; the same view is also stored as the toolbarBack
    // field.
    unbinder.viewToolbarBack = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread's next
    // frame, so a quick double tap starts one action rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // The settings rows are bound only to methods, not fields, so the unbinder's reference is the
    // only handle left for clearing their listeners.
    view = finder.findRequiredView(source, R.id.setting_letter, "method 'goSettingLetter'");
    unbinder.viewSettingLetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSettingLetter();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_notice, "method 'goSettingNotice'");
    unbinder.viewSettingNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSettingNotice();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_editinfo, "method 'goSettingEditinfo'");
    unbinder.viewSettingEditinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSettingEditinfo();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_password, "method 'goSettingPassword'");
    unbinder.viewSettingPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSettingPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_exit, "method 'exit'");
    unbinder.viewSettingExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_feedback, "method 'goSettingFeedback'");
    unbinder.viewSettingFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSettingFeedback();
      }
    });
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds each view this binder gave a listener; the seven fields match the seven
   * setOnClickListener calls in bind.
   */
  protected static class InnerUnbinder<T extends SettingActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View viewSettingLetter;
    View viewSettingNotice;
    View viewSettingPassword;
    View viewSettingEditinfo;
    View viewSettingFeedback;
    View viewSettingExit;
    View viewToolbarBack;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Base views are released first; each listener is then cleared because the anonymous
      // listeners capture the activity, and the views would otherwise keep it reachable.
      super.unbind(target);
      viewToolbarBack.setOnClickListener(null);
      target.toolbarBack = null;
      target.toolbarTitle = null;
      viewSettingLetter.setOnClickListener(null);
      viewSettingNotice.setOnClickListener(null);
      viewSettingEditinfo.setOnClickListener(null);
      viewSettingPassword.setOnClickListener(null);
      viewSettingExit.setOnClickListener(null);
      viewSettingFeedback.setOnClickListener(null);
    }
  }
}
