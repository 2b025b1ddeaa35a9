/*
 * Topic screen: a tab strip over a pager of topic pages. A logged-in user gets two tabs,
 * TOPIC_MINE then TOPIC_HOT. Otherwise only TOPIC_HOT is shown, and the strip is hidden. Login is
 * checked each time initView runs, and the tab list is cleared first so repeated runs do not add
 * tabs.
 */
package com.kevin.tailekang.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.UserInfoManager;
import com.kevin.tailekang.adapter.TopicFragmentPagerAdapter;
import com.kevin.tailekang.base.BaseFragment;
import com.kevin.tailekang.entity.TopicTypeEntity;
import com.kevin.tailekang.event.MainSettingEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题
 */

public class TopicFragment extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private TopicFragmentPagerAdapter adapter;
    private List<TopicTypeEntity> entities = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_topic;
    }

    @Override
    protected void initView() {
        RxBus.INSTACE.send(new MainSettingEvent(false));
        if (entities.size() > 0) {
            entities.clear();
        }
        // Both branches set up the pager and strip the same way; only the entries and the strip's
        // visibility differ.
        if (UserInfoManager.isLogin()) {
            entities.add(new TopicTypeEntity(TopicPageFragment.TOPIC_MINE, getString(R.string.topic_mine)));
            entities.add(new TopicTypeEntity(TopicPageFragment.TOPIC_HOT, getString(R.string.topic_hot)));
            adapter = new TopicFragmentPagerAdapter(getChildFragmentManager(), entities);
            viewpager.setAdapter(adapter);
            tabs.setupWithViewPager(viewpager);
            tabs.setTabMode(TabLayout.MODE_FIXED);
        } else {
            entities.add(new TopicTypeEntity(TopicPageFragment.TOPIC_HOT, getString(R.string.topic_hot)));
            adapter = new TopicFragmentPagerAdapter(getChildFragmentManager(), entities);
            viewpager.setAdapter(adapter);
            tabs.setupWithViewPager(viewpager);
            tabs.setTabMode(TabLayout.MODE_FIXED);
            // GONE frees the strip's space, since a single tab leaves nothing to switch to.
            tabs.setVisibility(View.GONE);
        }
    }
}
