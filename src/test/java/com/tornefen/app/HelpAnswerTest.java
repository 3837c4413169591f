/*
 * Checks that a hot-question row on /app/servicecerter starts with its answer hidden, and that a
 * tap on the question reveals the answer text seeded on the server.
 */
package com.tornefen.app;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A hot question of the service center opens its answer when the user taps the question. */
public class HelpAnswerTest extends AppModuleTest {

    @Test
    public void tappingTheQuestionOpensItsAnswer() {
        add("helpQuestion", "questionTitle", "如何抢单", "questionAnswer", "点抢单按钮");
        Activity center = open("/app/servicecerter");
        waitFor(() -> shown(center).contains("如何抢单"));
        View item = row((RecyclerView) view(center, "rv_hot_questions"), 0);
        TextView answer = item.findViewById(id("tv_help_answer"));
        // The answer must be GONE before any tap, so the VISIBLE check below proves that the tap
        // made the change.
        assertEquals(View.GONE, answer.getVisibility());
        // The question's text view may not take the tap itself. The loop below climbs to the
        // nearest clickable ancestor, which is the view a user's tap on the text would reach.
        View tapped = item.findViewById(id("tv_help_question"));
        while (!tapped.isClickable()) tapped = (View) tapped.getParent();
        tapped.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("点抢单按钮", answer.getText().toString());
    }
}
