/*
 * Exposes the three text views of the BBPS selection layout as typed fields and offers the usual
 * inflate and bind entry points for them. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * fragment_bbps_select layout id to ViewDataBinding so it creates the matching generated binding.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

public abstract class FragmentBbpsSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvComplaintTrack;

  @NonNull
  public final AppCompatTextView tvService;

  @NonNull
  public final AppCompatTextView tvTrackHistory;

  /**
   * The views are stored in parameter order. Any subclass must pass them in that same order, or a
   * text view lands in the wrong field.
   */
  public FragmentBbpsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvComplaintTrack, AppCompatTextView tvService,
      AppCompatTextView tvTrackHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComplaintTrack = tvComplaintTrack;
    this.tvService = tvService;
    this.tvTrackHistory = tvTrackHistory;
  }

  @NonNull
  public static FragmentBbpsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one has been set. When
    // attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBbpsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent and returns the root
    // view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBbpsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBbpsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to inflate the views and build the binding for them.
    return ViewDataBinding.<FragmentBbpsSelectBinding>inflateInternal(inflater, R.layout.fragment_bbps_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBbpsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBbpsSelectBinding>inflateInternal(inflater, R.layout.fragment_bbps_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBbpsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds this layout's binding around an existing view and casts the result back to this type.
    return (FragmentBbpsSelectBinding)bind(component, view, R.layout.fragment_bbps_select);
  }
}
