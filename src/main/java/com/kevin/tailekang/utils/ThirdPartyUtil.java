/*
 * Wraps the ShareSDK share and login helpers and checks whether an app package is installed on the
 * device. Both share overloads look up the Platform by its name and pass it, with share params, to
 * ShareSDKUtil.share together with the caller's listener. authorize forwards the platform name and
 * listener straight to LoginSDKUtil.login. checkInstalled needs only a Context and a package name,
 * such as one of the constants below.
 */
package com.kevin.tailekang.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.login.LoginSDKUtil;
import cn.sharesdk.login.PlatformDbListener;
import cn.sharesdk.share.ShareCommonParams;
import cn.sharesdk.share.ShareSDKUtil;

import java.util.List;

public class ThirdPartyUtil {
    /**
     * Package names of apps whose presence can be tested with checkInstalled.
     */
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";
    public static final String LINE_PACKAGE = "jp.naver.line.android";
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String GOOGLEPLUS_PACKAGE = "com.google.android.apps.plus";

    /**
     * When params is null, default params are built from the chosen platform.
     */
    public static void share(Context context, String platformName, ShareCommonParams params, PlatformActionListener platformActionListener){
        Platform platform = ShareSDK.getPlatform(platformName);
        // A params object from the caller is used as is; only null is replaced by defaults built
        // from the looked-up platform.
        ShareCommonParams shareCommonParams = params==null?new ShareCommonParams(platform):params;
        ShareSDKUtil.share(context,platform,shareCommonParams,platformActionListener);
    }

    /**
     * Behaves like the four-argument share called with null params: the defaults always come from
     * the platform.
     */
    public static void share(Context context, String platformName, PlatformActionListener platformActionListener){
        Platform platform = ShareSDK.getPlatform(platformName);
        ShareCommonParams shareCommonParams = new ShareCommonParams(platform);
        ShareSDKUtil.share(context,platform,shareCommonParams,platformActionListener);
    }

    public static void authorize(Context context, String platformName, PlatformDbListener platformDbListener){
        LoginSDKUtil.login(context,platformName,platformDbListener);
    }

    /**
     * Scans every installed application and returns true on the first exact, case-sensitive
     * package name match, or false if none matches.
     */
    public static boolean checkInstalled(Context context, String packagename) {
        PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(0);
        boolean installed = false;
        for (ApplicationInfo ai : installedApps) {
            if (ai.packageName.equals(packagename)) {
                installed = true;
                break;
            }
        }
        return installed;
    }
}
