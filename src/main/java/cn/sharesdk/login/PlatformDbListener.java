/*
 * Callback that reports how a login ended: success with the platform's data, failure with a
 * message, or cancellation.
 */
package cn.sharesdk.login;

import cn.sharesdk.framework.PlatformDb;

public interface PlatformDbListener {
    /** 登陆成功 */
    void complete(PlatformDb plat);

    /** 登陆失败 */
    void error(String msg);

    /** 取消登陆 */
    void cancel();
}
