/*
 * Logs the user out of the server session by emptying the shared network client's cookie store,
 * both in memory and on disk.
 */
package com.kevin.lib;

import com.kevin.lib.net.NetworkManager;
import com.kevin.lib.util.ContextUtil;

public class InfoManager {

    /**
     * 清除登录会话的 cookie
     */
    public static void clearCookie() {
        NetworkManager.getInstance(ContextUtil.appContext).getCookieJar().clear();
    }
}
