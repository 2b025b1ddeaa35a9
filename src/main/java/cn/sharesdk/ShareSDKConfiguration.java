/*
 * Starts the ShareSDK library for the app by handing it the context given by the caller, so this
 * runs before any login or share call.
 */
package cn.sharesdk;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;

public class ShareSDKConfiguration {

    /**
     * 初始化第三方登录和分享
     */
    public static void init(Context context) {
        ShareSDK.initSDK(context);
    }
}
