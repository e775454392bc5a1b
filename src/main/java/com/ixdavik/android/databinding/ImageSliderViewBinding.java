/*
 * Typed binding for the image_slider_view layout with no view fields and no variables, so it only
 * carries the root through ViewDataBinding. Its static factories inflate a new tree or wrap an
 * existing one; the shorter overloads add DataBindingUtil's default component and defer to the
 * longer ones, which pass this layout's id to ViewDataBinding.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umrethbank.mobileapp.R;

/**
 * Binding for one banner page. ImageSliderAdapter looks up slider_imageView itself, so no view is
 * exposed here.
 */
public abstract class ImageSliderViewBinding extends ViewDataBinding {
  public ImageSliderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base state is kept: component, root and observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImageSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageSliderViewBinding>inflateInternal(inflater, R.layout.image_slider_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ImageSliderViewBinding>inflateInternal(inflater, R.layout.image_slider_view, null, false, component);
  }

  public static ImageSliderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSliderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root; the cast narrows the base result.
    return (ImageSliderViewBinding)bind(component, view, R.layout.image_slider_view);
  }
}
