/*
 * Gives typed access to the fragment_p2p_payee layout, exposing an edit field of the app's own
 * CustomNonSelectableEditText class and a RecyclerView. The static bind and inflate methods
 * resolve this layout id through the data binding library, which creates the implementation. That
 * class finds both views and passes them to the constructor in declared order.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentP2pPayeeBinding extends ViewDataBinding {
  /**
   * This field's type is the app's own edit-text class, so the layout must use that class or a
   * subclass for et_search_data. Otherwise the implementation's cast fails.
   */
  @NonNull
  public final CustomNonSelectableEditText etSearchData;

  @NonNull
  public final RecyclerView rvPayee;

  /**
   * The parameter order, etSearchData then rvPayee, must match the implementation's super call,
   * which passes slot 1 and then slot 2.
   */
  public FragmentP2pPayeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNonSelectableEditText etSearchData, RecyclerView rvPayee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchData = etSearchData;
    this.rvPayee = rvPayee;
  }

  @NonNull
  public static FragmentP2pPayeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP2pPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP2pPayeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentP2pPayeeBinding)bind(component, view, R.layout.fragment_p2p_payee);
  }

  /**
   * Passing the container gives the root the parent's layout parameters. With attachToRoot false,
   * the caller still adds the view.
   */
  @NonNull
  public static FragmentP2pPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP2pPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentP2pPayeeBinding)inflateInternal(inflater, R.layout.fragment_p2p_payee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentP2pPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentP2pPayeeBinding)inflateInternal(inflater, R.layout.fragment_p2p_payee, null, false, component);
  }
}
