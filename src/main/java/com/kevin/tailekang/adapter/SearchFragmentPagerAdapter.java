/*
 * Builds search result pages for a ViewPager, one SearchPageFragment per type entry. Each is made
 * from the entry's type and titled by its title.
 */
package com.kevin.tailekang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.kevin.tailekang.entity.SearchTypeEntity;
import com.kevin.tailekang.ui.fragment.SearchPageFragment;

import java.util.List;

public class SearchFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<SearchTypeEntity> entities;

    public SearchFragmentPagerAdapter(FragmentManager fm, List<SearchTypeEntity> entities) {
        super(fm);
        this.entities = entities;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return entities.get(position).getTitle();
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size sets the page count, and an empty list shows no
        // pages.
        return entities.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is made from the entry at this position, so indexes past the end throw.
        return SearchPageFragment.newInstance(entities.get(position).getType());
    }
}
