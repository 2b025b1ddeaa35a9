package com.kevin.tailekang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.kevin.lib.BaseConfig;
import com.kevin.tailekang.ui.activity.LoginActivity;
import com.kevin.tailekang.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import qaserver.QaServer;

/**
 * Runs the app under Robolectric against a fresh server replacement for each test, as the start
 * does: the app is pointed at it through BaseConfig.baseUrl.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected QaServer server;

    @Before
    public void startServer() {
        server = QaServer.start();
        BaseConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds; the server's answers arrive there.
     */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts, as Android would, the activity that from started last.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /**
     * Clicks and lets the click's debounce end, so the next click counts too.
     */
    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    protected String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The row at position of a shown list, laid out as the screen would.
     */
    protected View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits until the list on page position of the pager that the fragment in container holds
     * shows count rows, and returns that list.
     */
    protected RecyclerView pageList(FragmentActivity activity, int container, int position, int count)
            throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(container);
            Fragment page = host == null ? null : host.getChildFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
            list[0] = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.list);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        });
        return list[0];
    }

    /**
     * Scrolls the list to its end as a finger would, so it comes to rest there.
     */
    protected void scrollToEnd(RecyclerView list) {
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    }

    /**
     * Pulls to refresh: the spinner shows and the layout's listener runs.
     */
    protected void pullToRefresh(SwipeRefreshLayout swip) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swip.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swip)).onRefresh();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Logs in through the login screen and returns the main screen that it opens.
     */
    protected MainActivity login(String name, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login.findViewById(R.id.username_email_et), name);
        type(login.findViewById(R.id.password_et), password);
        click(login.findViewById(R.id.login_tv));
        waitUntil(login::isFinishing);
        return follow(login);
    }
}
