/*
 * Checks profile screens: the logged-in Me tab with its info, counts and paged lists, the
 * logged-out Me tab, and another user's profile in MeActivity. Helpers find the Me fragment, then
 * find a MePageFragment child by the type in its arguments, waiting until that page has a view and
 * an adapter; cell reads one row's view after layout. The follow test taps the attention button in
 * one list and waits until both the follows and fans lists show the change. A final test recreates
 * MeActivity and counts the fragments in its container.
 */
package com.kevin.tailekang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kevin.tailekang.ui.activity.LetterDetailActivity;
import com.kevin.tailekang.ui.activity.LoginActivity;
import com.kevin.tailekang.ui.activity.MainActivity;
import com.kevin.tailekang.ui.activity.MeActivity;
import com.kevin.tailekang.ui.fragment.MePageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The Me tab (info, counts, follows / fans / questions or answers, following from the lists, the
 * letter button, login when logged out) and another user's profile in MeActivity.
 */
public class ProfileTest extends AppTestBase {

    /**
     * Index 3 is Me when logged in; its fragment is found by the tab host's tag "3" once the
     * switch has run.
     */
    private Fragment meTab(MainActivity main) throws Exception {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        return main.getSupportFragmentManager().findFragmentByTag("3");
    }

    private String shown(Fragment me, int id) {
        return text(me.getView().findViewById(id));
    }

    /**
     * Pages appear only after the pager creates them, so the list is looked up again on each wait
     * step.
     */
    private RecyclerView list(Fragment me, String type) throws Exception {
        waitUntil(() -> listOrNull(me, type) != null && listOrNull(me, type).getAdapter() != null);
        return listOrNull(me, type);
    }

    /**
     * Matches a page by the TYPE argument, skipping pages without a view yet; returns null when
     * none match.
     */
    private RecyclerView listOrNull(Fragment me, String type) {
        for (Fragment page : me.getChildFragmentManager().getFragments()) {
            if (page instanceof MePageFragment && page.getView() != null
                    && type.equals(page.getArguments().getString(MePageFragment.TYPE))) {
                return page.getView().findViewById(R.id.list);
            }
        }
        return null;
    }

    private String cell(RecyclerView list, int position, int id) {
        return text(row(list, position).findViewById(id));
    }

    @Test
    public void meTabShowsInfoCountsListsAndOpensTheLetterScreen() throws Exception {
        MainActivity main = login("张三", "123456");
        Fragment me = meTab(main);
        // The profile loads from the server, so the name is awaited before the other fields are
        // read.
        waitUntil(() -> "张三".equals(shown(me, R.id.name)));
        assertEquals("热爱跑步的程序员", shown(me, R.id.signature));
        assertEquals("2", shown(me, R.id.attention_num));
        assertEquals("1", shown(me, R.id.fans_num));
        assertEquals("26", shown(me, R.id.approve_num));
        assertEquals("4", shown(me, R.id.thanks_num));

        RecyclerView follows = list(me, MePageFragment.TYPE_FOLLOWS);
        assertEquals(2, follows.getAdapter().getItemCount());
        assertEquals("李四", cell(follows, 0, R.id.name));
        // The label on the followed user's row is disattention, since the viewer already follows
        // them.
        assertEquals(string(R.string.disattention), cell(follows, 0, R.id.attention));
        RecyclerView fans = list(me, MePageFragment.TYPE_FANS);
        assertEquals(1, fans.getAdapter().getItemCount());
        assertEquals("李四", cell(fans, 0, R.id.name));

        // Without a verified value the third tab holds the user's questions.
        TabLayout tabs = me.getView().findViewById(R.id.tabs);
        assertEquals(string(R.string.me_ask), tabs.getTabAt(2).getText().toString());
        ((ViewPager) me.getView().findViewById(R.id.viewpager)).setCurrentItem(2);
        RecyclerView asked = list(me, MePageFragment.TYPE_QUESTION);
        assertEquals(4, asked.getAdapter().getItemCount());
        assertEquals("每天泡脚对身体有什么好处？", cell(asked, 0, R.id.title));

        // The letter button opens the letter screen with uid 1.
        click(me.getView().findViewById(R.id.letter));
        LetterDetailActivity letter = follow(main);
        assertEquals(1L, letter.getIntent().getLongExtra("uid", 0));
        assertEquals(string(R.string.title_letter_detail), text(letter.findViewById(R.id.toolbar_title)));
    }

