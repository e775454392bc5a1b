package com.ixdavik.android.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.umrethbank.mobileapp.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.dialog.AccountListDialog;
import app.payee.AccountServicesFragment;
import app.util.LoadingDialog;
import start.StartApp;
import testsupport.ScreenTestCase;

/** Asha Patel on the dashboard, reaching the services screens through the drawer and the services menu. */
public abstract class ServicesTestCase extends ScreenTestCase {
    /** Asha's savings account (account code 1001) and current account (2001). */
    static final String SAVINGS = "001SB1001";
    static final String CURRENT = "001CA2001";

    /** Services menu from the drawer, with the account picked in its account dialog. */
    protected AccountServicesFragment services(String accountNumber) {
        pick(R.id.nav_services);
        AccountServicesFragment services = (AccountServicesFragment) shown();
        pickAccount(services.getView().findViewById(R.id.et_account_list), accountNumber);
        return services;
    }

    /** Taps the account field and the account's row in the dialog that opens. */
    protected void pickAccount(View accountField, String accountNumber) {
        waitWhileLoading();
        accountField.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AccountListDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil(() -> textView(dialog.getWindow().getDecorView(), accountNumber) != null);
        textView(dialog.getWindow().getDecorView(), accountNumber).performClick();
        waitUntil(() -> !dialog.isShowing());
    }

    /** The first visible text view whose text starts with the given text, or null. */
    protected static TextView textView(View root, String start) {
        List<View> found = new ArrayList<>();
        root.findViewsWithText((ArrayList<View>) found, start, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(start)) {
                return (TextView) view;
            }
        }
        return null;
    }

    /** The texts the activity shows. */
    protected static String texts(FragmentActivity activity) {
        return StartApp.texts(activity.getWindow().getDecorView()).toString();
    }

    /** Whether a dialog holding the text was shown (later screens may have put theirs over it). */
    protected static boolean alertShown(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!(dialog instanceof LoadingDialog) && StartApp.texts(dialog.getWindow().getDecorView()).toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Presses the positive button of the confirmation dialog that is showing. */
    protected static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
