package com.ixdavik.android.extra;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose text can't be selected, copied, cut or pasted: long press is off, a selection
 * collapses to the cursor, and the selection and insertion action modes never open.
 */
public class CustomNonSelectableEditText extends AppCompatEditText {

    private static final ActionMode.Callback NO_ACTION_MODE = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    };

    public CustomNonSelectableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(false);
        setCustomSelectionActionModeCallback(NO_ACTION_MODE);
        setCustomInsertionActionModeCallback(NO_ACTION_MODE);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selStart != selEnd && getText() != null) {
            setSelection(selEnd);
        }
    }
}
