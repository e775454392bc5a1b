/*
 * Sends feedback from the drawer's form and checks what the server keeps. The category spinner
 * lists the server's subjects. A sent message is stored with the mobile, subject and text, and the
 * field is then cleared. An empty message sets a field error and sends nothing.
 */
package com.ixdavik.android.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.umrethbank.mobileapp.R;

import org.junit.Test;

import app.payee.FeedbackFragment;
import bankserver.Request;

/** O2: feedback with a category of the bank's list, kept by the bank. */
public class FeedbackTest extends OtherTestCase {

    private FeedbackFragment openFeedback() {
        FeedbackFragment feedback = (FeedbackFragment) openFromDrawer(R.id.nav_feedback_form);
        // The spinner's adapter is set once the subject list arrives, so both tests wait for it
        // before using the form.
        waitUntil(() -> feedback.binding.spFeedbackCategoryList.getAdapter() != null);
        return feedback;
    }

    @Test
    public void feedbackIsSentAndKept() {
        FeedbackFragment feedback = openFeedback();
        assertEquals(server.state().list("feedbackSubjects").size(), feedback.binding.spFeedbackCategoryList.getCount());
        // Position 1 is the second subject in the server's list, and the stored feedback must
        // carry it as its subject.
        feedback.binding.spFeedbackCategoryList.setSelection(1);
        // Runs the selection callback before the message is typed.
        shadowOf(Looper.getMainLooper()).idle();
        feedback.binding.etFeedbackMessage.setText("Please add dark mode.");
        feedback.binding.btnFeedback.performClick();
        waitUntil(() -> alertText().contains("Thank you for your feedback"));

        assertEquals(1, server.state().list("feedback").size());
        JsonObject kept = server.state().list("feedback").get(0).getAsJsonObject();
        assertEquals(MOBILE, Request.text(kept, "mobile"));
        assertEquals("Branch service", Request.text(kept, "subject"));
        assertEquals("Please add dark mode.", Request.text(kept, "message"));
        // A successful send clears the message field.
        assertEquals("", feedback.binding.etFeedbackMessage.getText().toString());
    }

    @Test
    public void emptyMessageIsNotSent() {
        FeedbackFragment feedback = openFeedback();
        shadowOf(Looper.getMainLooper()).idle();
        feedback.binding.btnFeedback.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty message is stopped in the form: the field gets an error and the server's
        // feedback list stays empty.
        assertNotNull(feedback.binding.etFeedbackMessage.getError());
        assertTrue(server.state().list("feedback").isEmpty());
    }
}
