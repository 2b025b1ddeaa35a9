/*
 * Logs in through AppTestBase, then drives each settings screen against the test server and reads
 * results back from views, toasts, started intents and the cookie jar. Most checks use waitUntil
 * because loads and saves finish after the click returns. Several tests open the same screen a
 * second time, so a change must have been stored on the server and not just shown. The exit test
 * also replays the old session cookie by hand to see that the server dropped it.
 */
package com.kevin.tailekang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.kevin.lib.net.NetworkManager;
import com.kevin.lib.net.persistentcookiejar.ClearableCookieJar;
import com.kevin.tailekang.ui.activity.EditinfoActivity;
import com.kevin.tailekang.ui.activity.FeedBackActivity;
import com.kevin.tailekang.ui.activity.LetterActivity;
import com.kevin.tailekang.ui.activity.LoginActivity;
import com.kevin.tailekang.ui.activity.MainActivity;
import com.kevin.tailekang.ui.activity.NoticeActivity;
import com.kevin.tailekang.ui.activity.PasswordActivity;
import com.kevin.tailekang.ui.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Settings: its screens, letter and notice settings, profile editing, password change, exit.
 */
public class SettingTest extends AppTestBase {

    /**
     * PNG bytes handed to the content resolver as the picked gallery picture, so the avatar has a
     * real image to show.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        login("张三", "123456");
        SettingActivity settings = start(SettingActivity.class);
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i], checked in
        // order through follow.
        int[] rows = {R.id.setting_letter, R.id.setting_notice, R.id.setting_editinfo, R.id.setting_password};
        Class<?>[] screens = {LetterActivity.class, NoticeActivity.class, EditinfoActivity.class,
                PasswordActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(settings.findViewById(rows[i]));
            assertEquals(screens[i], follow(settings).getClass());
        }
        // Feedback is checked outside the loop, by its toolbar title.
        click(settings.findViewById(R.id.setting_feedback));
        FeedBackActivity feedback = follow(settings);
        assertEquals(string(R.string.title_feedback), text(feedback.findViewById(R.id.toolbar_title)));
    }

    @Test
    public void letterSettingShowsAndStoresTheChoice() throws Exception {
        login("李四", "123456");
        LetterActivity letter = start(LetterActivity.class);
        // 李四's stored choice is the attention option; seeing it checked proves the screen loaded
        // the setting.
        waitUntil(((CheckBox) letter.findViewById(R.id.choose_attention))::isChecked);
        click(letter.findViewById(R.id.choose_all));
        // Clicking choose_all saves at once; the 设置已保存 toast marks the server's reply.
        waitUntil(() -> "设置已保存".equals(toast()));

        // A fresh screen reloads the setting, so choose_all checked and choose_attention cleared
        // show that the choice was stored and that the options exclude each other.
        LetterActivity again = start(LetterActivity.class);
        waitUntil(((CheckBox) again.findViewById(R.id.choose_all))::isChecked);
        assertFalse(((CheckBox) again.findViewById(R.id.choose_attention)).isChecked());
    }

    @Test
    public void noticeSwitchShowsTheStoredStateAndTogglesBack() throws Exception {
        login("李四", "123456");
        NoticeActivity notice = start(NoticeActivity.class);
        LinearLayout rows = notice.findViewById(R.id.notice_layout);
        // The notice list fills with 4 rows once loaded; row 3 holds the switch under test and
        // starts off for 李四.
        waitUntil(() -> rows.getChildCount() == 4);
        assertFalse(noticeSwitch(rows).isChecked());

        // Turns the switch on and then off again, so the stored state ends as it began.
        for (boolean on : new boolean[] {true, false}) {
            // A save rebuilds the rows, so the test waits until the last child is a different view
            // than before the click.
            View before = rows.getChildAt(3);
            click(noticeSwitch(rows));
            waitUntil(() -> rows.getChildAt(rows.getChildCount() - 1) != before);
            // The rebuild must replace the rows, not add to them.
            assertEquals(4, rows.getChildCount());
            assertEquals(on, noticeSwitch(rows).isChecked());
        }
    }

    /**
     * Must be called again after each rebuild, because the earlier row views are discarded.
     */
    private CompoundButton noticeSwitch(LinearLayout rows) {
        return rows.getChildAt(3).findViewById(R.id.notice_checkbox);
    }

