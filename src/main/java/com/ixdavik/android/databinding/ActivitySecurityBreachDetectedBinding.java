/*
 * Wraps the activity_security_breach_detected layout and exposes its single restart button. The
 * static inflate and bind methods both hand this layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass finds the button and passes it to the protected constructor.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.umrethbank.mobileapp.R;

/**
 * The security breach screen.
 */
public abstract class ActivitySecurityBreachDetectedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRestart;

  /**
   * Only a subclass can call this. It receives the button already found and keeps it in a final
   * field.
   */
  protected ActivitySecurityBreachDetectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRestart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestart = btnRestart;
  }

  @NonNull
  public static ActivitySecurityBreachDetectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless one was set, and delegates to the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityBreachDetectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding for the new view.
    return ViewDataBinding.<ActivitySecurityBreachDetectedBinding>inflateInternal(inflater, R.layout.activity_security_breach_detected, root, attachToRoot, component);
  }

  public static ActivitySecurityBreachDetectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityBreachDetectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers ViewDataBinding to this layout's binding; the cast narrows the result
    // to this type.
    return (ActivitySecurityBreachDetectedBinding)bind(component, view, R.layout.activity_security_breach_detected);
  }
}
