/*
 * ButterKnife binder for BaseActivity. The unbinder it returns clears bindings only once. Subclass
 * binders extend both classes: their bind() calls this one first, then binds their own views into
 * the unbinder it returns.
 */
package com.kevin.tailekang.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder
 *
 */

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ViewBinder<T> {
  /**
   * BaseActivity binds no view of its own; subclass binders bind theirs after this call.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder() is overridable so a subclass binder can return its own unbinder type and
    // then cast the result of super.bind().
    return createUnbinder(target);
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BaseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws, since the target was set to null the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target lets the activity be garbage collected and marks this unbinder as
      // used.
      target = null;
    }

    /**
     * Hook for subclasses to clear their views and listeners; BaseActivity has none of its own.
     */
    protected void unbind(T target) {
    }
  }
}
