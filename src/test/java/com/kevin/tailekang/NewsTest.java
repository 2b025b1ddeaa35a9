/*
 * Checks the logged-in news tab, whose pager holds a feed page and a notifications page. pageList
 * finds each page's list and waits until it holds the expected number of rows. Rows are read after
 * row lays the list out. The tests check the text the server data produces, the question a feed
 * row opens, and that the next page adds each row once while a refresh returns to the first page.
 */
package com.kevin.tailekang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.kevin.tailekang.ui.activity.MainActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/**
 * The logged-in news tab: the feed and the notifications, next page, refresh, opening a question.
 */
public class NewsTest extends AppTestBase {

    @Test
    public void feedAndNotificationsShowAndAFeedRowOpensItsQuestion() throws Exception {
        MainActivity main = login("张三", "123456");
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(string(R.string.news_recent), tabs.getTabAt(0).getText().toString());
        assertEquals(string(R.string.news_dongtai), tabs.getTabAt(1).getText().toString());
        // The feed must hold ten rows and the notifications page six before any row is read.
        RecyclerView feed = pageList(main, R.id.realtabcontent, 0, 10);
        RecyclerView notices = pageList(main, R.id.realtabcontent, 1, 6);
        // The first and last notifications fix the order in which they are shown.
        assertEquals("王芳 回答了你的问题：每天泡脚对身体有什么好处？", text(row(notices, 0).findViewById(R.id.action)));
        assertEquals("李四 关注了你", text(row(notices, 5).findViewById(R.id.action)));

        assertEquals("话题 运动健身 有新问题", text(row(feed, 0).findViewById(R.id.action)));
        assertEquals("健身后肌肉酸痛如何缓解？", text(row(feed, 0).findViewById(R.id.title)));
        click(row(feed, 0).findViewById(R.id.item_dongtai_layout));
        Intent question = shadowOf(main).getNextStartedActivity();
        assertEquals("com.kevin.tailekang.ui.activity.QuestionDetailActivity", question.getComponent().getClassName());
        // The top feed row opens the question with id 14.
        assertEquals(14, question.getLongExtra("id", 0));
    }

    @Test
    public void feedNextPageAddsEachRowOnceAndRefreshStartsOver() throws Exception {
        MainActivity main = login("张三", "123456");
        RecyclerView feed = pageList(main, R.id.realtabcontent, 0, 10);
        scrollToEnd(feed);
        // The next page brings the feed to fourteen rows.
        pageList(main, R.id.realtabcontent, 0, 14);
        Set<String> titles = new HashSet<>();
        // All fourteen titles differ, so no row from the first page appears again.
        for (int i = 0; i < 14; i++) {
            titles.add(text(row(feed, i).findViewById(R.id.title)));
        }
        assertEquals(14, titles.size());

        // The refresh layout is the list's direct parent.
        SwipeRefreshLayout swip = (SwipeRefreshLayout) feed.getParent();
        pullToRefresh(swip);
        waitUntil(() -> !swip.isRefreshing());
        // A refresh drops the added page, leaving the first ten rows.
        assertEquals(10, feed.getAdapter().getItemCount());
    }
}
