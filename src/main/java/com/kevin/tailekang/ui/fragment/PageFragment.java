/*
 * Shows one paged list of find rows for the category id it was created with, with pull-to-refresh
 * and load-more on scroll. initView posts MainSettingEvent(false) on the RxBus, reads the
 * category, requests page 1 from FindFragmentPresenter, and wires refresh, bus and scroll
 * listeners. The presenter answers through getFinds with the rows and their page number. The page
 * field is shared: refresh sets it to 1, and the scroll listener raises it before each further
 * request.
 */
package com.kevin.tailekang.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.Constant;
import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseFragment;
import com.kevin.tailekang.entity.ColumnsListEntity;
import com.kevin.tailekang.entity.FindListEntity;
import com.kevin.tailekang.event.MainSettingEvent;
import com.kevin.tailekang.event.SwipEvent;
import com.kevin.tailekang.ui.presenter.FindFragmentPresenter;
import com.kevin.tailekang.ui.view.IFindFragmentView;
import com.kevin.tailekang.utils.AdapterUtil;
import com.kevin.tailekang.viewholder.databean.FindItemBean;
import com.steve.creact.library.adapter.CommonRecyclerAdapter;
import com.steve.creact.library.display.DisplayBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PageFragment extends BaseFragment implements IFindFragmentView {

    private static final String CATEGORY_ID = "category_id";
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    private CommonRecyclerAdapter adapter;

    private List<DisplayBean> displayBeans = new ArrayList<>();
    private FindFragmentPresenter presenter;
    private long categoryId;
    private LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    private int page = 1;

    /**
     * The category id travels in the arguments bundle, so it is still there when the system
     * recreates the fragment.
     */
    public static PageFragment newInstance(long categoryId) {
        Bundle args = new Bundle();
        args.putLong(CATEGORY_ID, categoryId);
        PageFragment pageFragment = new PageFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_page;
    }

    @Override
    protected void initView() {
        RxBus.INSTACE.send(new MainSettingEvent(false));
        categoryId = getArguments().getLong(CATEGORY_ID);
        presenter = new FindFragmentPresenter(this);
        // A view set up again (its tab shown again) starts at page 1, as a refresh does, and its
        // new list gets a manager of its own.
        page = 1;
        presenter.getFinds(page, categoryId);
        manager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(manager);
        // The list gets this adapter only when a page-1 result reaches getFinds, not here.
        adapter = new CommonRecyclerAdapter();
        swip.setColorSchemeResources(R.color.color_155faa);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes getFinds take its page == 1 branch and replace all the rows
                // it shows.
                page = 1;
                presenter.getFinds(page, categoryId);
            }
        });
        RxBus.INSTACE.toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Any SwipEvent on the shared bus stops the spinner; the null check covers
                    // events that arrive after the unbinder has cleared swip.
                    if (o instanceof SwipEvent) {
                        if (swip != null)
                            swip.setRefreshing(false);
                    }
                });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d("hehe", adapter.getItemCount() + "");
                // load the next page once scrolling stops at the end of a full page of 10 items
                if (adapter != null && adapter.getItemCount() == Constant.PAGE_SIZE && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 10 rows, the last visible position must reach 9 before page
                    // goes from 1 to 2 and page 2 is requested.
                    int lastVisiblePosition = manager.findLastVisibleItemPosition();
                    if (lastVisiblePosition >= manager.getItemCount() - 1) {
                        page++;
                        presenter.getFinds(page, categoryId);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Empty body: column lists passed to this view are dropped.
     */
    @Override
    public void getColumns(List<ColumnsListEntity.ColumnsItemEntity> entities) {

    }

    @Override
    public void getFinds(List<FindListEntity.FindItemEntity> entities, int page) {
        // A null list leaves displayBeans and the adapter unchanged.
        if (entities != null) {
            // On page 1 the old rows are removed from displayBeans and the adapter, so the reload
            // starts from an empty list.
            if (page == 1) {
                if (adapter != null) {
                    displayBeans.clear();
                    AdapterUtil.clear(adapter);
                }
            }
            for (int i = 0; i < entities.size(); i++) {
                displayBeans.add(new FindItemBean(entities.get(i)));
            }
            if (page == 1) {
                adapter.loadData(displayBeans);
                list.setAdapter(adapter);
            } else {
                // Example: 10 rows shown and 10 arrive, so displayBeans has 20 and subList(10, 20)
                // inserts only the new rows, starting at position 10.
                adapter.insertData(adapter.getItemCount(), displayBeans.subList(adapter.getItemCount(), displayBeans.size()));
            }
        }
    }


}
