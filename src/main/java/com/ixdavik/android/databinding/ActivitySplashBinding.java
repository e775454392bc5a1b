/*
 * Wraps the activity_splash layout and exposes an ImageView and a TextView for the version. Static
 * inflate and bind both resolve this layout id through ViewDataBinding. The concrete subclass
 * passes the two views to the protected constructor, which stores them.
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
import com.umrethbank.mobileapp.R;

/**
 * The splash screen: the spinning logo and the app version.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only a subclass can call this; it keeps the two views it is given in final fields.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSplash,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplash = ivSplash;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, null unless one was set, to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which builds this layout's binding for the view; the
    // cast narrows the result.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
