/*
 * Hosts a pager with a fixed tab strip of two news tabs, each page built by
 * NewsFragmentPagerAdapter from a NewsTypeEntity. initView first posts MainSettingEvent(false) on
 * the shared RxBus. It then rebuilds the tab list, sets a new adapter on the pager and links the
 * tab strip to that pager.
 */
package com.kevin.tailekang.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.adapter.NewsFragmentPagerAdapter;
import com.kevin.tailekang.base.BaseFragment;
import com.kevin.tailekang.entity.NewsTypeEntity;
import com.kevin.tailekang.event.MainSettingEvent;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private NewsFragmentPagerAdapter adapter;
    List<NewsTypeEntity> entities = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView() {
        RxBus.INSTACE.send(new MainSettingEvent(false));
        // initView can run again on the same instance, so the list is emptied first; without this,
        // each run would add two more tabs.
        if (entities.size() > 0)
            entities.clear();
        entities.add(new NewsTypeEntity("dongtai", getString(R.string.news_recent)));
        entities.add(new NewsTypeEntity("news", getString(R.string.news_dongtai)));
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        adapter = new NewsFragmentPagerAdapter(getChildFragmentManager(), entities);
        viewpager.setAdapter(adapter);
        // Must come after setAdapter, because setupWithViewPager builds its tabs from the adapter
        // the pager holds at that moment.
        tabs.setupWithViewPager(viewpager);
        tabs.setTabMode(TabLayout.MODE_FIXED);
    }


}
