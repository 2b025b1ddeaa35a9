/*
 * Feeds a ViewPager from a list of column items, one page per item. Each page is a PageFragment
 * built from the item's type id, and its tab shows the item's title.
 */
package com.kevin.tailekang.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.kevin.tailekang.entity.ColumnsListEntity;
import com.kevin.tailekang.ui.fragment.PageFragment;

import java.util.ArrayList;
import java.util.List;

public class FindFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    private int pageSize;

    private List<ColumnsListEntity.ColumnsItemEntity> entities = new ArrayList<ColumnsListEntity.ColumnsItemEntity>();

    public FindFragmentPagerAdapter(FragmentManager fm, List<ColumnsListEntity.ColumnsItemEntity> entities) {
        super(fm);
        this.entities = entities;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, so the position must fall inside the list.
        return PageFragment.newInstance(entities.get(position).getType_id());
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing, and an empty list also gives zero.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return entities.get(position).getTitle();
    }
}
