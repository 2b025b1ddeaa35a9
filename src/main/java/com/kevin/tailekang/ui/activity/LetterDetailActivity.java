/*
 * Private message screen with only a toolbar: the title is set and the back arrow is shown, and
 * tapping it closes the screen.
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
 * 私信
 */
public class LetterDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * The binder ties this to the toolbar arrow; it only finishes the activity.
     */
    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_letter_detail;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_letter_detail);
        // Made visible here so the arrow can be tapped to leave.
        toolbarBack.setVisibility(View.VISIBLE);
    }
}
