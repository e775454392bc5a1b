/*
 * Typed binding for the failed transaction layout, holding three AppCompat buttons, three image
 * views, three linear layouts and two text views as final fields set once in the constructor. The
 * static inflate overloads end in inflateInternal with this layout's resource id, and the bind
 * overloads in the library's bind. The component-free forms pass DataBindingUtil's default
 * component. Being abstract, the class is created through a subclass that supplies each view in
 * the constructor's parameter order.
 */
package com.ixdavik.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public abstract class FragmentFailedTransactionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAdd;
    @NonNull
    public final AppCompatButton btnHome;
    @NonNull
    public final AppCompatButton btnSend;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llMiddle;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ImageView overlapImage;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTransactionReason;

    /**
     * Parameters are positional and many share a type: three buttons, three image views and three
     * linear layouts. A swapped argument therefore compiles and silently attaches a field to the
     * wrong view.
     */
    public FragmentFailedTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnAdd, AppCompatButton btnHome, AppCompatButton btnSend,
                                               ImageView ivClose, ImageView ivHome, LinearLayout llBottom, LinearLayout llMiddle, LinearLayout llTop,
                                               ImageView overlapImage, TextView tvStatus, TextView tvTransactionReason) {
        // _localFieldCount is passed to the base class as the number of observable fields to
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.btnHome = btnHome;
        this.btnSend = btnSend;
        this.ivClose = ivClose;
        this.ivHome = ivHome;
        this.llBottom = llBottom;
        this.llMiddle = llMiddle;
        this.llTop = llTop;
        this.overlapImage = overlapImage;
        this.tvStatus = tvStatus;
        this.tvTransactionReason = tvTransactionReason;
    }

    @NonNull
    public static FragmentFailedTransactionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFailedTransactionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the tree without adding it to any
        // container.
        return (FragmentFailedTransactionBinding) inflateInternal(inflater, R.layout.fragment_failed_transaction, null, false, component);
    }
    @NonNull
    public static FragmentFailedTransactionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then defers to the four-argument form with the same
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFailedTransactionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFailedTransactionBinding) inflateInternal(inflater, R.layout.fragment_failed_transaction, root, attachToRoot, component);
    }
    public static FragmentFailedTransactionBinding bind(@NonNull View view) {
        // Uses the default component so callers need not pass one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFailedTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this same layout, since the layout id
        // picks the binding class.
        return (FragmentFailedTransactionBinding)bind(component, view, R.layout.fragment_failed_transaction);
    }
}
