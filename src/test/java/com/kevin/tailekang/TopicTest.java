/*
 * Drives the topic lists against the test server through the AppTestBase helpers. pageList takes a
 * container, a page index and an expected row count. scrollToEnd and pullToRefresh act on a list
 * and its SwipeRefreshLayout. Logged out, the main screen's topic tab shows only hot topics with
 * the tab bar gone; logged in, TopicActivity shows mine and hot. Following is checked both ways
 * for a member, and as refused by the server for a guest.
 */
package com.kevin.tailekang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.kevin.tailekang.ui.activity.MainActivity;
import com.kevin.tailekang.ui.activity.TopicActivity;
import com.kevin.tailekang.ui.activity.TopicDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Hot topics and "mine", refresh, next page, a topic's detail with its questions, follow and unfollow.
 */
public class TopicTest extends AppTestBase {

    @Test
    public void hotTopicsAloneWhenLoggedOutAddTheNextPageOnceAndRefreshStartsOver() throws Exception {
        // Tab 1 of the main screen is the topic tab; without a login the tabs bar is GONE and page
        // 0 shows 10 hot topics.
        MainActivity main = start(MainActivity.class);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        RecyclerView list = pageList(main, R.id.realtabcontent, 0, 10);
        assertEquals(View.GONE, main.findViewById(R.id.tabs).getVisibility());
        // One scroll to the end adds a page of 2 rows, 12 in all; new titles at 10 and 11 show the
        // page was appended once, after the first ten.
        scrollToEnd(list);
        pageList(main, R.id.realtabcontent, 0, 12);
        assertEquals("失眠", text(row(list, 0).findViewById(R.id.title)));
        assertEquals("颈椎病", text(row(list, 10).findViewById(R.id.title)));
        assertEquals("皮肤护理", text(row(list, 11).findViewById(R.id.title)));

        // The list's parent is its refresh layout; refreshing must drop the second page and reload
        // only the first 10.
        SwipeRefreshLayout swip = (SwipeRefreshLayout) list.getParent();
        pullToRefresh(swip);
        waitUntil(() -> !swip.isRefreshing());
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void mineListsFollowedTopicsAndTheDetailShowsQuestionsAndUnfollows() throws Exception {
        login("张三", "123456");
        TopicActivity topics = start(TopicActivity.class);
        TabLayout tabs = topics.findViewById(R.id.tabs);
        assertEquals(string(R.string.topic_mine), tabs.getTabAt(0).getText().toString());
        assertEquals(string(R.string.topic_hot), tabs.getTabAt(1).getText().toString());
        // 张三 follows 4 topics, while the hot page still holds 10.
        RecyclerView mine = pageList(topics, R.id.layout_more, 0, 4);
        pageList(topics, R.id.layout_more, 1, 10);

        // The first followed topic, 失眠, lists 3 questions and offers the unfollow label because 张三
        // follows it.
        click(row(mine, 0).findViewById(R.id.item_hot_topic_layout));
        TopicDetailActivity detail = follow(topics);
        RecyclerView questions = detail.findViewById(R.id.list);
        waitUntil(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3);
        TextView attention = detail.findViewById(R.id.attention);
        waitUntil(() -> string(R.string.disattention).equals(text(attention)));
        assertEquals("失眠", text(detail.findViewById(R.id.title)));
        assertEquals("长期焦虑会影响睡眠吗？", text(row(questions, 0).findViewById(R.id.title)));
        // A question row opens its detail with id 13 as a long extra.
        click(row(questions, 0).findViewById(R.id.item_dongtai_layout));
        Intent question = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.kevin.tailekang.ui.activity.QuestionDetailActivity", question.getComponent().getClassName());
        assertEquals(13, question.getLongExtra("id", 0));

        // Unfollowing flips the label back to attention, and after a refresh the mine list holds
        // 3.
        click(attention);
        waitUntil(() -> string(R.string.attention).equals(text(attention)));
        SwipeRefreshLayout swip = (SwipeRefreshLayout) mine.getParent();
        pullToRefresh(swip);
        pageList(topics, R.id.layout_more, 0, 3);
        // Following again restores 张三's original follows.
        click(attention);
        waitUntil(() -> string(R.string.disattention).equals(text(attention)));
    }

    @Test
    public void followingWhenLoggedOutShowsTheServersRefusal() throws Exception {
        // Opened straight by topic id 2, with no login.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class);
        TopicDetailActivity detail = start(TopicDetailActivity.class, intent.putExtra(TopicDetailActivity.TOPIC_ID, 2L));
        waitUntil(() -> "减肥".equals(text(detail.findViewById(R.id.title))));
        TextView attention = detail.findViewById(R.id.attention);
        assertEquals(string(R.string.attention), text(attention));
        // The server refuses with 请先登录 and the label stays attention, so the screen changes the
        // label only after the server agrees.
        click(attention);
        waitUntil(() -> "请先登录".equals(toast()));
        assertEquals(string(R.string.attention), text(attention));
    }
}
