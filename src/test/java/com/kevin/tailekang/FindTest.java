/*
 * Checks the find tab of the logged-out main screen: the server's columns become tabs, the first
 * page lists ten questions, and a row opens either its question or its author. shownList waits for
 * the pager and then for its first page's list to hold rows before any test reads them. Paging and
 * refresh are checked together: scrolling to the end adds rows without repeats, and pulling to
 * refresh goes back to the first page.
 */
package com.kevin.tailekang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kevin.tailekang.ui.activity.MainActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/**
 * The find tab: columns as tabs, a column's questions, refresh, next page, and the row's links.
 */
public class FindTest extends AppTestBase {

    /**
     * Waits first for the pager's adapter and then for page 0's list to have rows, since the pages
     * and their data arrive separately.
     */
    private RecyclerView shownList(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.viewpager);
        waitUntil(() -> pager.getAdapter() != null);
        waitUntil(() -> {
            // The pager may have no child yet while its page is being created, so that case counts
            // as not ready.
            RecyclerView list = pager.getChildAt(0) == null ? null : pager.getChildAt(0).findViewById(R.id.list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return pager.getChildAt(0).findViewById(R.id.list);
    }

    @Test
    public void columnsBecomeTabsWithAllFirstAndRowsOpenQuestionsAndUsers() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = shownList(main);
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals(5, tabs.getTabCount());
        // The first page holds ten rows; the paging test below depends on that size.
        assertEquals(10, list.getAdapter().getItemCount());

        // Lays the list out so that the holder for position 0 exists before its views are clicked.
        View row = row(list, 0);
        click(row.findViewById(R.id.item_find_layout));
        // Reading the next started intent removes it, so each click is checked before the next
        // one.
        Intent question = shadowOf(main).getNextStartedActivity();
        assertEquals("com.kevin.tailekang.ui.activity.QuestionDetailActivity", question.getComponent().getClassName());
        assertTrue(question.getLongExtra("id", 0) > 0);
        click(row.findViewById(R.id.img));
        Intent user = shadowOf(main).getNextStartedActivity();
        assertEquals("com.kevin.tailekang.ui.activity.MeActivity", user.getComponent().getClassName());
        assertTrue(user.getLongExtra("uid", 0) > 0);
    }

    @Test
    public void nextPageAddsEachRowOnceAndRefreshStartsOver() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView list = shownList(main);
        // Reaching the end of the list loads the next page; the wait below only passes once more
        // than ten rows exist.
        scrollToEnd(list);
        waitUntil(() -> list.getAdapter().getItemCount() > 10);
        Set<String> titles = new HashSet<>();
        int count = list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            titles.add(text(row(list, i).findViewById(R.id.title)));
        }
        // Every title is distinct only if the next page adds each row once.
        assertEquals(count, titles.size());

        SwipeRefreshLayout swip = main.findViewById(R.id.swip);
        pullToRefresh(swip);
        waitUntil(() -> !swip.isRefreshing());
        // A refresh replaces the list with the first page rather than adding to it.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
