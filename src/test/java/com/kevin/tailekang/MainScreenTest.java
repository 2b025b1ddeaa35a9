/*
 * Checks the main screen's tab sets and what the tabs show: five logged-out tabs led by find, five
 * logged-in tabs led by news, the settings button shown only on the logged-in Me tab, and the More
 * tab's entries. tabTitles reads each tab's title view, and show switches tabs and idles the
 * looper so the fragments are set up again. One test moves between tabs repeatedly and checks that
 * each list refills to its first page after its tab returns.
 */
package com.kevin.tailekang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabWidget;

import com.kevin.tailekang.ui.activity.MainActivity;
import com.kevin.tailekang.ui.activity.SearchActivity;
import com.kevin.tailekang.ui.activity.TopicActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The two tab sets, the settings button on the Me tab, and the More tab's entries.
 */
public class MainScreenTest extends AppTestBase {

    /**
     * Reads the tab_title view of each tab view in order, so the list matches what the tab bar
     * shows.
     */
    private List<String> tabTitles(MainActivity main) {
        TabWidget widget = ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getTabWidget();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < widget.getTabCount(); i++) {
            titles.add(text(widget.getChildTabViewAt(i).findViewById(R.id.tab_title)));
        }
        return titles;
    }

    @Test
    public void loggedOutTabsStartWithFind() throws Exception {
        MainActivity main = start(MainActivity.class);
        assertEquals(java.util.Arrays.asList(string(R.string.tab_find), string(R.string.tab_topic),
                string(R.string.tab_sumbit), string(R.string.tab_search), string(R.string.tab_me)), tabTitles(main));
        FragmentTabHost tabhost = main.findViewById(android.R.id.tabhost);
        // Index 4 is Me in the logged-out order; it offers login and keeps the settings button
        // hidden.
        tabhost.setCurrentTab(4);
        waitUntil(() -> main.findViewById(R.id.go_login) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.go_login).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_right).getVisibility());
    }

    @Test
    public void loggedInTabsShowSettingsOnlyOnMe() throws Exception {
        MainActivity main = login("张三", "123456");
        // Logged in, the set changes: news comes first, Me moves to index 3, and More takes the
        // last slot.
        assertEquals(java.util.Arrays.asList(string(R.string.tab_news), string(R.string.tab_find),
                string(R.string.tab_sumbit), string(R.string.tab_me), string(R.string.tab_more)), tabTitles(main));
        FragmentTabHost tabhost = main.findViewById(android.R.id.tabhost);
        View settings = main.findViewById(R.id.toolbar_right);
        // Switching away and back shows the settings visibility follows the current tab, not a
        // one-time setting.
        tabhost.setCurrentTab(3);
        waitUntil(() -> settings.getVisibility() == View.VISIBLE);
        tabhost.setCurrentTab(1);
        waitUntil(() -> settings.getVisibility() == View.GONE);
        tabhost.setCurrentTab(3);
        waitUntil(() -> settings.getVisibility() == View.VISIBLE);
        click(settings);
        // The settings button opens the settings screen.
        assertEquals("com.kevin.tailekang.ui.activity.SettingActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Shows the tab, as a tap on it would, and lets its fragments be set up again.
     */
    private void show(MainActivity main, int tab) {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        // Idling runs the fragment transactions the tab switch queued, so the tab's views exist
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsShownAgainShowTheirListsAgain() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Each pageList call waits for the shown tab's first page to hold exactly ten rows again
        // after the tab returns.
        pageList(main, R.id.realtabcontent, 0, 10);
        show(main, 1);
        pageList(main, R.id.realtabcontent, 0, 10);
        show(main, 3);
        show(main, 4);
        show(main, 0);
        pageList(main, R.id.realtabcontent, 0, 10);
        show(main, 1);
        pageList(main, R.id.realtabcontent, 0, 10);
        show(main, 3);
        // Logged out, index 3 is the search tab; the query is expected to return three rows.
        type(main.findViewById(R.id.search_et), "减肥");
        click(main.findViewById(R.id.search));
        pageList(main, R.id.realtabcontent, 0, 3);

        MainActivity loggedIn = login("张三", "123456");
        pageList(loggedIn, R.id.realtabcontent, 0, 10);
        show(loggedIn, 3);
        show(loggedIn, 0);
        pageList(loggedIn, R.id.realtabcontent, 0, 10);
        show(loggedIn, 1);
        RecyclerView finds = pageList(loggedIn, R.id.realtabcontent, 0, 10);
        // After a second page loads on the find tab, leaving and returning must show the first ten
        // rows again.
        scrollToEnd(finds);
        waitUntil(() -> finds.getAdapter().getItemCount() > 10);
        show(loggedIn, 2);
        show(loggedIn, 1);
        pageList(loggedIn, R.id.realtabcontent, 0, 10);
    }

    @Test
    public void moreTabOpensSearchAndTopics() throws Exception {
        // Logged in, index 4 is the More tab.
        MainActivity main = login("张三", "123456");
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        waitUntil(() -> main.findViewById(R.id.layout_topic) != null);
        click(main.findViewById(R.id.layout_search));
        // follow consumes the search intent, so the next click's intent is the topic screen's.
        assertTrue(follow(main) instanceof SearchActivity);
        click(main.findViewById(R.id.layout_topic));
        TopicActivity topics = follow(main);
        waitUntil(() -> topics.findViewById(R.id.list) != null);
    }
}
