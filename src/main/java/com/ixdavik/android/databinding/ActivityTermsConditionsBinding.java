/*
 * Wraps the activity_terms_conditions layout and exposes its single WebView. What page it loads is
 * not set here. Static inflate and bind pass this layout id to ViewDataBinding, and the concrete
 * subclass supplies the WebView through the protected constructor.
 */
package com.ixdavik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.umrethbank.mobileapp.R;

/**
 * The bank's terms and conditions page.
 */
public abstract class ActivityTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvFragTermAndCon;

  /**
   * Protected, so only a subclass builds it; the WebView comes in already found and is stored as
   * final.
   */
  protected ActivityTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvFragTermAndCon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvFragTermAndCon = wvFragTermAndCon;
  }

  @NonNull
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set, and
    // delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_conditions, root, attachToRoot, component);
  }

  public static ActivityTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast returns it as this type.
    return (ActivityTermsConditionsBinding)bind(component, view, R.layout.activity_terms_conditions);
  }
}
