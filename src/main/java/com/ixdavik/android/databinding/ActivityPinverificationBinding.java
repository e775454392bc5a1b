/*
 * Wraps the activity_pinverification layout so callers get its verify button, OTP field, resend
 * text and title as typed fields instead of looking each one up. A caller either inflates the
 * layout with inflate or attaches to a view tree that was already inflated with bind. Both paths
 * go through ViewDataBinding with the same layout id and return this abstract type. The concrete
 * subclass finds the four views and passes them into the protected constructor, which stores them
 * once as final fields.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.umrethbank.mobileapp.R;

/**
 * Transaction OTP entry.
 */
public abstract class ActivityPinverificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final EditText etVerifyOtp;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected so that only a subclass can build the binding; the views arrive already found, so
   * this constructor does no lookups of its own.
   */
  protected ActivityPinverificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerifyOtp,
      EditText etVerifyOtp,
      TextView tvResend,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyOtp = btnVerifyOtp;
    this.etVerifyOtp = etVerifyOtp;
    this.tvResend = tvResend;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityPinverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set for the whole
    // process, and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinverificationBinding>inflateInternal(inflater, R.layout.activity_pinverification, root, attachToRoot, component);
  }

  public static ActivityPinverificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinverificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding class for this layout; the
    // result is then narrowed to this type.
    return (ActivityPinverificationBinding)bind(component, view, R.layout.activity_pinverification);
  }
}
