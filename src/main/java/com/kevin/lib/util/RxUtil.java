/*
 * Builds a service of the requested type through NetworkManager, using the application context.
 */
package com.kevin.lib.util;

import com.kevin.lib.net.NetworkManager;

public class RxUtil {

    public static <T> T create(Class<T> service) {
        return NetworkManager.getInstance(ContextUtil.appContext).create(service);
    }
}
