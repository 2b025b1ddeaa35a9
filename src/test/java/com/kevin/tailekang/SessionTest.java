package com.kevin.tailekang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ContextWrapper;

import com.kevin.lib.InfoManager;
import com.kevin.lib.util.ContextUtil;
import com.kevin.lib.util.RxUtil;
import com.kevin.tailekang.net.service.SettingService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The login's session cookie goes with the calls after it, also after the app starts again, until
 * exit clears it.
 */
public class SessionTest extends AppTestBase {

    private int settingErrno() {
        return RxUtil.create(SettingService.class).getSetting().toBlocking().single().getErrno();
    }

    @Test
    public void theSessionOutlivesARestartAndClearCookieEndsIt() throws Exception {
        assertNotEquals(1, settingErrno());
        login("张三", "123456");
        assertEquals(1, settingErrno());

        // A new start of the app: a new application context, the same stored preferences.
        ContextUtil.appContext = new ContextWrapper(RuntimeEnvironment.getApplication());
        assertEquals(1, settingErrno());

        InfoManager.clearCookie();
        assertNotEquals(1, settingErrno());
    }
}
