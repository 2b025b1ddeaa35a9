/*
 * Binds TopicDetailActivity's toolbar, header widgets (image, title, description, attention
 * button) and the answer RecyclerView to its fields, after the base binder has run. Two views get
 * debounced click listeners, the back arrow calling back() and the attention button calling
 * attention(), and both are kept on InnerUnbinder. unbind runs the base unbind, clears those two
 * listeners and nulls all seven fields.
 */
package com.kevin.tailekang.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity$$ViewBinder;

public class TopicDetailActivity$$ViewBinder<T extends TopicDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'back'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    unbinder.viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // img, title, description and list get fields only; findRequiredView still throws if any id is
    // missing, and castView fails if the view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    // attention is both a field and a click target, so the same view is stored on the activity and
    // on the unbinder.
    view = finder.findRequiredView(source, R.id.attention, "field 'attention' and method 'attention'");
    target.attention = finder.castView(view, R.id.attention, "field 'attention'");
    unbinder.viewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attention();
      }
    });
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Only views with listeners are kept here; the other bound views are released just by nulling
   * the activity's fields.
   */
  protected static class InnerUnbinder<T extends TopicDetailActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    View viewAttention;
    View viewToolbarBack;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      super.unbind(target);
      viewToolbarBack.setOnClickListener(null);
      target.toolbarBack = null;
      target.toolbarTitle = null;
      target.img = null;
      target.title = null;
      target.description = null;
      viewAttention.setOnClickListener(null);
      target.attention = null;
      target.list = null;
    }
  }
}
