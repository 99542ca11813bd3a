/*
 * Exposes the two image views of the wl_layout_one_key_login_other layout as final fields and
 * offers static ways to get a binding for it. Factories without a component fall through to the
 * ones that take one, using the library default. Inflation and bind both go to ViewDataBinding
 * with this layout's id and cast the result to this type.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.view.WxLoginImageView;

public abstract class WlLayoutOneKeyLoginOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPswLogin;

  @NonNull
  public final WxLoginImageView ivWxLogin;

  /**
   * Only stores the two views handed in by a subclass; the count goes straight to the base class.
   */
  protected WlLayoutOneKeyLoginOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPswLogin, WxLoginImageView ivWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPswLogin = ivPswLogin;
    this.ivWxLogin = ivWxLogin;
  }

  @NonNull
  public static WlLayoutOneKeyLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WlLayoutOneKeyLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params; attachToRoot true also adds the inflated root to
    // it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlLayoutOneKeyLoginOtherBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (WlLayoutOneKeyLoginOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wl_layout_one_key_login_other, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WlLayoutOneKeyLoginOtherBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (WlLayoutOneKeyLoginOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wl_layout_one_key_login_other, root, attachToRoot, bindingComponent);
  }

  public static WlLayoutOneKeyLoginOtherBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WlLayoutOneKeyLoginOtherBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WlLayoutOneKeyLoginOtherBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wl_layout_one_key_login_other);
  }
}