    @Test
    public void loggedOutMeTabLeadsToLogin() throws Exception {
        MainActivity main = start(MainActivity.class);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        waitUntil(() -> main.findViewById(R.id.go_login) != null);
        assertEquals(View.GONE, main.findViewById(R.id.layout_me).getVisibility());
        click(main.findViewById(R.id.go_login));
        assertTrue(follow(main) instanceof LoginActivity);
    }

    @Test
    public void oneTapFollowsOnceAndReloadsOnlyTheFollowLists() throws Exception {
        // This user follows one person and has three fans; the first fan is followed back and the
        // second is not.
        MainActivity main = login("李四", "123456");
        Fragment me = meTab(main);
        RecyclerView follows = list(me, MePageFragment.TYPE_FOLLOWS);
        RecyclerView fans = list(me, MePageFragment.TYPE_FANS);
        waitUntil(() -> follows.getAdapter().getItemCount() == 1 && fans.getAdapter().getItemCount() == 3);
        assertEquals("张三", cell(fans, 0, R.id.name));
        assertEquals(string(R.string.disattention), cell(fans, 0, R.id.attention));
        assertEquals(string(R.string.attention), cell(fans, 1, R.id.attention));

        // Unfollow from the follows list: the server drops 张三, and both lists show it.
        click(row(follows, 0).findViewById(R.id.attention));
        // One unfollow empties the follows list and flips the fan row's label, so both lists
        // reload.
        waitUntil(() -> follows.getAdapter().getItemCount() == 0
                && string(R.string.attention).equals(cell(fans, 0, R.id.attention)));

        // A verified user's third page holds answers; it must not be reloaded as a follow list.
        TabLayout tabs = me.getView().findViewById(R.id.tabs);
        assertEquals(string(R.string.me_answer), tabs.getTabAt(2).getText().toString());
        ((ViewPager) me.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView answers = list(me, MePageFragment.TYPE_ANSWER);
        assertEquals(8, answers.getAdapter().getItemCount());
        // An answer row opens a question with a positive id.
        click(row(answers, 0).findViewById(R.id.item_action_layout));
        assertTrue(shadowOf(main).getNextStartedActivity().getLongExtra("id", 0) > 0);
        // The toast count is saved so that the second follow can be checked to show no new toast.
        int toasts = ShadowToast.shownToastCount();

        // The second tap, from the fans list, follows again.
        click(row(fans, 0).findViewById(R.id.attention));
        // Following again from the fans list restores the follows row and flips the fan row's
        // label back.
        waitUntil(() -> follows.getAdapter().getItemCount() == 1
                && string(R.string.disattention).equals(cell(fans, 0, R.id.attention)));
        assertEquals("张三", cell(follows, 0, R.id.name));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void anotherUsersProfileShowsTheirInfoAndLists() throws Exception {
        login("张三", "123456");
        // The profile shown is the one named by the uid extra, here 4, not the logged-in user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeActivity.class).putExtra("uid", 4L);
        MeActivity activity = start(MeActivity.class, intent);
        // The profile fragment is the first in the activity's fragment manager.
        Fragment me = activity.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> "赵敏".equals(shown(me, R.id.name)));
        assertEquals("1", shown(me, R.id.attention_num));
        assertEquals("1", shown(me, R.id.fans_num));

        // Rows say whether the viewer (not the shown user) follows each person.
        RecyclerView follows = list(me, MePageFragment.TYPE_FOLLOWS);
        assertEquals("李四", cell(follows, 0, R.id.name));
        assertEquals(string(R.string.disattention), cell(follows, 0, R.id.attention));
        RecyclerView fans = list(me, MePageFragment.TYPE_FANS);
        assertEquals("王芳", cell(fans, 0, R.id.name));

        // Her anonymous question stays hidden from others.
        ((ViewPager) me.getView().findViewById(R.id.viewpager)).setCurrentItem(2);
        assertEquals(3, list(me, MePageFragment.TYPE_QUESTION).getAdapter().getItemCount());

        // A fan's picture opens their own profile, here uid 3.
        click(row(fans, 0).findViewById(R.id.img));
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(3L, other.getLongExtra("uid", 0));
    }

    @Test
    public void aRecreatedProfileHoldsOneProfileOfTheSameUser() throws Exception {
        login("张三", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeActivity.class).putExtra("uid", 4L);
        // recreate destroys and rebuilds the activity, which restores its fragments; the count
        // checks that no second profile fragment is added in layout_me.
        MeActivity activity = Robolectric.buildActivity(MeActivity.class, intent).setup().recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.layout_me).count());
        Fragment me = activity.getSupportFragmentManager().findFragmentById(R.id.layout_me);
        // The restored fragment still loads the same user.
        waitUntil(() -> "赵敏".equals(shown(me, R.id.name)));
    }
}
