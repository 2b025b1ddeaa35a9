/*
 * Starts a third-party login on a named platform and turns ShareSDK's three callback outcomes into
 * calls on a PlatformDbListener. The listener is attached first and authorize() is called last, so
 * no result can arrive before there is a listener to take it.
 */
package cn.sharesdk.login;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

public class LoginSDKUtil {

    /**
     * 授权第三方平台，结果交给 listener：成功时为该平台的账号信息
     */
    public static void login(Context context, String platformName, final PlatformDbListener listener) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is attached before authorize() so that the outcome of this authorization
        // reaches it.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // On success the caller gets the platform's stored account data from getDb(), not
                // the raw res map.
                listener.complete(platform.getDb());
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // String.valueOf turns the throwable into its text; a null throwable becomes the
                // text "null".
                listener.error(String.valueOf(throwable));
            }

            @Override
            public void onCancel(Platform platform, int action) {
                listener.cancel();
            }
        });
        platform.authorize();
    }
}
