/*
 * Binds SubmitFragment's six form views to its fields and routes taps on the image, video and
 * submit views to attachImage, attachVideo and submit. Unlike the activity binders it has no
 * parent binder, so it builds its own unbinder. The unbinder keeps the three clickable views;
 * unbind clears the fields and removes their listeners, and calling it a second time throws.
 */
package com.kevin.tailekang.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kevin.tailekang.R;

public class SubmitFragment$$ViewBinder<T extends SubmitFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made only through createUnbinder, so a subclass can supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout lacks the view; the text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.title_et, "field 'titleEt'");
    target.titleEt = finder.castView(view, R.id.title_et, "field 'titleEt'");
    view = finder.findRequiredView(source, R.id.detail_et, "field 'detailEt'");
    target.detailEt = finder.castView(view, R.id.detail_et, "field 'detailEt'");
    view = finder.findRequiredView(source, R.id.column_spinner, "field 'columnSpinner'");
    target.columnSpinner = finder.castView(view, R.id.column_spinner, "field 'columnSpinner'");
    view = finder.findRequiredView(source, R.id.topics_et, "field 'topicsEt'");
    target.topicsEt = finder.castView(view, R.id.topics_et, "field 'topicsEt'");
    view = finder.findRequiredView(source, R.id.anonymous_cb, "field 'anonymousCb'");
    target.anonymousCb = finder.castView(view, R.id.anonymous_cb, "field 'anonymousCb'");
    view = finder.findRequiredView(source, R.id.attach_tv, "field 'attachTv'");
    target.attachTv = finder.castView(view, R.id.attach_tv, "field 'attachTv'");
    view = finder.findRequiredView(source, R.id.attach_image, "method 'attachImage'");
    // Kept only for unbind, since these clickable views have no field on the fragment.
    unbinder.attachImageView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.attachImage();
      }
    });
    view = finder.findRequiredView(source, R.id.attach_video, "method 'attachVideo'");
    unbinder.attachVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.attachVideo();
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "method 'submit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SubmitFragment> implements Unbinder {
    /**
     * Set to null once unbound; that null is what marks the bindings as cleared.
     */
    private T target;

    View attachImageView;

    View attachVideoView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call throws, so each binding may be unbound only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Reached only through unbind() above, after the null check; subclasses can extend it.
     */
    protected void unbind(T target) {
      target.titleEt = null;
      target.detailEt = null;
      target.columnSpinner = null;
      target.topicsEt = null;
      target.anonymousCb = null;
      target.attachTv = null;
      // Removing the listeners drops their references to the fragment.
      attachImageView.setOnClickListener(null);
      attachVideoView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
