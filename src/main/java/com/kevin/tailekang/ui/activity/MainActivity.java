/*
 * The main screen holds a FragmentTabHost whose five tabs depend on login state. When logged in it
 * shows News, Find, Submit, Me and More; when logged out it shows Find, Topic, Submit, Search and
 * Me. Each tab is built from three parallel arrays: fragment class, icon string and title string.
 * initView picks the set once, then subscribes to RxBus so that MainSettingEvent shows or hides
 * the toolbar_right button, which opens SettingActivity.
 */
package com.kevin.tailekang.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.UserInfoManager;
import com.kevin.tailekang.base.BaseActivity;
import com.kevin.tailekang.event.MainSettingEvent;
import com.kevin.tailekang.ui.fragment.FindFragment;
import com.kevin.tailekang.ui.fragment.MeFragment;
import com.kevin.tailekang.ui.fragment.MoreFragment;
import com.kevin.tailekang.ui.fragment.NewsFragment;
import com.kevin.tailekang.ui.fragment.SearchFragment;
import com.kevin.tailekang.ui.fragment.SubmitFragment;
import com.kevin.tailekang.ui.fragment.TopicFragment;
import com.kevin.tailekang.widget.TextSVGView;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 主
 *
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.realtabcontent)
    FrameLayout realtabcontent;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(android.R.id.tabhost)
    FragmentTabHost tabhost;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_right)
    TextSVGView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * The inflater is set in initView before either tab builder runs, and both builders depend on
     * it.
     */
    private LayoutInflater mLayoutInflater;

    /**
     * These are overwritten for every tab, so after the loop they point at the last tab's views.
     */
    private TextSVGView textSVGView;
    private TextView textTitleView;

    /**
     * The logged-out arrays are indexed together. The loop is bounded by fragmentClass.length, so
     * a shorter icon or title array would throw ArrayIndexOutOfBoundsException.
     */
    private Class fragmentClass[] = {FindFragment.class, TopicFragment.class, SubmitFragment.class, SearchFragment.class, MeFragment.class};
    private int fragmentSvg[] = {R.string.tab_find_svg, R.string.tab_topic_svg, R.string.tab_sumbit_svg, R.string.tab_search_svg, R.string.tab_me_svg};
    private int fragmentTitle[] = {R.string.tab_find, R.string.tab_topic, R.string.tab_sumbit, R.string.tab_search, R.string.tab_me};

    /**
     * The logged-in set follows the same parallel-array rule as the logged-out set, with
     * fragmentLoginClass.length as the loop bound.
     */
    private Class fragmentLoginClass[] = {NewsFragment.class, FindFragment.class, SubmitFragment.class, MeFragment.class, MoreFragment.class};
    private int fragmentLoginSvg[] = {R.string.tab_news_svg, R.string.tab_find_svg, R.string.tab_sumbit_svg, R.string.tab_me_svg, R.string.tab_more_svg};
    private int fragmentLoginTitle[] = {R.string.tab_news, R.string.tab_find, R.string.tab_sumbit, R.string.tab_me, R.string.tab_more};

    @OnClick(R.id.toolbar_right)
    void goSetting() {
        Intent intent = new Intent(this, SettingActivity.class);
        // There is no finish here, so Back from SettingActivity returns to this screen.
        startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_main);

        // setup must run before addTab. The selected tab's fragment is placed in realtabcontent.
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        tabhost.getTabWidget().setDividerDrawable(R.color.color_ffffff);

        mLayoutInflater = getLayoutInflater();

        // The tab set is chosen only here, so a later change in login state does not change the
        // tabs until initView runs again.
        if (UserInfoManager.isLogin()) {
            showLoginTab();
        } else {
            showLogoutTab();
        }

        // Tab 0 is News when logged in and Find when logged out.
        tabhost.setCurrentTab(0);

        RxBus.INSTACE.toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    if (object instanceof MainSettingEvent) {

                        MainSettingEvent event = (MainSettingEvent) object;
                        if (event.isShow()) {
                            showSetting(true);
                        } else {
                            showSetting(false);
                        }
                    }
                });
    }

    private void showLoginTab() {
        for (int i = 0; i < fragmentLoginClass.length; i++) {
            View view = mLayoutInflater.inflate(R.layout.layout_tab, null);

            textSVGView = view.findViewById(R.id.tab_svg);
            textSVGView.setText(fragmentLoginSvg[i]);

            textTitleView = view.findViewById(R.id.tab_title);
            textTitleView.setText(fragmentLoginTitle[i]);

            // Each tab's tag is its index as a string, "0" to "4".
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(String.valueOf(i)).setIndicator(view);
            // Each fragment is added with a null arguments bundle.
            tabhost.addTab(tabSpec, fragmentLoginClass[i], null);
        }
    }

    private void showLogoutTab() {
        for (int i = 0; i < fragmentClass.length; i++) {
            View view = mLayoutInflater.inflate(R.layout.layout_tab, null);

            textSVGView = view.findViewById(R.id.tab_svg);
            textSVGView.setText(fragmentSvg[i]);

            textTitleView = view.findViewById(R.id.tab_title);
            textTitleView.setText(fragmentTitle[i]);

            TabHost.TabSpec tabSpec = tabhost.newTabSpec(String.valueOf(i)).setIndicator(view);
            tabhost.addTab(tabSpec, fragmentClass[i], null);
        }
    }

    private void showSetting(boolean isShow) {
        // The null check covers events that arrive after the binder has cleared toolbarRight.
        if (toolbarRight != null) {
            if (isShow) {
                toolbarRight.setVisibility(View.VISIBLE);
            } else {
                toolbarRight.setVisibility(View.GONE);
            }
        }
    }
}
