/*
 * Logs in, opens tab 2 of the main screen and fills the question form as a user would. attach
 * plays the device's file picker: it checks the pick request, registers bytes for a content Uri
 * and returns that Uri as the result. After both attachments the form must report 2. Publishing
 * must then open the new question with the typed text and leave the title box empty.
 */
package com.kevin.tailekang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentTabHost;
import android.widget.Spinner;

import com.kevin.tailekang.ui.activity.MainActivity;
import com.kevin.tailekang.ui.activity.QuestionDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

/**
 * Asking a question: the checks, attaching an image and a video picked on the device, publishing.
 */
public class SubmitTest extends AppTestBase {

    /**
     * The pick must be a get-content request also seen as the next started activity; the four
     * bytes only give the resolver something to read.
     */
    private void attach(MainActivity main, int button, String uri) {
        click(main.findViewById(button));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(pick.intent, shadowOf(main).getNextStartedActivity());
        shadowOf(main.getContentResolver()).registerInputStream(Uri.parse(uri),
                new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    @Test
    public void aQuestionWithAnImageAndAVideoIsPublishedAndOpens() throws Exception {
        MainActivity main = login("张三", "123456");
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // The ask fragment's view appears after the tab switch, so the spinner is looked up once
        // it exists; its 4 columns come from the server.
        waitUntil(() -> main.findViewById(R.id.column_spinner) != null);
        Spinner columns = main.findViewById(R.id.column_spinner);
        waitUntil(() -> columns.getAdapter() != null && columns.getAdapter().getCount() == 4);

        // An empty form stops at the title check.
        click(main.findViewById(R.id.submit));
        assertEquals(string(R.string.question_title_null), toast());

        attach(main, R.id.attach_image, "content://com.android.providers.media.documents/document/image%3A7");
        attach(main, R.id.attach_video, "content://com.android.providers.media.documents/document/video%3A8");
        // submit_attached is a format string; with argument 2 it must match once both picks are
        // handled.
        waitUntil(() -> text(main.findViewById(R.id.attach_tv)).equals(
                main.getString(R.string.submit_attached, 2)));

        type(main.findViewById(R.id.title_et), "晚饭后散步多久合适？");
        type(main.findViewById(R.id.detail_et), "饭后马上走会不会伤胃");
        type(main.findViewById(R.id.topics_et), "运动健身,饭后散步");
        columns.setSelection(1);
        click(main.findViewById(R.id.submit));
        // peek leaves the started intent queued, so follow can still take it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        QuestionDetailActivity question = follow(main);
        waitUntil(() -> text(question.findViewById(R.id.title)).equals("晚饭后散步多久合适？"));
        assertEquals("饭后马上走会不会伤胃", text(question.findViewById(R.id.content)));
        assertTrue(text(main.findViewById(R.id.title_et)).isEmpty());
    }
}
