/*
 * Typed binding for the delete payee list layout, exposing its RecyclerView as a final field.
 * Every static inflate and bind overload ends in the library's inflateInternal or bind, with this
 * layout's resource id. The overloads without a component pass DataBindingUtil's default component
 * and delegate to the deprecated forms, which do the work.
 */
package com.ixdavik.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public abstract class FragmentDeletePayeeListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDeletePayeeList;

    /**
     * _localFieldCount is handed to the base class as the number of observable fields the subclass
     * watches.
     */
    public FragmentDeletePayeeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvDeletePayeeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDeletePayeeList = rvDeletePayeeList;
    }

    @NonNull
    public static FragmentDeletePayeeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeletePayeeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated tree unattached, leaving the
        // caller to add it to a container.
        return (FragmentDeletePayeeListBinding) inflateInternal(inflater, R.layout.fragment_delete_payee_list, null, false, component);
    }
    @NonNull
    public static FragmentDeletePayeeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then defers to the four-argument form with the same
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeletePayeeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDeletePayeeListBinding) inflateInternal(inflater, R.layout.fragment_delete_payee_list, root, attachToRoot, component);
    }
    public static FragmentDeletePayeeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeletePayeeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from this same layout; the layout id
        // tells the library which binding class to use.
        return (FragmentDeletePayeeListBinding)bind(component, view, R.layout.fragment_delete_payee_list);
    }
}
