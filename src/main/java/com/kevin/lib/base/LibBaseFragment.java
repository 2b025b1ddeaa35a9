/*
 * Base fragment that inflates the subclass's layout, binds its ButterKnife fields and then lets
 * the subclass set up its views.
 */
package com.kevin.lib.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载 getLayout() 的布局，ButterKnife 绑定视图后调用 initView()
 */
public abstract class LibBaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument is false because the fragment manager attaches the returned view to
        // the container itself.
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        // initView() runs after bind(), so the subclass can use its bound view fields there.
        initView();
        return view;
    }

    protected abstract int getLayout();

    protected abstract void initView();
}
