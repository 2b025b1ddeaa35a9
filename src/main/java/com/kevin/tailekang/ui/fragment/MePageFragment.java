/*
 * Shows one list of a user's data, picked by a type argument: followed users, fans, or question or
 * answer actions. initView reads uid and type, asks the presenter for the matching data, and
 * subscribes to the RxBus; results come back through getFollows or getUserActions, which turn
 * entities into display beans in the shared displayBeans list, load that list into the adapter and
 * attach it. A page value of 1 resets the list, and any other page appends.
 */
package com.kevin.tailekang.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseFragment;
import com.kevin.tailekang.entity.ActionEntity;
import com.kevin.tailekang.entity.FollowListEntity;
import com.kevin.tailekang.event.FansEvent;
import com.kevin.tailekang.ui.presenter.MePageFragmentPresenter;
import com.kevin.tailekang.ui.view.IMePageFragmentView;
import com.kevin.tailekang.utils.AdapterUtil;
import com.kevin.tailekang.viewholder.databean.ActionAnswerItemBean;
import com.kevin.tailekang.viewholder.databean.ActionQuestionItemBean;
import com.kevin.tailekang.viewholder.databean.FansItemBean;
import com.steve.creact.library.adapter.CommonRecyclerAdapter;
import com.steve.creact.library.display.DisplayBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 展示各类用户相关分页的界面，例如，关注了的人
 */

public class MePageFragment extends BaseFragment implements IMePageFragmentView {

    @BindView(R.id.list)
    RecyclerView list;

    private MePageFragmentPresenter presenter;
    private String type;
    private long uid;

    /**
     * Argument keys written by newInstance and read back in initView.
     */
    public static final String UID = "uid";
    public static final String TYPE = "type";
    public static final String TYPE_FOLLOWS = "follows";
    public static final String TYPE_FANS = "fans";
    /**
     * These two values are passed unchanged to getUserActions. The other two values lead to
     * getFollows.
     */
    public static final String TYPE_QUESTION = "101";
    public static final String TYPE_ANSWER = "201";
    private CommonRecyclerAdapter adapter;
    /**
     * Holds every bean since the last page-1 reset, so later pages add to it.
     */
    private List<DisplayBean> displayBeans = new ArrayList<>();

    public static MePageFragment newInstance(long uid, String type) {
        MePageFragment mePageFragment = new MePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putLong(UID, uid);
        mePageFragment.setArguments(bundle);
        return mePageFragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_me_page;
    }

    @Override
    protected void initView() {
        // Arguments are required here and only newInstance supplies them; without them
        // getArguments() returns null and this call throws.
        type = getArguments().getString(TYPE);
        uid = getArguments().getLong(UID);
        presenter = new MePageFragmentPresenter(this);
        // Any type other than follows or fans, including null, goes to getUserActions.
        if (!TYPE_FOLLOWS.equals(type) && !TYPE_FANS.equals(type)) {
            presenter.getUserActions(uid, type);
        } else {
            presenter.getFollows(uid, type);
        }
        // The adapter is attached to the list only when data arrives, in getFollows or
        // getUserActions.
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One adapter is kept and reused by both result callbacks.
        adapter = new CommonRecyclerAdapter();

        // Events are observed on the main thread, so the reload starts there.
        RxBus.INSTACE.toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // A FansEvent reloads the follows and fans pages with this page's uid and type.
                    if (o instanceof FansEvent && (TYPE_FOLLOWS.equals(type) || TYPE_FANS.equals(type))) {
                        presenter.getFollows(uid, type);
                    }
                });
    }

    @Override
    public void getFollows(List<FollowListEntity.FollowItemEntity> entities, int page) {
        // Page 1 clears both the bean list and the adapter. With 10 beans held and page 2 bringing
        // 10 more, displayBeans reaches 20 and all 20 are loaded.
        if (page == 1 && adapter != null) {
            displayBeans.clear();
            AdapterUtil.clear(adapter);
        }
        // Follows and fans both become FansItemBean rows.
        for (int i = 0; i < entities.size(); i++) {
            displayBeans.add(new FansItemBean(entities.get(i)));
        }
        adapter.loadData(displayBeans);
        // The first result is what attaches the adapter; later calls set it again.
        list.setAdapter(adapter);
    }

    @Override
    public void getUserActions(List<ActionEntity.ActionItemEntity> entities, int page) {
        if (page == 1 && adapter != null) {
            displayBeans.clear();
            AdapterUtil.clear(adapter);
        }
        // An empty result adds nothing but still loads and attaches, so an empty page 1 shows an
        // empty list.
        if (entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                ActionEntity.ActionItemEntity itemEntity = entities.get(i);
                // Only 101 gives question beans; every other type reaching here, 201 included,
                // gives answer beans.
                if (type.equals(TYPE_QUESTION)) {
                    displayBeans.add(new ActionQuestionItemBean(itemEntity));
                } else {
                    displayBeans.add(new ActionAnswerItemBean(itemEntity));
                }
            }
        }
        adapter.loadData(displayBeans);
        list.setAdapter(adapter);
    }
}
