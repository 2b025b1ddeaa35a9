/*
 * Supplies a ViewPager with one TopicPageFragment per type entry. Each page is built from the
 * entry's type, and its tab shows the entry's title.
 */
package com.kevin.tailekang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.kevin.tailekang.entity.TopicTypeEntity;
import com.kevin.tailekang.ui.fragment.TopicPageFragment;

import java.util.List;

public class TopicFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<TopicTypeEntity> entities;

    public TopicFragmentPagerAdapter(FragmentManager fm, List<TopicTypeEntity> entities) {
        super(fm);
        this.entities = entities;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the same list used for titles, so pages and tabs stay in step.
        return TopicPageFragment.newInstance(entities.get(position).getType());
    }

    @Override
    public int getCount() {
        // Needs a non-null list; an empty list yields no pages.
        return entities.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return entities.get(position).getTitle();
    }
}
