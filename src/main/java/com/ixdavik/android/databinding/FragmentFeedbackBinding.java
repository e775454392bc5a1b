/*
 * Exposes the four views of the feedback layout as public final fields. Static methods either
 * inflate that layout or bind an existing view of it. Each short overload adds DataBindingUtil's
 * default component and delegates to a longer one. The component-taking overloads call
 * ViewDataBinding and cast the result to this type.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final CustomNonSelectableEditText etFeedbackMessage;

  @NonNull
  public final CustomNonSelectableEditText etFeedbackSubject;

  @NonNull
  public final Spinner spFeedbackCategoryList;

  /**
   * Stores the views handed in by a subclass, which has already found them in the view tree, and
   * passes _localFieldCount up unchanged.
   */
  public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFeedback, CustomNonSelectableEditText etFeedbackMessage,
      CustomNonSelectableEditText etFeedbackSubject, Spinner spFeedbackCategoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.etFeedbackMessage = etFeedbackMessage;
    this.etFeedbackSubject = etFeedbackSubject;
    this.spFeedbackCategoryList = spFeedbackCategoryList;
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast relies
    // on that layout producing this type.
    return (FragmentFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.fragment_feedback);
  }

  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it; root may be null.
    return (FragmentFeedbackBinding)ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached and without parent layout
    // params.
    return (FragmentFeedbackBinding)ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }
}
