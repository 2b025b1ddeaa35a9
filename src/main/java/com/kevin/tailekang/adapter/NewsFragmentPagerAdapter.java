/*
 * Backs a ViewPager with one NewsPageFragment per type entry, built from that entry's type and
 * titled by its title. Page order follows list order.
 */
package com.kevin.tailekang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.kevin.tailekang.entity.NewsTypeEntity;
import com.kevin.tailekang.ui.fragment.NewsPageFragment;

import java.util.List;

public class NewsFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<NewsTypeEntity> entities;

    public NewsFragmentPagerAdapter(FragmentManager fm, List<NewsTypeEntity> entities) {
        super(fm);
        this.entities = entities;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return entities.get(position).getTitle();
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, which must be non-null; an empty list gives zero
        // pages.
        return entities.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Uses the same list and index as the title, so each page stays matched to its tab.
        return NewsPageFragment.newInstance(entities.get(position).getType());
    }
}
