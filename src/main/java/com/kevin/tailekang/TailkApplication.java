/*
 * Application entry point that supplies Config.BASEURL as the base URL and starts ShareSDK after
 * the base setup has run.
 */
package com.kevin.tailekang;

import cn.sharesdk.ShareSDKConfiguration;

import com.kevin.lib.LibBaseApplication;

public class TailkApplication extends LibBaseApplication{

    @Override
    public void onCreate() {
        super.onCreate();
        ShareSDKConfiguration.init(this);
    }

    @Override
    protected String getDefaultBaseUrl() {
        return Config.BASEURL;
    }
}
