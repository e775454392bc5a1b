/*
 * Wraps the activity_sim_sms_verification layout and exposes five views: the send-SMS button, a
 * RecyclerView and three TextViews for the note, the timer and the timer hint. Static inflate and
 * bind pass this layout id to ViewDataBinding, which creates the concrete subclass. That subclass
 * hands the five views to the protected constructor. Nothing here fills the list or updates the
 * timer text; callers work with the exposed views directly.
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
import androidx.recyclerview.widget.RecyclerView;
import com.umrethbank.mobileapp.R;

/**
 * SIM binding: the SIM list, the note, the timer and the send-SMS button.
 */
public abstract class ActivitySimSmsVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendSms;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTimerHint;

  /**
   * Protected, so only a subclass builds it. The five views arrive already looked up and are kept
   * as final fields.
   */
  protected ActivitySimSmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendSms,
      RecyclerView recyclerView,
      TextView txtNote,
      TextView txtTimer,
      TextView txtTimerHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendSms = btnSendSms;
    this.recyclerView = recyclerView;
    this.txtNote = txtNote;
    this.txtTimer = txtTimer;
    this.txtTimerHint = txtTimerHint;
  }

  @NonNull
  public static ActivitySimSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was set, and delegates
    // to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivitySimSmsVerificationBinding>inflateInternal(inflater, R.layout.activity_sim_sms_verification, root, attachToRoot, component);
  }

  public static ActivitySimSmsVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimSmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds; the cast narrows it to this
    // type.
    return (ActivitySimSmsVerificationBinding)bind(component, view, R.layout.activity_sim_sms_verification);
  }
}
