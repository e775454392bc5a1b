/*
 * Gives typed access to three views of the row_squestions layout: a TextView, a Spinner and a
 * CustomNonSelectableEditText. The inflate overloads create a new tree from that layout, and the
 * bind overloads wrap an existing one. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones, which do the work.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixdavik.android.extra.CustomNonSelectableEditText;
import com.umrethbank.mobileapp.R;

/**
 * One security question group: the question picked and its answer.
 */
public abstract class RowSquestionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomNonSelectableEditText etRowSQuestion;

  @NonNull
  public final Spinner spinnerRowSQuestion;

  @NonNull
  public final TextView tvQueNumber;

  /**
   * Protected, so instances come from a subclass that casts each mapped view to the declared type
   * before passing it.
   */
  protected RowSquestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNonSelectableEditText etRowSQuestion,
      Spinner spinnerRowSQuestion,
      TextView tvQueNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRowSQuestion = etRowSQuestion;
    this.spinnerRowSQuestion = spinnerRowSQuestion;
    this.tvQueNumber = tvQueNumber;
  }

  @NonNull
  public static RowSquestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSquestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The subclass created for R.layout.row_squestions fills the fields; with attachToRoot true,
    // the new tree is also added to root.
    return ViewDataBinding.<RowSquestionsBinding>inflateInternal(inflater, R.layout.row_squestions, root, attachToRoot, component);
  }

  public static RowSquestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSquestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_squestions tree.
    return (RowSquestionsBinding)bind(component, view, R.layout.row_squestions);
  }
}
