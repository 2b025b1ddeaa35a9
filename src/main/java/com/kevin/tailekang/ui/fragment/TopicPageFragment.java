/*
 * Shows one paged list of topics, either the current user's or the hot ones, chosen by the int
 * that newInstance stores under TYPE. initView sends the first request through the presenter, sets
 * up the list and pull-to-refresh, and requests the next page when scrolling stops on the last
 * row. Results come back through getHotTopics and getMyTopics, which share displayBeans with the
 * adapter: page 1 clears and reloads both, and later pages add only the beans past the adapter's
 * current count. A SwipEvent posted on RxBus stops the refresh spinner.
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
import com.kevin.tailekang.UserInfoManager;
import com.kevin.tailekang.base.BaseFragment;
import com.kevin.tailekang.entity.TopicEntity;
import com.kevin.tailekang.event.SwipEvent;
import com.kevin.tailekang.ui.presenter.TopicPageFragmentPresenter;
import com.kevin.tailekang.ui.view.ITopicPageFragmentView;
import com.kevin.tailekang.utils.AdapterUtil;
import com.kevin.tailekang.viewholder.databean.TopicHotItemBean;
import com.steve.creact.library.adapter.CommonRecyclerAdapter;
import com.steve.creact.library.display.DisplayBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TopicPageFragment extends BaseFragment implements ITopicPageFragmentView {
    private TopicPageFragmentPresenter presenter;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    /**
     * Holds the beans of every page loaded since the last page 1. The adapter's item count marks
     * the first bean it has not been given yet.
     */
    private List<DisplayBean>displayBeans=new ArrayList<>();
    private CommonRecyclerAdapter adapter;
    private LinearLayoutManager manager=new LinearLayoutManager(getActivity());
    public static final String TYPE="type";
    /**
     * TOPIC_MINE is also the value initView falls back to when no type was stored.
     */
    public static final int TOPIC_MINE=0;
    public static final int TOPIC_HOT=1;
    /**
     * There is a separate counter for each type, but an instance only moves the one that matches
     * its type, because every listener branches on the same final type.
     */
    private int page_me=1;
    private int page_hot=1;
    /**
     * Puts the type in the arguments bundle so initView can read it back. Any int other than
     * TOPIC_MINE is treated as hot.
     */
    public static TopicPageFragment newInstance(int type){
        TopicPageFragment topicPageFragment=new TopicPageFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(TYPE,type);
        topicPageFragment.setArguments(bundle);
        return topicPageFragment;
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_page;
    }

    @Override
    protected void initView() {
        final int type=getArguments().getInt(TYPE,TOPIC_MINE);
        presenter=new TopicPageFragmentPresenter(this);
        // A view set up again (its tab shown again) starts at page 1, as a refresh does.
        page_me=1;
        page_hot=1;
        if(type==TOPIC_MINE)
            presenter.getMineTopics(UserInfoManager.getUserId(),page_me);
        else
            presenter.getHotTopics(page_hot);
        // Each new list gets a manager of its own; the scroll listener reads this field.
        manager=new LinearLayoutManager(getActivity());
        list.setLayoutManager(manager);
        adapter=new CommonRecyclerAdapter();
        swip.setColorSchemeResources(R.color.color_155faa);
        // A pull resets the counter to 1, so the result arrives as page 1 and replaces the list
        // instead of being appended.
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(type==TOPIC_MINE) {
                    page_me=1;
                    presenter.getMineTopics(UserInfoManager.getUserId(),page_me);
                }else{
                    page_hot=1;
                    presenter.getHotTopics(page_hot);
                }
            }
        });
        // Listens on the app-wide bus and handles only SwipEvent. The null check covers an event
        // that arrives after the unbinder has set swip to null.
        RxBus.INSTACE.toObserverable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if(o instanceof SwipEvent){
                            if(swip!=null)
                                swip.setRefreshing(false);
                        }
                    }
                });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d("hehe",""+adapter.getItemCount());
                // More is requested only while the adapter's count equals Constant.PAGE_SIZE, so a
                // result shorter than a full page stops any further loading.
                if(adapter!=null&&adapter.getItemCount()==Constant.PAGE_SIZE) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The end counts as reached when the last visible position is at or past
                        // the last index. This is checked only once scrolling has come to rest, so
                        // a single fling asks for one page, not one per scroll event.
                        int position = manager.findLastVisibleItemPosition();
                        if (position >= manager.getItemCount() - 1) {
                            if(type==TOPIC_MINE){
                                page_me++;
                                presenter.getMineTopics(UserInfoManager.getUserId(),page_me);
                            }else{
                                page_hot++;
                                presenter.getHotTopics(page_hot);
                            }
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
    public void getHotTopics(List<TopicEntity.TopicItemEntity> entities,int page) {
        // A page-1 result replaces everything: both the backing list and the adapter are emptied
        // before the new beans are added.
        if(page==1&&adapter!=null) {
            displayBeans.clear();
            AdapterUtil.clear(adapter);
        }
        // Each entity becomes a TopicHotItemBean. getMyTopics uses the same bean type.
        for(int i=0;i<entities.size();i++){
            displayBeans.add(new TopicHotItemBean(entities.get(i)));
        }
        // Page 1 loads the list and reattaches the adapter. Other pages insert the new beans at the
        // adapter's current end.
        if(page==1) {
            adapter.loadData(displayBeans);
            list.setAdapter(adapter);
        }else
            adapter.insertData(adapter.getItemCount(),displayBeans.subList(adapter.getItemCount(),displayBeans.size()));
    }

    /**
     * Follows the same steps as getHotTopics for the user's own topics. Example: with 10 rows
     * shown and 10 entities for page 2, displayBeans grows to 20 and subList(10, 20) is inserted
     * at position 10.
     */
    @Override
    public void getMyTopics(List<TopicEntity.TopicItemEntity> entities, int page) {
        if(page==1&&adapter!=null) {
            displayBeans.clear();
            AdapterUtil.clear(adapter);
        }
        for(int i=0;i<entities.size();i++){
            displayBeans.add(new TopicHotItemBean(entities.get(i)));
        }
        if(page==1) {
            adapter.loadData(displayBeans);
            list.setAdapter(adapter);
        }else
            adapter.insertData(adapter.getItemCount(),displayBeans.subList(adapter.getItemCount(),displayBeans.size()));
    }
}