    @Test
    public void editedSignatureJobAndNewAvatarShowAfterReopening() throws Exception {
        MainActivity main = login("张三", "123456");
        FragmentTabHost tabhost = main.findViewById(android.R.id.tabhost);
        // Tab 3 is shown first so its fragment exists to be checked after the edit.
        tabhost.setCurrentTab(3);
        EditinfoActivity edit = start(EditinfoActivity.class);
        Spinner jobs = edit.findViewById(R.id.job_spinner);
        // The job list and the stored signature both arrive from the server; waiting on both
        // avoids reading a half-filled form.
        waitUntil(() -> jobs.getAdapter() != null
                && "热爱跑步的程序员".equals(text(edit.findViewById(R.id.signature_et))));
        // Six jobs are offered, and 张三's stored one is IT/互联网.
        assertEquals(6, jobs.getAdapter().getCount());
        assertEquals("IT/互联网", jobs.getSelectedItem());

        type(edit.findViewById(R.id.signature_et), "每天跑五公里");
        jobs.setSelection(0);
        // The avatar click starts a pick for result; the test registers the PNG under a content
        // Uri and returns that Uri as the request's result, as a gallery would.
        click(edit.findViewById(R.id.avatar));
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        Uri picture = Uri.parse("content://media/images/1");
        shadowOf(edit.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(PNG));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // The picked image must be showing before save is pressed.
        waitUntil(() -> ((ImageView) edit.findViewById(R.id.avatar)).getDrawable() != null);
        click(edit.findViewById(R.id.save));
        waitUntil(edit::isFinishing);
        assertEquals(string(R.string.editinfo_success), toast());

        // Leaving tab 3 and coming back makes the me fragment, tagged 3, show the saved profile.
        tabhost.setCurrentTab(1);
        tabhost.setCurrentTab(3);
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("3");
        waitUntil(() -> "每天跑五公里".equals(text(me.getView().findViewById(R.id.signature)))
                && ((ImageView) me.getView().findViewById(R.id.avatar)).getDrawable() != null);
        // A new edit screen must preselect 学生, position 0 chosen above, proving the job was
        // stored.
        Spinner jobsAgain = start(EditinfoActivity.class).findViewById(R.id.job_spinner);
        waitUntil(() -> "学生".equals(jobsAgain.getSelectedItem()));
    }

    @Test
    public void passwordChecksComeFirstThenTheServerDecides() throws Exception {
        login("张三", "123456");
        PasswordActivity password = start(PasswordActivity.class);
        View submit = password.findViewById(R.id.submit);
        // Local checks run in field order, each with its own toast: old password, new password,
        // repeat, then new and repeat must match.
        click(submit);
        assertEquals(string(R.string.old_password_null), toast());
        type(password.findViewById(R.id.old_password), "wrong");
        click(submit);
        assertEquals(string(R.string.new_password_null), toast());
        type(password.findViewById(R.id.new_password), "654321");
        click(submit);
        assertEquals(string(R.string.re_password_null), toast());
        type(password.findViewById(R.id.re_password), "654320");
        click(submit);
        assertEquals(string(R.string.new_re_no_same), toast());

        // With the fields consistent, the server judges the old password; a wrong one gives 原密码错误
        // and leaves the screen open.
        type(password.findViewById(R.id.re_password), "654321");
        click(submit);
        waitUntil(() -> "原密码错误".equals(toast()));
        assertFalse(password.isFinishing());
        type(password.findViewById(R.id.old_password), "123456");
        click(submit);
        // Success finishes the screen, and logging in with 654321 proves the server stored the new
        // password.
        waitUntil(password::isFinishing);
        assertEquals("密码修改成功", toast());
        login("张三", "654321");
    }

    @Test
    public void exitLogsOutEverywhereAndReturnsToTheStart() throws Exception {
        MainActivity main = login("张三", "123456");
        SettingActivity settings = start(SettingActivity.class);
        // Reads the session cookie held for the server's base url before exit and keeps the list
        // for the replay below.
        HttpUrl url = HttpUrl.get(server.baseUrl());
        ClearableCookieJar jar = NetworkManager.getInstance(RuntimeEnvironment.getApplication()).getCookieJar();
        List<Cookie> cookies = jar.loadForRequest(url);
        assertFalse(cookies.isEmpty());

        // Exit must finish settings, clear the login flag and the jar, and lead through two starts
        // in turn to LoginActivity, also finishing the main screen.
        click(settings.findViewById(R.id.setting_exit));
        waitUntil(settings::isFinishing);
        assertEquals(string(R.string.setting_exit_success), toast());
        assertFalse(UserInfoManager.isLogin());
        assertTrue(jar.loadForRequest(url).isEmpty());
        assertTrue(follow(follow(settings)) instanceof LoginActivity);
        assertTrue(main.isFinishing());

        // The old session no longer counts on the server.
        Request old = new Request.Builder().url(url.resolve("api/setting/get_user_setting/"))
                .header("Cookie", cookies.get(0).name() + "=" + cookies.get(0).value()).build();
        assertTrue(new OkHttpClient().newCall(old).execute().body().string().contains("请先登录"));
    }
}
