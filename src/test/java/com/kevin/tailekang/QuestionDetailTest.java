/*
 * Opens the question detail with an id extra and checks both outcomes of loading it: a known
 * question fills the title and content and can be shared, while an unknown one shows the server's
 * error as a toast. After that failure a share click shows no new toast and the title stays empty.
 */
package com.kevin.tailekang;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.kevin.tailekang.ui.activity.QuestionDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The question detail loads its question by id and shares it.
 */
public class QuestionDetailTest extends AppTestBase {

    private QuestionDetailActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class);
        return start(QuestionDetailActivity.class, intent.putExtra("id", id));
    }

    @Test
    public void loadsTheQuestionAndSharesIt() throws Exception {
        QuestionDetailActivity question = open(1);
        // The title fills in only after the server answers, so it is awaited before the content is
        // read.
        waitUntil(() -> text(question.findViewById(R.id.title)).equals("经常熬夜后怎么快速恢复精力？"));
        assertEquals("最近项目忙，连续几天凌晨两点才睡，白天总是没精神。", text(question.findViewById(R.id.content)));
        click(question.findViewById(R.id.share));
        assertEquals(string(R.string.share_success), toast());
    }

    @Test
    public void anUnknownQuestionShowsTheServerErrorAndSharesNothing() throws Exception {
        // No question has id 999, so the load ends in an error toast.
        QuestionDetailActivity question = open(999);
        waitUntil(() -> toast() != null);
        String error = toast();
        click(question.findViewById(R.id.share));
        // The latest toast is still the error, so sharing after a failed load shows nothing new.
        assertEquals(error, toast());
        assertEquals("", text(question.findViewById(R.id.title)));
    }
}
