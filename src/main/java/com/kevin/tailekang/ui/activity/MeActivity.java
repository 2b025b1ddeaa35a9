/*
 * Shows one user's detail screen. The toolbar gets a title and a visible back arrow, and the uid
 * from the launching Intent is handed to a MeFragment placed in layout_me.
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
import com.kevin.tailekang.ui.fragment.MeFragment;

public class MeActivity extends BaseActivity {

    public static final String UID = "uid";

    /**
     * Stays 0 if getIntent() returns null, and is -1 when the Intent has no UID extra. Either
     * value is passed unchanged to MeFragment.newInstance.
     */
    private long uid;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @OnClick(R.id.toolbar_back)
    void back() {
        // Closes only this activity, which returns the user to the previous screen in the task.
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_me;
    }

    @Override
    protected void initView() {

        toolbarTitle.setText(R.string.title_letter_detail);
        toolbarBack.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            uid = getIntent().getLongExtra(UID, -1);
        }

        FragmentManager fm = getSupportFragmentManager();

        // A recreated screen gets its MeFragment back from the saved state, so it adds none.
        if (fm.findFragmentById(R.id.layout_me) == null) {
            FragmentTransaction ft = fm.beginTransaction();

            ft.add(R.id.layout_me, MeFragment.newInstance(uid));

            ft.commit();
        }

    }
}
