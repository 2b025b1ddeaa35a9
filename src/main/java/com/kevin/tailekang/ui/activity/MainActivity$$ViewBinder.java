/*
 * Binds MainActivity's tab host parts and toolbar views to its fields. Only toolbar_right gets a
 * click listener, which calls goSetting. The tab content and tab host use framework ids. The other
 * ids come from the app's resources. The unbinder keeps the one clickable view so unbind can
 * detach it before clearing every field.
 */
package com.kevin.tailekang.ui.activity;

import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity$$ViewBinder;
import com.kevin.tailekang.widget.TextSVGView;

/**
 * Binder
 *
 */

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast works because createUnbinder below returns this class's InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.realtabcontent, "field 'realtabcontent'");
    target.realtabcontent = finder.castView(view, R.id.realtabcontent, "field 'realtabcontent'");
    // The framework ids are used because TabHost finds its tab content and host by
    // android.R.id.tabcontent and android.R.id.tabhost.
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = finder.castView(view, android.R.id.tabcontent, "field 'tabcontent'");
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'tabhost'");
    target.tabhost = finder.castView(view, android.R.id.tabhost, "field 'tabhost'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    // toolbar_right is the only view here with a click method. Its view is stored for unbind, and
    // the activity shows or hides it through showSetting.
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'goSetting'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    unbinder.toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T t) {
    return new InnerUnbinder<>(t);
  }

  protected static class InnerUnbinder<T extends MainActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View toolbarRightView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * The fields are set to null here, so MainActivity.showSetting's null check skips updates that
     * arrive after unbind.
     */
    @Override protected void unbind(T target) {
      super.unbind(target);

      target.realtabcontent = null;
      target.tabcontent = null;
      target.tabhost = null;
      target.toolbarBack = null;
      toolbarRightView.setOnClickListener(null);
      target.toolbarRight = null;
      target.toolbarTitle = null;
    }
  }
}
