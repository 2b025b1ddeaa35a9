/*
 * Topic screen: shows a titled toolbar with a back arrow and places a new TopicFragment in the
 * layout_more container, which supplies the content.
 */
package com.kevin.tailekang.ui.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity;
import com.kevin.tailekang.ui.fragment.TopicFragment;

/**
 * 话题
 */

public class TopicActivity extends BaseActivity {

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_topic;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_topic);
        toolbarBack.setVisibility(View.VISIBLE);
        // Each call to initView adds a fresh TopicFragment to R.id.layout_more; commit only
        // schedules the transaction, so the fragment's views appear after this method returns.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        final TopicFragment topicFragment = new TopicFragment();
        fragmentTransaction.add(R.id.layout_more, topicFragment);
        fragmentTransaction.commit();
    }

}
