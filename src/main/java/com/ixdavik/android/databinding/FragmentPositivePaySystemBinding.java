/*
 * Gives typed access to three views of the fragment_positive_pay_system layout (two LinearLayouts
 * and a TextView) and offers static ways to get an instance, either by inflating that layout or by
 * binding a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and forward to a component-taking overload. The inflate
 * overloads then end in inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The class is abstract, so a subclass finds the views and passes them to
 * the constructor.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

@SuppressWarnings("unchecked")
public abstract class FragmentPositivePaySystemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearChequeEntry;

    @NonNull
    public final LinearLayout linearLimitSetup;

    @NonNull
    public final TextView ppsLimitTv;

    /**
     * The views arrive already located in the hierarchy, and this class only stores them.
     * _localFieldCount is the number of observable fields the subclass watches, which the
     * superclass uses to size its listener storage.
     */
    public FragmentPositivePaySystemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout linearChequeEntry, LinearLayout linearLimitSetup,
        TextView ppsLimitTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearChequeEntry = linearChequeEntry;
        this.linearLimitSetup = linearLimitSetup;
        this.ppsLimitTv = ppsLimitTv;
    }

    @NonNull
    public static FragmentPositivePaySystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The attach flag only has effect when root is not null. With attachToRoot false, the
        // parent is used for layout params and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPositivePaySystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds, so the type argument holds
        // only while this id belongs to this class.
        return ViewDataBinding.<FragmentPositivePaySystemBinding>inflateInternal(inflater, R.layout.fragment_positive_pay_system, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPositivePaySystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPositivePaySystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach set to false, the root gets no layout params from a
        // container and is left detached for the caller to place.
        return ViewDataBinding.<FragmentPositivePaySystemBinding>inflateInternal(inflater, R.layout.fragment_positive_pay_system, null, false, component);
    }

    public static FragmentPositivePaySystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPositivePaySystemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a fragment_positive_pay_system hierarchy.
        return (FragmentPositivePaySystemBinding)bind(component, view, R.layout.fragment_positive_pay_system);
    }
}
