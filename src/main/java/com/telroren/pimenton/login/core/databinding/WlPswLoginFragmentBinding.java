/*
 * Gives typed access to the password-login layout wl_psw_login_fragment: a button, three image
 * views (two of custom types), a linear panel, a PswInputLayout, three text views and the nested
 * binding for the protocol include. All ten fields are final and filled once by the constructor
 * from a subclass. Static factories inflate the layout or bind an existing view. Calls without a
 * component go to the deprecated variants with the library default component, and what
 * ViewDataBinding returns for this layout id is cast to this type.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.view.PhoneLoginImageView;
import com.telroren.pimenton.login.core.view.PswInputLayout;
import com.telroren.pimenton.login.core.view.WxLoginImageView;

public abstract class WlPswLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final WlLayoutLoginProtocolBinding icLoginProtocol;

  @NonNull
  public final ImageView ivBack;

  /**
   * Here ivPswLogin holds a PhoneLoginImageView, unlike the plain ImageView of the same name in
   * the other-login binding.
   */
  @NonNull
  public final PhoneLoginImageView ivPswLogin;

  @NonNull
  public final WxLoginImageView ivWxLogin;

  @NonNull
  public final LinearLayout llLoginInputPanel;

  @NonNull
  public final PswInputLayout pswView;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvLoginDesc;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Stores references only. Argument order must match the subclass call, because several
   * parameters share a type and a swap would still compile.
   */
  protected WlPswLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, WlLayoutLoginProtocolBinding icLoginProtocol, ImageView ivBack,
      PhoneLoginImageView ivPswLogin, WxLoginImageView ivWxLogin, LinearLayout llLoginInputPanel,
      PswInputLayout pswView, TextView tvForgetPsw, TextView tvLoginDesc, TextView tvLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.icLoginProtocol = icLoginProtocol;
    this.ivBack = ivBack;
    this.ivPswLogin = ivPswLogin;
    this.ivWxLogin = ivWxLogin;
    this.llLoginInputPanel = llLoginInputPanel;
    this.pswView = pswView;
    this.tvForgetPsw = tvForgetPsw;
    this.tvLoginDesc = tvLoginDesc;
    this.tvLoginTitle = tvLoginTitle;
  }

  @NonNull
  public static WlPswLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WlPswLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; attachToRoot true also adds the root to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlPswLoginFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (WlPswLoginFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wl_psw_login_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WlPswLoginFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WlPswLoginFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wl_psw_login_fragment, root, attachToRoot, bindingComponent);
  }

  public static WlPswLoginFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WlPswLoginFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WlPswLoginFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wl_psw_login_fragment);
  }
}
