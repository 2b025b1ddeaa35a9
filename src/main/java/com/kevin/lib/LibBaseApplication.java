/*
 * Base application whose onCreate stores the subclass's base URL in BaseConfig, turns on
 * ButterKnife debug output and records the application context for later static use.
 */
package com.kevin.lib;

import android.app.Application;

import butterknife.ButterKnife;

import com.kevin.lib.util.ContextUtil;

public abstract class LibBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BaseConfig.baseUrl = getDefaultBaseUrl();
        ButterKnife.setDebug(true);
        ContextUtil.init(this);
    }

    protected abstract String getDefaultBaseUrl();
}
