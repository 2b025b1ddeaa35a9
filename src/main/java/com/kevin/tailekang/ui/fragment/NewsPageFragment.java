/*
 * Shows one paged list of rows, either the news kind or the dongtai kind, chosen by the type
 * argument, with pull-to-refresh and load-more on scroll. initView reads the type and asks
 * NewsFragmentPresenter for page 1. It also wires a refresh listener, a bus listener and a scroll
 * listener that request further pages. The presenter answers through getNews or getDongTaies with
 * the rows and their page number. displayBeans holds every row loaded since the last page 1, and
 * the adapter mirrors it. The two page counters are shared by initView and both listeners.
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
import com.kevin.tailekang.entity.DongTaiListEntity;
import com.kevin.tailekang.entity.NewsEntity;
import com.kevin.tailekang.event.SwipEvent;
import com.kevin.tailekang.ui.presenter.NewsFragmentPresenter;
import com.kevin.tailekang.ui.view.INewsFragmentView;
import com.kevin.tailekang.utils.AdapterUtil;
import com.kevin.tailekang.viewholder.databean.DongTaiItemBean;
import com.kevin.tailekang.viewholder.databean.NewsItemBean;
import com.steve.creact.library.adapter.CommonRecyclerAdapter;
import com.steve.creact.library.display.DisplayBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class NewsPageFragment extends BaseFragment implements INewsFragmentView {

    /**
     * TYPE is the argument key and NEWS and DONGTAI are its values; any type other than NEWS takes
     * the dongtai path everywhere below.
     */
    public static final String TYPE = "type";
    public static final String NEWS = "news";
    public static final String DONGTAI = "dongtai";
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.list)
    RecyclerView list;
    private CommonRecyclerAdapter adapter;
    private String type;
    private List<DisplayBean> displayBeans = new ArrayList<>();
    private NewsFragmentPresenter presenter;
    private LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    private int page_news = 1;
    private int page_dongtai = 1;

    /**
     * The type travels in the arguments bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static NewsPageFragment newInstance(String type) {
        NewsPageFragment fragment = new NewsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_news_page;
    }

    @Override
    protected void initView() {
        // Arguments are set only by newInstance; type is read once here and then read by every
        // listener below.
        type = getArguments().getString(TYPE);
        presenter = new NewsFragmentPresenter(this);
        // A view set up again (its tab shown again) starts at page 1, as a refresh does.
        page_news = 1;
        page_dongtai = 1;
        if (type.equals(NEWS))
            presenter.getNews(page_news);
        else
            presenter.getDongTaies(page_dongtai);
        swip.setColorSchemeResources(R.color.color_155faa);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets only the counter for this fragment's type to 1, so the callback
                // takes its page == 1 branch and replaces the whole list.
                if (type.equals(NEWS)) {
                    page_news = 1;
                    presenter.getNews(page_news);
                } else {
                    page_dongtai = 1;
                    presenter.getDongTaies(page_dongtai);
                }
            }
        });
        // Any SwipEvent on the shared bus stops the spinner, whichever screen sent it. The null
        // check covers an event that arrives after the unbinder has cleared swip.
        RxBus.INSTACE.toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof SwipEvent) {
                        if (swip != null)
                            swip.setRefreshing(false);
                    }
                });
        // Each new list gets a manager of its own; the scroll listener reads this field.
        manager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(manager);
        // The list gets this adapter only when a page-1 result arrives, in getNews or
        // getDongTaies, not here.
        adapter = new CommonRecyclerAdapter();
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d("hehe", adapter.getItemCount() + "");
                // load the next page once scrolling stops at the end of a full page of 10 items
                if (adapter != null && adapter.getItemCount() == Constant.PAGE_SIZE && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 10 rows shown, the last visible position must reach 9 (the
                    // count minus 1) for the next page to be requested.
                    int lastVisiblePosition = manager.findLastVisibleItemPosition();
                    if (lastVisiblePosition >= manager.getItemCount() - 1) {
                        // Only the counter for this fragment's type goes up, for example from 1 to
                        // 2, and the new value is the page passed to the presenter.
                        if (type.equals(NEWS)) {
                            page_news++;
                            presenter.getNews(page_news);
                        } else {
                            page_dongtai++;
                            presenter.getDongTaies(page_dongtai);
                        }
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
     * Page 1 clears displayBeans and the adapter and then reloads it; any other page inserts its
     * new rows at the adapter's current end. A null list leaves everything unchanged.
     */
    @Override
    public void getNews(List<NewsEntity.NewsDataEntity> entities, int page) {
        if (entities != null) {
            if (page == 1) {
                if (adapter != null) {
                    displayBeans.clear();
                    AdapterUtil.clear(adapter);
                }
            }
            // Rows are appended to displayBeans on later pages too, so it keeps the full list in
            // the order the rows were loaded.
            for (int i = 0; i < entities.size(); i++) {
                displayBeans.add(new NewsItemBean(entities.get(i)));
            }
            if (page == 1) {
                // The adapter is loaded from displayBeans and set on the list here, so the first
                // page both fills the adapter and attaches it.
                adapter.loadData(displayBeans);
                list.setAdapter(adapter);
            } else {
                // Example: the adapter holds 10 rows and 10 more arrive, so displayBeans has 20
                // and subList(10, 20) yields only the new rows, inserted from position 10.
                adapter.insertData(adapter.getItemCount(), displayBeans.subList(adapter.getItemCount(), displayBeans.size()));
            }
        }
    }

    /**
     * Same flow as getNews, but each row is wrapped in a DongTaiItemBean; a null list changes
     * nothing, and page 1 clears the rows before they are reloaded.
     */
    @Override
    public void getDongTaies(List<DongTaiListEntity.DongTaiItemEntity> entities, int page) {
        if (entities != null) {
            if (page == 1) {
                if (adapter != null) {
                    displayBeans.clear();
                    AdapterUtil.clear(adapter);
                }
            }
            for (int i = 0; i < entities.size(); i++) {
                displayBeans.add(new DongTaiItemBean(entities.get(i)));
            }
            if (page == 1) {
                adapter.loadData(displayBeans);
                list.setAdapter(adapter);
            } else {
                // Only the rows past the adapter's current count are inserted; for example, with
                // 10 rows shown and 10 new ones, rows 10 to 19 are added at position 10.
                adapter.insertData(adapter.getItemCount(), displayBeans.subList(adapter.getItemCount(), displayBeans.size()));
            }
        }
    }


}
