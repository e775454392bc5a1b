package app.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "please wait" spinner shown while a request runs: show, setMessage, setCancelable and
 * dismiss come from ProgressDialog. It starts non-cancelable.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }
}
