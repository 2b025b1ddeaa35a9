/*
 * Gives two entry points, search and topics, each starting its own activity when its layout is
 * clicked; the click wiring comes from the @OnClick bindings. Setting up the view posts
 * MainSettingEvent(false) on the RxBus.
 */
package com.kevin.tailekang.ui.fragment;

import android.content.Intent;

import butterknife.OnClick;

import com.kevin.lib.util.RxBus;
import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseFragment;
import com.kevin.tailekang.event.MainSettingEvent;
import com.kevin.tailekang.ui.activity.SearchActivity;
import com.kevin.tailekang.ui.activity.TopicActivity;

/**
 * 更多页面，展示议题入口和搜索入口
 */

public class MoreFragment extends BaseFragment {

    @OnClick(R.id.layout_search)
    void goSearch(){
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // Started from the fragment itself rather than through getActivity(), unlike the
        // MeFragment handlers.
        startActivity(intent);
    }

    @OnClick(R.id.layout_topic)
    void goTopic(){
        Intent intent = new Intent(getActivity(), TopicActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_more;
    }

    @Override
    protected void initView() {
        RxBus.INSTACE.send(new MainSettingEvent(false));
    }


}
