package com.ixdavik.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import bankserver.Request;

import com.ixdavik.android.activity.DashboardActivity;
import com.ixdavik.android.activity.LoginActivity;
import com.ixdavik.android.activity.VerifySecurityQuestionActivity;

import org.junit.Test;

/** L3: after a PIN login the bank asks for the security answers before the dashboard opens. */
public class VerifySecurityQuestionActivityTest extends LoginTestCase {

    @Test
    public void rightAnswersAfterLoginOpenTheDashboard() throws Exception {
        VerifySecurityQuestionActivity questions = questionsAfterLogin();

        answer(questions.binding.rvSecurityAns, "Blue", "anand");
        questions.binding.btnSetAnswer.performClick();

        started(questions, DashboardActivity.class);
        assertEquals("Y", Request.text(server.state().customer(MOBILE), "securityQuestionVerified"));
    }

    @Test
    public void wrongAnswerIsRefusedAndTheScreenStays() throws Exception {
        VerifySecurityQuestionActivity questions = questionsAfterLogin();

        answer(questions.binding.rvSecurityAns, "blue", "surat");
        questions.binding.btnSetAnswer.performClick();

        waitUntil(() -> dialogText().contains("do not match"));
        assertFalse(finished(questions));
        assertEquals("N", Request.text(server.state().customer(MOBILE), "securityQuestionVerified"));
    }

    /** Logs in as a customer whose answers are not verified yet, and opens the questions screen. */
    private VerifySecurityQuestionActivity questionsAfterLogin() throws Exception {
        server.state().customer(MOBILE).addProperty("securityQuestionVerified", "N");
        LoginActivity login = loginScreen();
        typePin(login, PIN);
        Intent next = started(login, VerifySecurityQuestionActivity.class);
        assertEquals("E", next.getStringExtra("ArgType"));
        return open(VerifySecurityQuestionActivity.class, next);
    }
}
