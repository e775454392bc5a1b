/*
 * Exposes three views of activity_verify_security_question: the submit Button, the answers
 * RecyclerView and a TextView. It also gives static ways to obtain a binding for that layout. Both
 * inflate overloads end in inflateInternal with the fixed layout id, and both bind overloads end
 * in ViewDataBinding.bind with that id. The shorter forms supply
 * DataBindingUtil.getDefaultComponent().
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
 * Security question check: the questions to answer and the submit button.
 */
public abstract class ActivityVerifySecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetAnswer;

  @NonNull
  public final RecyclerView rvSecurityAns;

  @NonNull
  public final TextView textView;

  /**
   * The constructor is protected, so instances come only from a subclass that supplies the three
   * views already cast.
   */
  protected ActivityVerifySecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSetAnswer,
      RecyclerView rvSecurityAns,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetAnswer = btnSetAnswer;
    this.rvSecurityAns = rvSecurityAns;
    this.textView = textView;
  }

  @NonNull
  public static ActivityVerifySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns a DataBindingComponent, which resolves to the four-argument
    // overload through its Object parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifySecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; only the layout id is fixed here.
    return ViewDataBinding.<ActivityVerifySecurityQuestionBinding>inflateInternal(inflater, R.layout.activity_verify_security_question, root, attachToRoot, component);
  }

  public static ActivityVerifySecurityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifySecurityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view is expected to be the root of
    // activity_verify_security_question.
    return (ActivityVerifySecurityQuestionBinding)bind(component, view, R.layout.activity_verify_security_question);
  }
}
