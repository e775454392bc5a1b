/*
 * Typed binding for the email statement layout. It exposes the submit button, three non-selectable
 * edit texts, a balance row, two radio buttons in a radio group and the account number text as
 * final fields. The constructor's parameter order differs from the field declaration order, with
 * etEmailId second, and the implementation passes views to it by position. The inflate overloads
 * end in inflateInternal with this layout's id, and the bind overloads in the library's bind;
 * those without a component use DataBindingUtil's default one.
 */
package com.ixdavik.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentEmailStatementBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmitEmailStatement;
    @NonNull
    public final CustomNonSelectableEditText etFromDateEmailStatement;
    @NonNull
    public final CustomNonSelectableEditText etToDateEmailStatement;
    @NonNull
    public final LinearLayout linearBalance;
    @NonNull
    public final android.widget.RadioButton rbEmail;
    @NonNull
    public final android.widget.RadioButton rbSendEmail;
    @NonNull
    public final android.widget.RadioGroup rgSendDownload;
    /**
     * Declared after the radio fields but assigned from the second constructor parameter, so it is
     * matched by that position, not by where it sits in the class.
     */
    @NonNull
    public final CustomNonSelectableEditText etEmailId;
    @NonNull
    public final android.widget.TextView tvAccNumber;

    /**
     * Arguments are positional. The two radio buttons share a type, so putting rbSendEmail before
     * rbEmail would compile yet bind each to the other's view.
     */
    public FragmentEmailStatementBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSubmitEmailStatement, CustomNonSelectableEditText etEmailId, CustomNonSelectableEditText etFromDateEmailStatement,
                                            CustomNonSelectableEditText etToDateEmailStatement
            , LinearLayout linearBalance
            , android.widget.RadioButton rbEmail
            , android.widget.RadioButton rbSendEmail
            , android.widget.RadioGroup rgSendDownload
            , android.widget.TextView tvAccNumber) {
        // _localFieldCount goes to the base class as the number of observable fields to watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmitEmailStatement = btnSubmitEmailStatement;
        this.etEmailId = etEmailId;
        this.etFromDateEmailStatement = etFromDateEmailStatement;
        this.etToDateEmailStatement = etToDateEmailStatement;
        this.linearBalance = linearBalance;
        this.rbEmail = rbEmail;
        this.rbSendEmail = rbSendEmail;
        this.rgSendDownload = rgSendDownload;
        this.tvAccNumber = tvAccNumber;
    }

    @NonNull
    public static FragmentEmailStatementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailStatementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Returns the tree unattached because the parent is null and attachToRoot is false.
        return (FragmentEmailStatementBinding) inflateInternal(inflater, R.layout.fragment_email_statement, null, false, component);
    }

    @NonNull
    public static FragmentEmailStatementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then defers to the four-argument form with the same
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmailStatementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEmailStatementBinding) inflateInternal(inflater, R.layout.fragment_email_statement, root, attachToRoot, component);
    }

    public static FragmentEmailStatementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmailStatementBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this layout; the layout id selects
        // the binding class.
        return (FragmentEmailStatementBinding) bind(component, view, R.layout.fragment_email_statement);
    }
}
