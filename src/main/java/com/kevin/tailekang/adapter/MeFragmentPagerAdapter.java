/*
 * Backs a ViewPager with one MePageFragment per type entry, with each tab titled by that entry's
 * title.
 */
package com.kevin.tailekang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.kevin.tailekang.entity.MeTypeEntity;
import com.kevin.tailekang.ui.fragment.MePageFragment;

import java.util.List;

public class MeFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<MeTypeEntity> entities;

    public MeFragmentPagerAdapter(FragmentManager fm, List<MeTypeEntity> entities) {
        super(fm);
        this.entities = entities;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return entities.get(position).getTitle();
    }

    @Override
    public int getCount() {
        // A null list throws here, while an empty one gives zero pages.
        return entities.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Every page gets the uid of the first entry, paired with the type at its own position.
        // The list must therefore hold at least one entry before any page is built.
        return MePageFragment.newInstance(entities.get(0).getUid(),entities.get(position).getType());
    }
}
