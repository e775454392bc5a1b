/*
 * Checks the security question screen for customer 9000000002. openQuestions runs the start flow
 * and the PIN screen's fetchSecurityQuestion, then opens the screen from the intent that call
 * started. The list has two pages, each with a spinner of ten questions. Every page needs an
 * answer before saving, and each answer is saved on the server under its page's selected question
 * before Login opens.
 */
package com.ixdavik.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** R5: two pages of ten questions, one answered per group and saved, then on to Login. */
public class SecurityQuestionActivityTest extends StartFlowTestCase {

    private SecurityQuestionActivity openQuestions() throws Exception {
        boundTo("9000000002");
        launch();
        closeDialog();
        CreatePasswordActivity pinScreen = Robolectric.buildActivity(CreatePasswordActivity.class).setup().get();
        // Called directly, so the questions are fetched and the question screen is started as
        // after a created PIN.
        pinScreen.fetchSecurityQuestion();
        Intent intent = started(pinScreen, SecurityQuestionActivity.class);
        SecurityQuestionActivity screen = Robolectric.buildActivity(SecurityQuestionActivity.class, intent).setup().get();
        // Runs the looper so the RecyclerView binds both pages, since answer needs their view
        // holders.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * The page is the adapter position. findViewHolderForAdapterPosition returns null for a page
     * that is not bound.
     */
    private void answer(SecurityQuestionActivity screen, int page, String text) {
        EditText field = screen.binding.rvSecurityQue.findViewHolderForAdapterPosition(page).itemView
                .findViewById(R.id.et_row_s_question);
        field.setText(text);
    }

    @Test
    public void answersAreSavedOnePerGroupAndLoginFollows() throws Exception {
        SecurityQuestionActivity screen = openQuestions();
        assertEquals(2, screen.binding.rvSecurityQue.getAdapter().getItemCount());
        for (int page = 0; page < 2; page++) {
            Spinner choices = screen.binding.rvSecurityQue.findViewHolderForAdapterPosition(page).itemView
                    .findViewById(R.id.spinner_row_s_question);
            assertEquals(10, choices.getAdapter().getCount());
        }

        answer(screen, 0, "Red");
        screen.binding.btnSetQuestion.performClick();
        // With the second page blank, a toast asks for all answers and Login is not opened.
        assertEquals("Please Enter All Answer", ShadowToast.getTextOfLatestToast());

        answer(screen, 1, "Nadiad");
        screen.binding.btnSetQuestion.performClick();
        started(screen, LoginActivity.class);
        JsonObject saved = server.state().customer("9000000002").getAsJsonObject("securityAnswers");
        // With the default selections, the two answers are saved under question keys 1 and 3, one
        // per page and nothing more.
        assertEquals("Red", saved.get("1").getAsString());
        assertEquals("Nadiad", saved.get("3").getAsString());
        assertEquals(2, saved.size());
    }

    @Test
    public void theAnswerIsSavedForTheQuestionPickedAfterTypingIt() throws Exception {
        SecurityQuestionActivity screen = openQuestions();

        answer(screen, 0, "Red");
        // Changes the first page's question after its answer was typed, and the answer must follow
        // the new choice.
        screen.binding.rvSecurityQue.findViewHolderForAdapterPosition(0).itemView
                .<Spinner>findViewById(R.id.spinner_row_s_question).setSelection(1);
        // Runs the looper so the spinner's selection listener fires before saving.
        shadowOf(Looper.getMainLooper()).idle();
        answer(screen, 1, "Nadiad");
        screen.binding.btnSetQuestion.performClick();
        started(screen, LoginActivity.class);
        JsonObject saved = server.state().customer("9000000002").getAsJsonObject("securityAnswers");
        // The answer typed earlier is saved under key 2, the question picked at position 1.
        assertEquals("Red", saved.get("2").getAsString());
    }
}
