/*
 * Checks the security questions the bank asks after a PIN login when the customer's answers are
 * not yet verified. Right answers open the dashboard and mark the answers verified on the server.
 * A wrong answer keeps the screen open, marks only that row, and leaves the server flag at N. Each
 * case logs in first through questionsAfterLogin.
 */
package com.ixdavik.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bankserver.Request;

import com.ixdavik.android.activity.DashboardActivity;
import com.ixdavik.android.activity.LoginActivity;
import com.ixdavik.android.activity.VerifySecurityQuestionActivity;
import com.umrethbank.mobileapp.R;

import org.junit.Test;

/** L3: after a PIN login the bank asks for the security answers before the dashboard opens. */
public class VerifySecurityQuestionActivityTest extends LoginTestCase {

    @Test
    public void rightAnswersAfterLoginOpenTheDashboard() throws Exception {
        VerifySecurityQuestionActivity questions = questionsAfterLogin();

        // "Blue" differs in case from the stored answer, so the check is expected to ignore case.
        answer(questions.binding.rvSecurityAns, "Blue", "anand");
        questions.binding.btnSetAnswer.performClick();

        started(questions, DashboardActivity.class);
        assertEquals("Y", Request.text(server.state().customer(MOBILE), "securityQuestionVerified"));
    }

    @Test
    public void wrongAnswerIsRefusedAndItsRowMarked() throws Exception {
        VerifySecurityQuestionActivity questions = questionsAfterLogin();

        answer(questions.binding.rvSecurityAns, "blue", "surat");
        questions.binding.btnSetAnswer.performClick();

        waitUntil(() -> dialogText().contains("do not match"));
        assertFalse(finished(questions));
        // The first answer was right, so only the second row shows the error mark.
        assertEquals(View.GONE, errorMark(questions.binding.rvSecurityAns, 0));
        assertEquals(View.VISIBLE, errorMark(questions.binding.rvSecurityAns, 1));
        assertEquals("N", Request.text(server.state().customer(MOBILE), "securityQuestionVerified"));
    }

    /**
     * Scrolls to the row and lays the list out in a phone-sized frame, so the row's view holder is
     * bound before its error icon's visibility is read.
     */
    private static int errorMark(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_error).getVisibility();
    }

    /** Logs in as a customer whose answers are not verified yet, and opens the questions screen. */
    private VerifySecurityQuestionActivity questionsAfterLogin() throws Exception {
        // Setting the flag to N on the server is what sends the login to the questions instead of
        // the dashboard.
        server.state().customer(MOBILE).addProperty("securityQuestionVerified", "N");
        LoginActivity login = loginScreen();
        typePin(login, PIN);
        Intent next = started(login, VerifySecurityQuestionActivity.class);
        // "E" marks the questions screen as opened after a login, unlike the "F" of the forgot-PIN
        // flow.
        assertEquals("E", next.getStringExtra("ArgType"));
        return open(VerifySecurityQuestionActivity.class, next);
    }
}
