/*
 * Signs the user out of a third-party platform, given either by name or as a Platform object; both
 * overloads act only when a platform is present and its authorization is still valid.
 */
package cn.sharesdk.account;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

public class AccountUtil {

    /**
     * 注销授权的第三方平台
     * @param accountPlatform 第三方平台
     */
    public static void removeAccount(String accountPlatform) {
        if (!TextUtils.isEmpty(accountPlatform)) {
            Platform platform = ShareSDK.getPlatform(accountPlatform);
            // A null platform or an expired authorization leaves nothing to remove, so the call is
            // skipped.
            if (platform != null && platform.isAuthValid()) {
                platform.removeAccount(true);
            }
        }
    }

    /**
     * 注销第三方平台
     * @param platform 第三方平台
     */
    public static void removeAccount(Platform platform) {
        if (platform != null && platform.isAuthValid()) {
            platform.removeAccount(true);
        }
    }

}
