/*
 * Drives the account screens end to end against the test server: the guide launcher, registration,
 * password login by name or email, login through an installed app, and entry without login. Each
 * test starts an activity, types and clicks through AppTestBase, then uses follow to open whatever
 * activity was started next. Because server answers arrive on the main looper, results that depend
 * on a request are awaited with waitUntil, while local field checks are asserted at once.
 */
package com.kevin.tailekang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.kevin.tailekang.ui.activity.GuideActivity;
import com.kevin.tailekang.ui.activity.LoginActivity;
import com.kevin.tailekang.ui.activity.MainActivity;
import com.kevin.tailekang.ui.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Start, register, log in by password or WeChat, and enter without logging in.
 */
public class AccountTest extends AppTestBase {

    @Test
    public void launcherOpensLoginWhenLoggedOutAndMainWhenLoggedIn() throws Exception {
        // The guide finishes at once and hands off to the next screen, so its started intent
        // decides where the app goes.
        GuideActivity guide = start(GuideActivity.class);
        assertTrue(guide.isFinishing());
        assertTrue(follow(guide) instanceof LoginActivity);

        // The login is stored, so a second launch of the guide goes to the main screen instead of
        // the login screen.
        login("张三", "123456");
        GuideActivity again = start(GuideActivity.class);
        assertTrue(follow(again) instanceof MainActivity);
    }

    @Test
    public void registerChecksEachFieldThenSignsTheNewUserIn() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        // Fields are checked in the order name, password, email, and each click reports only the
        // first empty one, so the fields are filled in that order.
        click(register.findViewById(R.id.register_tv));
        assertEquals(string(R.string.username_null), toast());
        type(register.findViewById(R.id.username_et), "新用户");
        click(register.findViewById(R.id.register_tv));
        assertEquals(string(R.string.password_null), toast());
        type(register.findViewById(R.id.password_et), "secret");
        click(register.findViewById(R.id.register_tv));
        assertEquals(string(R.string.email_null), toast());
        type(register.findViewById(R.id.email_et), "new@example.com");
        click(register.findViewById(R.id.register_tv));
        // Only a complete form reaches the server; the activity finishes once the reply is
        // handled.
        waitUntil(register::isFinishing);

        assertTrue(follow(register) instanceof MainActivity);
        assertEquals("新用户", UserInfoManager.getUsername());
        assertTrue(UserInfoManager.isLogin());
    }

    @Test
    public void registerRefusesATakenName() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        // The name belongs to an account the server already holds, so registration fails and
        // nobody is signed in.
        type(register.findViewById(R.id.username_et), "张三");
        type(register.findViewById(R.id.password_et), "secret");
        type(register.findViewById(R.id.email_et), "other@example.com");
        click(register.findViewById(R.id.register_tv));
        waitUntil(() -> string(R.string.register_fail).equals(toast()));
        assertFalse(UserInfoManager.isLogin());
    }

    @Test
    public void loginChecksFieldsAndPasswordAndAcceptsTheEmail() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.login_tv));
        assertEquals(string(R.string.username_email_null), toast());
        // An email address is accepted in the name field; the stored username is the account's
        // name, not the address typed.
        type(login.findViewById(R.id.username_email_et), "lisi@example.com");
        click(login.findViewById(R.id.login_tv));
        assertEquals(string(R.string.password_null), toast());
        type(login.findViewById(R.id.password_et), "wrong");
        click(login.findViewById(R.id.login_tv));
        // A failed login shows only a toast and leaves the user logged out, so the same screen can
        // be used again.
        waitUntil(() -> string(R.string.login_fail).equals(toast()));
        assertFalse(UserInfoManager.isLogin());

        // Only the password is retyped; the email stays in its field from the first try.
        type(login.findViewById(R.id.password_et), "123456");
        click(login.findViewById(R.id.login_tv));
        waitUntil(login::isFinishing);
        assertTrue(follow(login) instanceof MainActivity);
        assertEquals("李四", UserInfoManager.getUsername());
    }

    @Test
    public void wechatLoginNeedsTheAppThenSignsInItsAccount() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // The qq_layout view starts the app login; with the package missing, it only asks for a
        // download and signs nobody in.
        click(login.findViewById(R.id.qq_layout));
        assertEquals(string(R.string.down_wechat), toast());
        assertFalse(UserInfoManager.isLogin());

        // Registering a PackageInfo with the shadow package manager makes the package appear
        // installed to the app.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        click(login.findViewById(R.id.qq_layout));
        waitUntil(login::isFinishing);
        assertTrue(follow(login) instanceof MainActivity);
        assertEquals("微信用户", UserInfoManager.getUsername());
    }

    @Test
    public void enteringWithoutLoginShowsTheLoggedOutMainScreen() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // Entering this way leaves the user logged out; the tab host still shows five tabs.
        click(login.findViewById(R.id.free_tv));
        MainActivity main = follow(login);
        assertFalse(UserInfoManager.isLogin());
        assertEquals(5, ((android.support.v4.app.FragmentTabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getTabCount());
    }
}
