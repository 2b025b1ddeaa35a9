/*
 * Lets the user type a query and shows results in four tabs (all, questions, topics, users), each
 * a page of the pager. The search button and the keyboard's search action both hide the keyboard
 * and reject an empty box with a toast. Otherwise they post a SearchEvent on RxBus and show the
 * tab strip and pager; the result pages listen on that bus. Turning to another page posts the
 * current text again, so the pages query once more. initView uses all three bound view fields, so
 * they must be bound before it runs.
 */
package com.kevin.tailekang.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.adapter.SearchFragmentPagerAdapter;
import com.kevin.tailekang.base.BaseFragment;
import com.kevin.tailekang.entity.SearchTypeEntity;
import com.kevin.tailekang.event.MainSettingEvent;
import com.kevin.tailekang.event.SearchEvent;
import com.kevin.tailekang.utils.DeviceUtil;
import com.kevin.tailekang.utils.ToastUtil;
import com.kevin.tailekang.widget.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */

public class SearchFragment extends BaseFragment {
    /**
     * These fields are package-private so the binder in this package can assign the bound views
     * straight into them.
     */
    @BindView(R.id.search_et)
    ClearableEditText searchEt;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private SearchFragmentPagerAdapter adapter;
    /**
     * Tab entries handed to the pager adapter, rebuilt on every initView.
     */
    private List<SearchTypeEntity> entities = new ArrayList<>();

    @OnClick(R.id.search)
    void search() {
        DeviceUtil.hideSoftInput(searchEt, getActivity());
        // The text is not trimmed, so "  " passes the empty check and is sent as a query.
        String content = searchEt.getEditableText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.search_not_null);
        } else {
            RxBus.INSTACE.send(new SearchEvent(content));
            showList(true);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView() {
        RxBus.INSTACE.send(new MainSettingEvent(false));
        // The list is cleared first in case initView runs again on the same instance; without
        // this, a second run would give eight tabs.
        if (entities.size() > 0) {
            entities.clear();
        }
        // The first tab's key is empty. The other keys are the same "questions", "topics" and
        // "users" strings that result items carry as their type.
        entities.add(new SearchTypeEntity("", getString(R.string.all)));
        entities.add(new SearchTypeEntity("questions", getString(R.string.search_question)));
        entities.add(new SearchTypeEntity("topics", getString(R.string.tab_topic)));
        entities.add(new SearchTypeEntity("users", getString(R.string.search_user)));
        adapter = new SearchFragmentPagerAdapter(getChildFragmentManager(), entities);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unlike search(), this sends the text even when it is empty and shows no toast.
                String content = searchEt.getEditableText().toString();
                RxBus.INSTACE.send(new SearchEvent(content));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = searchEt.getEditableText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                }
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // This follows the same path as the search button. Returning true consumes the
                // search action; any other action returns false and is left to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    DeviceUtil.hideSoftInput(searchEt, getActivity());
                    String content = searchEt.getEditableText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.show(R.string.search_not_null);
                    } else {
                        RxBus.INSTACE.send(new SearchEvent(content));
                        showList(true);
                    }
                    return true;
                }
                return false;
            }
        });
        // Called after setAdapter so the tabs are built from the adapter's pages.
        tabs.setupWithViewPager(viewpager);
        // Fixed mode keeps all four tabs on screen at once, with no scrolling.
        tabs.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * INVISIBLE keeps the space of the strip and pager in the layout, unlike GONE.
     */
    private void showList(boolean isShow) {
        if (isShow) {

            tabs.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
        } else {
            tabs.setVisibility(View.INVISIBLE);
            viewpager.setVisibility(View.INVISIBLE);
        }
    }
}
