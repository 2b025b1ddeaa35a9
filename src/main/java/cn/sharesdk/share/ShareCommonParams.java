/*
 * Share parameters that also hold the target platform, which is either passed in directly or
 * looked up through ShareSDK by name.
 */
package cn.sharesdk.share;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * 自定义分享参数
 */
public class ShareCommonParams extends Platform.ShareParams {

    private Platform platform;

    public ShareCommonParams(String name) {
        // A null or empty name skips the lookup and leaves platform null.
        if (!TextUtils.isEmpty(name)) {
            this.platform = ShareSDK.getPlatform(name);
        }
    }

    public ShareCommonParams(Platform platform) {
        this.platform = platform;
    }

}
