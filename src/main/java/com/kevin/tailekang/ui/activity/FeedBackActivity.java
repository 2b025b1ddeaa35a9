/*
 * Feedback screen with only a toolbar: it sets the title and shows the back arrow, which closes
 * the screen when tapped.
 */
package com.kevin.tailekang.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kevin.tailekang.R;
import com.kevin.tailekang.base.BaseActivity;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Tied to the toolbar arrow by the binder; it only finishes this activity.
     */
    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_feedback);
        // Shown here so the user has a way back through the toolbar.
        toolbarBack.setVisibility(View.VISIBLE);
    }
}
