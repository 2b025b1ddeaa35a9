/*
 * A shell for the search screen. It sets the toolbar title, shows the back arrow, and hosts a
 * SearchFragment in layout_search; back() just finishes the activity.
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
import com.kevin.tailekang.ui.fragment.SearchFragment;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        toolbarTitle.setText(R.string.title_search);
        toolbarBack.setVisibility(View.VISIBLE);


        // The support FragmentManager is needed because the fragment is added through the support
        // FragmentTransaction into this activity's layout.
        FragmentManager fm = getSupportFragmentManager();

        // A recreated screen gets its SearchFragment back from the saved state, so it adds none.
        if (fm.findFragmentById(R.id.layout_search) == null) {
            FragmentTransaction ft = fm.beginTransaction();

            ft.add(R.id.layout_search, new SearchFragment());

            // commit is asynchronous. The fragment is attached on a later main-thread pass, not by
            // the time initView returns.
            ft.commit();
        }
    }
}
