/*
 * Base for every activity: it sets the subclass's layout, binds its views and calls initView(). It
 * also keeps a shared static list of live activities so that baseExit() can close all of them.
 */
package com.kevin.tailekang.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有 Activity 基类：加载 getLayout() 的布局，ButterKnife 绑定视图后调用 initView()
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The activities open now, so baseExit() can close them all.
     */
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * The order matters: the layout must be set before ButterKnife can find views in it, and
     * binding must finish before initView() uses the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        activities.add(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Each activity leaves the list in its own onDestroy, so the list holds only activities
        // that have not been destroyed.
        activities.remove(this);
        super.onDestroy();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    public Context getContext() {
        return this;
    }

    /**
     * 关闭所有打开的页面
     */
    protected void baseExit() {
        // finish() only asks for the close; onDestroy, and so the list removal, runs later, so
        // this loop does not change the list while walking it.
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
