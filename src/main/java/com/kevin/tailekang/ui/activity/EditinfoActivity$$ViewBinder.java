/*
 * ButterKnife binder for EditinfoActivity. It first runs BaseActivity's binder, then sets the
 * activity's view fields and click handlers. Views that carry a listener are kept in the unbinder
 * so that unbind can clear them. unbind() clears those listeners and nulls each field, so nothing
 * can call back into a finished activity.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity$$ViewBinder;

public class EditinfoActivity$$ViewBinder<T extends EditinfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The cast works because createUnbinder is overridden below, so super.bind() already returns
    // this class's InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    View view;
    // findRequiredView throws with the given text if the layout lacks this id, so each view named
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'back'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    unbinder.viewToolbarBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so back() does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The title only needs a field; no listener is set, so the unbinder does not keep this view.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'pickAvatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    unbinder.viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickAvatar();
      }
    });
    view = finder.findRequiredView(source, R.id.signature_et, "field 'signatureEt'");
    target.signatureEt = finder.castView(view, R.id.signature_et, "field 'signatureEt'");
    view = finder.findRequiredView(source, R.id.job_spinner, "field 'jobSpinner'");
    target.jobSpinner = finder.castView(view, R.id.job_spinner, "field 'jobSpinner'");
    // The save button has a click method but no field, so it is reached only through viewSave.
    view = finder.findRequiredView(source, R.id.save, "method 'save'");
    unbinder.viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    return unbinder;
  }

  /**
   * Returns the subclass unbinder, which has slots for the three clickable views.
   */
  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EditinfoActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Views held only so unbind can remove their click listeners.
     */
    View viewToolbarBack;
    View viewAvatar;
    View viewSave;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // The base unbind runs first and then this class clears its own bindings.
      super.unbind(target);
      // Removing the listeners stops clicks on a view that outlives this binding from reaching the
      // activity.
      viewToolbarBack.setOnClickListener(null);
      target.toolbarBack = null;
      target.toolbarTitle = null;
      viewAvatar.setOnClickListener(null);
      target.avatar = null;
      target.signatureEt = null;
      target.jobSpinner = null;
      viewSave.setOnClickListener(null);
    }
  }
}
