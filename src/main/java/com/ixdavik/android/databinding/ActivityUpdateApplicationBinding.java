/*
 * Wraps the activity_update_application layout and exposes an exit button and an update message
 * TextView. Static inflate and bind resolve this layout id through ViewDataBinding and return this
 * abstract type. The concrete subclass fills both fields through the protected constructor.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.umrethbank.mobileapp.R;

/**
 * Tells the user to update the app, and leaves.
 */
public abstract class ActivityUpdateApplicationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExitApp;

  @NonNull
  public final TextView tvUpdateMessage;

  /**
   * Only a subclass can call this; it keeps the two views it receives as final fields for the
   * binding's life.
   */
  protected ActivityUpdateApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExitApp,
      TextView tvUpdateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitApp = btnExitApp;
    this.tvUpdateMessage = tvUpdateMessage;
  }

  @NonNull
  public static ActivityUpdateApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set, and forwards
    // to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<ActivityUpdateApplicationBinding>inflateInternal(inflater, R.layout.activity_update_application, root, attachToRoot, component);
  }

  public static ActivityUpdateApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast narrows
    // the result to this type.
    return (ActivityUpdateApplicationBinding)bind(component, view, R.layout.activity_update_application);
  }
}
