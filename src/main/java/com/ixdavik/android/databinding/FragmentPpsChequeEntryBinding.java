/*
 * Gives typed access to the twelve views of the fragment_pps_cheque_entry layout: two buttons, a
 * RecyclerView, two CustomNonSelectableEditText date fields, a FloatingActionButton, two
 * LinearLayouts, a TextView and three Guidelines. Static inflate overloads create the hierarchy
 * from that layout id, and bind overloads wrap a hierarchy that already exists. The overloads
 * without a component fill in DataBindingUtil's default component, and then the inflate overloads
 * reach inflateInternal and the bind overloads reach ViewDataBinding.bind. A subclass finds every
 * view and hands them all to the constructor in its fixed parameter order.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

@SuppressWarnings("unchecked")
public abstract class FragmentPpsChequeEntryBinding extends ViewDataBinding {
    /**
     * The capital E in this field mirrors the layout id Empty_cheque_entry_list, and callers must
     * use it exactly as spelled.
     */
    @NonNull
    public final LinearLayout EmptyChequeEntryList;

    @NonNull
    public final Button btnChequeEntryView;

    @NonNull
    public final Button btnNewChequeEntry;

    @NonNull
    public final RecyclerView chequeEntryList;

    /**
     * etFromDate and etToDate use the project's own CustomNonSelectableEditText rather than a
     * plain EditText, so code that reads them should use that type.
     */
    @NonNull
    public final CustomNonSelectableEditText etFromDate;

    @NonNull
    public final CustomNonSelectableEditText etToDate;

    @NonNull
    public final FloatingActionButton fabNewChequeEntry;

    @NonNull
    public final LinearLayout linearDateRange;

    @NonNull
    public final TextView messageTv;

    /**
     * The three guidelines are ConstraintLayout helpers that other views are positioned against.
     * They are exposed in case callers need to move them at run time.
     */
    @NonNull
    public final Guideline newEntryBtnHorizontalGuideline;

    @NonNull
    public final Guideline newEntryBtnVerticalEndGuideline;

    @NonNull
    public final Guideline newEntryBtnVerticalGuideline;

    /**
     * Parameters arrive in alphabetical field order, not layout order. A subclass that passes
     * views positionally must keep to this sequence, or two fields of the same type, such as the
     * two Buttons, would silently swap.
     */
    public FragmentPpsChequeEntryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout EmptyChequeEntryList, Button btnChequeEntryView,
        Button btnNewChequeEntry, RecyclerView chequeEntryList, CustomNonSelectableEditText etFromDate,
        CustomNonSelectableEditText etToDate, FloatingActionButton fabNewChequeEntry,
        LinearLayout linearDateRange, TextView messageTv, Guideline newEntryBtnHorizontalGuideline,
        Guideline newEntryBtnVerticalEndGuideline, Guideline newEntryBtnVerticalGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.EmptyChequeEntryList = EmptyChequeEntryList;
        this.btnChequeEntryView = btnChequeEntryView;
        this.btnNewChequeEntry = btnNewChequeEntry;
        this.chequeEntryList = chequeEntryList;
        this.etFromDate = etFromDate;
        this.etToDate = etToDate;
        this.fabNewChequeEntry = fabNewChequeEntry;
        this.linearDateRange = linearDateRange;
        this.messageTv = messageTv;
        this.newEntryBtnHorizontalGuideline = newEntryBtnHorizontalGuideline;
        this.newEntryBtnVerticalEndGuideline = newEntryBtnVerticalEndGuideline;
        this.newEntryBtnVerticalGuideline = newEntryBtnVerticalGuideline;
    }

    @NonNull
    public static FragmentPpsChequeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has effect with a non-null root. When it is false, root supplies
        // layout params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPpsChequeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding from the layout id, so this id must stay the one tied
        // to this class for the type argument to hold.
        return ViewDataBinding.<FragmentPpsChequeEntryBinding>inflateInternal(inflater, R.layout.fragment_pps_cheque_entry, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPpsChequeEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPpsChequeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false leaves the inflated root detached and without
        // container layout params.
        return ViewDataBinding.<FragmentPpsChequeEntryBinding>inflateInternal(inflater, R.layout.fragment_pps_cheque_entry, null, false, component);
    }

    public static FragmentPpsChequeEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPpsChequeEntryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a fragment_pps_cheque_entry hierarchy.
        return (FragmentPpsChequeEntryBinding)bind(component, view, R.layout.fragment_pps_cheque_entry);
    }
}
