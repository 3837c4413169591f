/*
 * Follows a help topic seeded on the stub server into its question list, then taps the question
 * row twice. The answer must be absent at first, appear under the title after one tap, and vanish
 * after the second.
 */
package com.tornefen.client;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A help question's answer opens on a tap of the question's row and closes on the next. */
public class HelpAnswerTest extends ClientTest {

    @Test
    public void tappingAQuestionOpensThenClosesItsAnswer() {
        // Topic and question share helpId 5, which is what ties the question to the topic.
        serverHolds("help", "{'helpId':5,'helpSubject':'贷款申请','helpType':2}");
        serverHolds("helpQuestion", "{'helpId':5,'questionTitle':'如何申请贷款？','questionAnswer':'在服务页选择现金贷。'}");
        Activity help = open("/client/help");
        RecyclerView topics = help.findViewById(R.id.rv_help_list);
        waitFor(() -> textOf(topics).contains("贷款申请"));
        topics.getChildAt(0).performClick();
        RecyclerView questions = next().findViewById(R.id.rv_help_list);
        waitFor(() -> textOf(questions).contains("如何申请贷款？"));
        assertFalse(textOf(questions).contains("在服务页选择现金贷。"));
        View row = questions.getChildAt(0).findViewById(R.id.rl_root);
        row.performClick();
        // Idling the main looper lets the row's expand or collapse finish before the list text is
        // read.
        shadowOf(help.getMainLooper()).idle();
        assertTrue(textOf(questions).contains("如何申请贷款？\n在服务页选择现金贷。"));
        row.performClick();
        shadowOf(help.getMainLooper()).idle();
        assertFalse(textOf(questions).contains("在服务页选择现金贷。"));
    }
}
