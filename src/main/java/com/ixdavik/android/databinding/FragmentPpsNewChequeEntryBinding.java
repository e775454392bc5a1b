/*
 * Gives typed access to seventeen views of the fragment_pps_new_cheque_entry layout. They include
 * four CustomNonSelectableEditText inputs for limit, date, party name and amount, a checkbox, an
 * image, a submit button, text labels and three Guidelines. Static inflate overloads create the
 * hierarchy from that layout id, and bind overloads wrap one that already exists. The overloads
 * without a component add DataBindingUtil's default component, and then inflate ends at
 * inflateInternal and bind ends at ViewDataBinding.bind. A subclass locates each view and passes
 * them to the constructor in its fixed parameter order.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

@SuppressWarnings("unchecked")
public abstract class FragmentPpsNewChequeEntryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNewChequeEntry;

    /**
     * The checkbox is the AppCompat variant, so code that reads its state or tints it should use
     * that type.
     */
    @NonNull
    public final AppCompatCheckBox chequeCheckBox;

    @NonNull
    public final ImageView chequeImage;

    /**
     * The four entry fields all use CustomNonSelectableEditText, and their values are read through
     * that type.
     */
    @NonNull
    public final CustomNonSelectableEditText editChequeAmount;

    @NonNull
    public final CustomNonSelectableEditText editChequeDate;

    @NonNull
    public final CustomNonSelectableEditText editChequeLimit;

    @NonNull
    public final CustomNonSelectableEditText editPartyName;

    @NonNull
    public final Guideline endVerticalGuideline;

    @NonNull
    public final TextView lbl2;

    @NonNull
    public final TextView lbl3;

    @NonNull
    public final TextView lbl4;

    /**
     * Despite its label-like name, lbl5 is a LinearLayout. lbl51 next to it is a TextView.
     */
    @NonNull
    public final LinearLayout lbl5;

    @NonNull
    public final TextView lbl51;

    @NonNull
    public final TextView lbl6;

    @NonNull
    public final Guideline startHorizontalGuideline;

    @NonNull
    public final Guideline startVerticalGuideline;

    /**
     * textView6 keeps the layout's default-style id as its field name.
     */
    @NonNull
    public final TextView textView6;

    /**
     * Parameters follow alphabetical field order. Several share a type, such as four edit fields,
     * six TextViews and three Guidelines, so a caller that passes them positionally can swap two
     * of them without any compile error.
     */
    public FragmentPpsNewChequeEntryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnNewChequeEntry, AppCompatCheckBox chequeCheckBox,
        ImageView chequeImage, CustomNonSelectableEditText editChequeAmount,
        CustomNonSelectableEditText editChequeDate, CustomNonSelectableEditText editChequeLimit,
        CustomNonSelectableEditText editPartyName, Guideline endVerticalGuideline, TextView lbl2,
        TextView lbl3, TextView lbl4, LinearLayout lbl5, TextView lbl51, TextView lbl6,
        Guideline startHorizontalGuideline, Guideline startVerticalGuideline,
        TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewChequeEntry = btnNewChequeEntry;
        this.chequeCheckBox = chequeCheckBox;
        this.chequeImage = chequeImage;
        this.editChequeAmount = editChequeAmount;
        this.editChequeDate = editChequeDate;
        this.editChequeLimit = editChequeLimit;
        this.editPartyName = editPartyName;
        this.endVerticalGuideline = endVerticalGuideline;
        this.lbl2 = lbl2;
        this.lbl3 = lbl3;
        this.lbl4 = lbl4;
        this.lbl5 = lbl5;
        this.lbl51 = lbl51;
        this.lbl6 = lbl6;
        this.startHorizontalGuideline = startHorizontalGuideline;
        this.startVerticalGuideline = startVerticalGuideline;
        this.textView6 = textView6;
    }

    @NonNull
    public static FragmentPpsNewChequeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has effect when root is not null. When it is false, root supplies
        // layout params and the caller places the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPpsNewChequeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal chooses the binding by layout id, so the type argument relies on this id
        // staying paired with this class.
        return ViewDataBinding.<FragmentPpsNewChequeEntryBinding>inflateInternal(inflater, R.layout.fragment_pps_new_cheque_entry, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPpsNewChequeEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPpsNewChequeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false leaves the inflated root detached and without
        // container layout params.
        return ViewDataBinding.<FragmentPpsNewChequeEntryBinding>inflateInternal(inflater, R.layout.fragment_pps_new_cheque_entry, null, false, component);
    }

    public static FragmentPpsNewChequeEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPpsNewChequeEntryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a fragment_pps_new_cheque_entry hierarchy.
        return (FragmentPpsNewChequeEntryBinding)bind(component, view, R.layout.fragment_pps_new_cheque_entry);
    }
}
