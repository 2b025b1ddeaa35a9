/*
 * Binds each MeFragment view field to its view in the layout and wires two click handlers,
 * go_login to goLogin and letter to goLetterDetail. The returned unbinder keeps the two clicked
 * views so unbind can take their listeners off before nulling every field. bind runs for each new
 * view; unbind may follow once per bind, and a second call throws IllegalStateException.
 */
package com.kevin.tailekang.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.kevin.tailekang.R;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // go_login serves as both a field and a click target, so one lookup feeds both; the
    // description string names both uses so a missing view reports each.
    view = finder.findRequiredView(source, R.id.go_login, "field 'goLogin' and method 'goLogin'");
    target.goLogin = finder.castView(view, R.id.go_login, "field 'goLogin'");
    // Kept so unbind can remove this listener, which captures target.
    unbinder.goLoginView = view;
    // The debouncing listener ignores a repeat click that lands while an earlier one is still
    // being handled, so a rapid double tap opens the login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.signature, "field 'signature'");
    target.signature = finder.castView(view, R.id.signature, "field 'signature'");
    view = finder.findRequiredView(source, R.id.attention_num, "field 'attentionNum'");
    target.attentionNum = finder.castView(view, R.id.attention_num, "field 'attentionNum'");
    view = finder.findRequiredView(source, R.id.fans_num, "field 'fansNum'");
    target.fansNum = finder.castView(view, R.id.fans_num, "field 'fansNum'");
    view = finder.findRequiredView(source, R.id.approve_num, "field 'approveNum'");
    target.approveNum = finder.castView(view, R.id.approve_num, "field 'approveNum'");
    view = finder.findRequiredView(source, R.id.thanks_num, "field 'thanksNum'");
    target.thanksNum = finder.castView(view, R.id.thanks_num, "field 'thanksNum'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // layoutMe is the profile block that MeFragment shows when logged in.
    view = finder.findRequiredView(source, R.id.layout_me, "field 'layoutMe'");
    target.layoutMe = finder.castView(view, R.id.layout_me, "field 'layoutMe'");
    // letter has no field in MeFragment; it is looked up only for its click, so only letterView
    // keeps it.
    view = finder.findRequiredView(source, R.id.letter, "method 'goLetterDetail'");
    unbinder.letterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLetterDetail();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MeFragment> implements Unbinder {
    private T target;

    View goLoginView;

    View letterView;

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
      // Taking the listeners off drops the anonymous classes' reference to the fragment along with
      // the field references.
      goLoginView.setOnClickListener(null);
      target.goLogin = null;
      target.avatar = null;
      target.name = null;
      target.signature = null;
      target.attentionNum = null;
      target.fansNum = null;
      target.approveNum = null;
      target.thanksNum = null;
      target.tabs = null;
      target.viewpager = null;
      target.layoutMe = null;
      letterView.setOnClickListener(null);
    }
  }
}
