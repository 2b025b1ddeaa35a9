/*
 * Shows one page of search results for a single type key read from its arguments. initView creates
 * a presenter for that type and subscribes to RxBus: a SearchEvent starts a new query at page 1,
 * and a SwipEvent stops the refresh spinner. It also wires pull-to-refresh to reload page 1 and
 * scrolling to the bottom to request the next page. The presenter answers through
 * getSearches(list, page), which turns each raw item into a display bean by its type. It then
 * either replaces the list (page 1) or appends the new beans.
 */
package com.kevin.tailekang.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.google.gson.Gson;
import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.Constant;
import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseFragment;
import com.kevin.tailekang.entity.SearchListEntity;
import com.kevin.tailekang.event.SearchEvent;
import com.kevin.tailekang.event.SwipEvent;
import com.kevin.tailekang.ui.presenter.SearchPageFragmentPresenter;
import com.kevin.tailekang.ui.view.ISearchPageFragmentView;
import com.kevin.tailekang.utils.AdapterUtil;
import com.kevin.tailekang.viewholder.databean.SearchQuestionItemBean;
import com.kevin.tailekang.viewholder.databean.SearchTopicItemBean;
import com.kevin.tailekang.viewholder.databean.SearchUserInfoItemBean;
import com.steve.creact.library.adapter.CommonRecyclerAdapter;
import com.steve.creact.library.display.DisplayBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 搜索内容页
 */

public class SearchPageFragment extends BaseFragment implements ISearchPageFragmentView {
    /**
     * Argument key under which newInstance stores the result type this page shows.
     */
    public static final String TYPE = "type";
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    private String type;
    private CommonRecyclerAdapter adapter;
    private SearchPageFragmentPresenter presenter;
    private Gson gson = new Gson();
    private String json;
    /**
     * The page last requested, shared by the bus handler, refresh and the scroll listener; the
     * presenter callback receives its own page number.
     */
    private int page = 1;
    /**
     * All beans shown so far, across pages, so a later page can be appended as the tail beyond the
     * adapter's current count.
     */
    private List<DisplayBean> displayBeans = new ArrayList<>();
    private LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    /**
     * Query text from the last SearchEvent; refresh and paging reuse it.
     */
    private String mSearchContent;

    /**
     * The type goes into the arguments so it is present again if the system recreates the
     * fragment; initView reads it back.
     */
    public static SearchPageFragment newInstance(String type) {
        SearchPageFragment searchPageFragment = new SearchPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        searchPageFragment.setArguments(bundle);
        return searchPageFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_page;
    }

    @Override
    protected void initView() {
        type = getArguments().getString(TYPE);
        presenter = new SearchPageFragmentPresenter(this, type);
        // A view set up again (its tab shown again) starts at page 1, as a refresh does, and its
        // new list gets a manager of its own.
        page = 1;
        manager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(manager);
        adapter = new CommonRecyclerAdapter();
        // All pages share one bus, so any SearchEvent triggers a query; a new query starts again at
        // page 1, which replaces the list.
        RxBus.INSTACE.toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof SearchEvent) {
                        SearchEvent searchEvent = (SearchEvent) o;
                        mSearchContent = searchEvent.getContent();
                        page = 1;
                        presenter.getSearches(mSearchContent, page);
                    }
                });
        swip.setColorSchemeResources(R.color.color_155faa);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.getSearches(mSearchContent, page);
            }
        });
        RxBus.INSTACE.toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof SwipEvent) {
                        // swip is checked because the bus can deliver this event after the
                        // unbinder has set the field to null.
                        if (swip != null)
                            swip.setRefreshing(false);
                    }
                });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d("hehe", adapter.getItemCount() + "");
                // Another page is requested only when the adapter holds exactly Constant.PAGE_SIZE
                // items, scrolling has stopped and the last row is visible.
                if (adapter != null && adapter.getItemCount() == Constant.PAGE_SIZE) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                        // With 20 rows, a last visible index of 19 reaches 20 - 1 and asks for the
                        // next page.
                        if (lastVisibleItemPosition >= manager.getItemCount() - 1) {
                            page += 1;
                            presenter.getSearches(mSearchContent, page);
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

    @Override
    public void getSearches(List<SearchListEntity.SearchItemEntity> searches, int page) {
        // A null result leaves the list as it is.
        if (searches != null) {
            // Page 1 starts over by clearing both the bean list and the adapter, so a new query or
            // a refresh replaces what was shown.
            if (page == 1 && adapter != null) {
                displayBeans.clear();
                AdapterUtil.clear(adapter);
            }
            if (searches.size() > 0) {
                for (int i = 0; i < searches.size(); i++) {
                    SearchListEntity.SearchItemEntity searchItemEntity = searches.get(i);
                    // The detail is written back to JSON, read again as the class for the item's
                    // type and stored on the item, so each item bean gets a typed detail. Items of
                    // any other type are skipped.
                    json = gson.toJson(searchItemEntity.getDetail());
                    if (searchItemEntity.getType().equals("users")) {
                        SearchListEntity.UserInfoDetailBean userInfoDetailBean = gson.fromJson(json, SearchListEntity.UserInfoDetailBean.class);
                        searchItemEntity.setDetail(userInfoDetailBean);
                        displayBeans.add(new SearchUserInfoItemBean(searchItemEntity));
                    } else if (searchItemEntity.getType().equals("topics")) {
                        SearchListEntity.TopicDetailBean topicDetailBean = gson.fromJson(json, SearchListEntity.TopicDetailBean.class);
                        searchItemEntity.setDetail(topicDetailBean);
                        displayBeans.add(new SearchTopicItemBean(searchItemEntity));
                    } else if (searchItemEntity.getType().equals("questions")) {
                        SearchListEntity.QuestionDetailBean questionDetailBean = gson.fromJson(json, SearchListEntity.QuestionDetailBean.class);
                        searchItemEntity.setDetail(questionDetailBean);
                        displayBeans.add(new SearchQuestionItemBean(searchItemEntity));
                    }
                }
                // The list receives its adapter only here, on page 1. Later pages insert just the
                // new tail: with 20 rows shown and 40 beans, subList(20, 40) goes in at position
                // 20.
                if (page == 1) {
                    adapter.loadData(displayBeans);
                    list.setAdapter(adapter);
                } else {
                    adapter.insertData(adapter.getItemCount(), displayBeans.subList(adapter.getItemCount(), displayBeans.size()));
                }
            }
        }
    }
}
