/*
 * Shows discovery content as one tab per column. initView creates a presenter tied to this view
 * and posts MainSettingEvent(false) on the RxBus; getColumns, the view callback for the column
 * list, builds a pager adapter over the columns and links the tab strip to the pager.
 */
package com.kevin.tailekang.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.adapter.FindFragmentPagerAdapter;
import com.kevin.tailekang.base.BaseFragment;
import com.kevin.tailekang.entity.ColumnsListEntity;
import com.kevin.tailekang.entity.FindListEntity;
import com.kevin.tailekang.event.MainSettingEvent;
import com.kevin.tailekang.ui.presenter.FindFragmentPresenter;
import com.kevin.tailekang.ui.view.IFindFragmentView;

import java.util.List;

/**
 * 发现页面，按栏目分页展示
 */

public class FindFragment extends BaseFragment implements IFindFragmentView {

    private FindFragmentPagerAdapter pagerAdapter;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private FindFragmentPresenter presenter;


    @Override
    protected int getLayout() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView() {
        presenter = new FindFragmentPresenter(this);
        RxBus.INSTACE.send(new MainSettingEvent(false));
    }

    @Override
    public void getFinds(List<FindListEntity.FindItemEntity> entities, int page) {
    }

    @Override
    public void getColumns(List<ColumnsListEntity.ColumnsItemEntity> entities) {
        // A null or empty list leaves the pager without an adapter, so no tabs appear.
        if (entities != null && entities.size() != 0) {
            ColumnsListEntity.ColumnsItemEntity allItem = new ColumnsListEntity.ColumnsItemEntity();
            allItem.setTitle("全部");
            // An all-columns entry titled 全部 is put first, so 3 received columns give 4 tabs; the
            // caller's list is changed in place.
            entities.add(0, allItem);
            pagerAdapter = new FindFragmentPagerAdapter(getChildFragmentManager(), entities);
            // 为viewpager设置adapter
            viewpager.setAdapter(pagerAdapter);
            // 将tablayout和viewpager绑定在一起
            tabs.setupWithViewPager(viewpager);
            // Scrollable mode fits any number of column tabs.
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }
}
