/*
 * Drives the search screen against the test server through the AppTestBase helpers: type a query,
 * press search, then read each pager tab's result list through the results helper. The tests check
 * several things: an empty query keeps the pager hidden, changing tabs searches again with
 * whatever text is in the box, a new query replaces paged rows, and a recreated screen keeps one
 * working search fragment.
 */
package com.kevin.tailekang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kevin.tailekang.ui.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A query's results under all / questions / topics / users, re-searching on a tab switch, the
 * empty-query toast, opening results, and a new query after a next page.
 */
public class SearchTest extends AppTestBase {

    /**
     * Looks up tab's list inside the fragment placed at R.id.layout_search; count is the row total
     * the caller expects that tab to show for the current query.
     */
    private RecyclerView results(SearchActivity search, int tab, int count) throws Exception {
        return pageList(search, R.id.layout_search, tab, count);
    }

    @Test
    public void queryShowsEachTypeAndSwitchingTabSearchesTheCurrentText() throws Exception {
        SearchActivity search = start(SearchActivity.class);
        ViewPager pager = search.findViewById(R.id.viewpager);
        click(search.findViewById(R.id.search));
        // An empty box only toasts; the pager stays invisible until a query has run.
        assertEquals(string(R.string.search_not_null), toast());
        assertEquals(View.INVISIBLE, pager.getVisibility());

        type(search.findViewById(R.id.search_et), "减肥");
        click(search.findViewById(R.id.search));
        assertEquals(View.VISIBLE, pager.getVisibility());
        // For 减肥 the all tab holds 3 rows, and the checks below pin the first two titles in server
        // order.
        RecyclerView all = results(search, 0, 3);
        assertEquals("减肥", text(row(all, 0).findViewById(R.id.title)));
        assertEquals("晚上不吃饭能减肥吗？", text(row(all, 1).findViewById(R.id.title)));

        // Only the tab changes here, with no click on search, yet tab 1 must fill with its 2
        // question rows.
        pager.setCurrentItem(1);
        RecyclerView questions = results(search, 1, 2);
        click(row(questions, 0).findViewById(R.id.item_search_question_layout));
        // The question row starts QuestionDetailActivity with the question's id as a long extra,
        // 10 for this first row.
        Intent question = shadowOf(search).getNextStartedActivity();
        assertEquals("com.kevin.tailekang.ui.activity.QuestionDetailActivity", question.getComponent().getClassName());
        assertEquals(10, question.getLongExtra("id", 0));

        pager.setCurrentItem(2);
        assertEquals("减肥", text(row(results(search, 2, 1), 0).findViewById(R.id.title)));

        // The box now says 王 but search is not pressed, so finding 王芳 on the users tab proves the
        // tab switch reads the current text rather than the earlier 减肥.
        type(search.findViewById(R.id.search_et), "王");
        pager.setCurrentItem(3);
        RecyclerView users = results(search, 3, 1);
        assertEquals("王芳", text(row(users, 0).findViewById(R.id.name)));
        // The avatar, not the whole row, opens MeActivity with the user's uid as a long extra.
        click(row(users, 0).findViewById(R.id.img));
        Intent user = shadowOf(search).getNextStartedActivity();
        assertEquals("com.kevin.tailekang.ui.activity.MeActivity", user.getComponent().getClassName());
        assertEquals(3, user.getLongExtra("uid", 0));
    }

    @Test
    public void aNewQueryAfterANextPageShowsOnlyItsOwnResults() throws Exception {
        SearchActivity search = start(SearchActivity.class);
        // ？ matches enough to fill a first page of 10; scrolling to the end adds a next page, 14
        // rows in all.
        type(search.findViewById(R.id.search_et), "？");
        click(search.findViewById(R.id.search));
        RecyclerView all = results(search, 0, 10);
        scrollToEnd(all);
        results(search, 0, 14);

        // The new query must clear the 14 paged rows rather than append to them: the same list
        // ends at 2 rows, starting with a 孩子 question.
        type(search.findViewById(R.id.search_et), "孩子");
        click(search.findViewById(R.id.search));
        results(search, 0, 2);
        assertEquals("孩子发烧到多少度需要去医院？", text(row(all, 0).findViewById(R.id.title)));
    }

    @Test
    public void aRecreatedSearchScreenHoldsOneSearchThatStillSearches() throws Exception {
        // setup() then recreate() destroys and rebuilds the activity as on a configuration change,
        // when restored fragments and a freshly added one could both end up in the container.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().recreate().get();
        assertEquals(1, search.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.layout_search).count());
        // The one remaining fragment must still be wired to the search button and fill tab 0 with
        // 3 rows.
        type(search.findViewById(R.id.search_et), "减肥");
        click(search.findViewById(R.id.search));
        results(search, 0, 3);
    }
}
