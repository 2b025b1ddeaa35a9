/*
 * Shares content to a platform the caller chose, after attaching the caller's listener, which gets
 * the success, error or cancel result.
 */
package cn.sharesdk.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class ShareSDKUtil {

    /**
     * 分享到指定平台，结果交给 listener
     */
    public static void share(Context context, Platform platform, ShareCommonParams params, PlatformActionListener listener) {
        // The listener must be set before share() so that it receives this share's result.
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
