package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/**
 * Stand-in for ShareSDK's WeChat platform: it signs in as the account set here.
 */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    protected String[] account() {
        return new String[]{"wx-openid-0001", "微信用户", "m", "wx-token-0001"};
    }
}
