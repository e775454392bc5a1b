package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Base of the app's layout dialogs: no title bar, and each dialog handles its own button and view
 * clicks.
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnClickListener, View.OnClickListener {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }
}
