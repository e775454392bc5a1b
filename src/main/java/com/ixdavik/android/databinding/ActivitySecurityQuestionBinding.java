/*
 * Wraps the activity_security_question layout and exposes a set-question button and a
 * RecyclerView. The list's adapter and rows are not set up here; the binding only hands over the
 * view. Static inflate and bind go through ViewDataBinding with this layout id. The concrete
 * subclass supplies both views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.umrethbank.mobileapp.R;

/**
 * Security question set-up: one row per question group.
 */
public abstract class ActivitySecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetQuestion;

  @NonNull
  public final RecyclerView rvSecurityQue;

  /**
   * Takes the two views already found and keeps them in final fields for the life of the binding.
   */
  protected ActivitySecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSetQuestion,
      RecyclerView rvSecurityQue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetQuestion = btnSetQuestion;
    this.rvSecurityQue = rvSecurityQue;
  }

  @NonNull
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless one was set, to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the matching binding.
    return ViewDataBinding.<ActivitySecurityQuestionBinding>inflateInternal(inflater, R.layout.activity_security_question, root, attachToRoot, component);
  }

  public static ActivitySecurityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding for the view; the cast then gives
    // it this type.
    return (ActivitySecurityQuestionBinding)bind(component, view, R.layout.activity_security_question);
  }
}
