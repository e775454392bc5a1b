/*
 * Holds the four views of the row_verify_security_questions layout: a CustomNonSelectableEditText,
 * an ImageView and two TextViews. Callers get an instance from inflate, which builds a new tree
 * from the layout, or from bind, which wraps a tree already inflated. The two short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which do the work.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * One security question to answer, with its error mark.
 */
public abstract class RowVerifySecurityQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomNonSelectableEditText etRowForgotSQuestion;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvAnsNumber;

  @NonNull
  public final TextView tvRowForgotSQuestion;

  /**
   * Each view argument is stored as is in a final field, so the caller must pass views already
   * cast to these types. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected RowVerifySecurityQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNonSelectableEditText etRowForgotSQuestion,
      ImageView ivError,
      TextView tvAnsNumber,
      TextView tvRowForgotSQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRowForgotSQuestion = etRowForgotSQuestion;
    this.ivError = ivError;
    this.tvAnsNumber = tvAnsNumber;
    this.tvRowForgotSQuestion = tvRowForgotSQuestion;
  }

  @NonNull
  public static RowVerifySecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVerifySecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the inflated tree is added to it.
    return ViewDataBinding.<RowVerifySecurityQuestionsBinding>inflateInternal(inflater, R.layout.row_verify_security_questions, root, attachToRoot, component);
  }

  public static RowVerifySecurityQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVerifySecurityQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_verify_security_questions tree.
    return (RowVerifySecurityQuestionsBinding)bind(component, view, R.layout.row_verify_security_questions);
  }
}
