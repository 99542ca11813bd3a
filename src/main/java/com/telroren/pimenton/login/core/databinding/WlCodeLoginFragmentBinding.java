/*
 * Gives typed access to the views of the wl_code_login_fragment layout: two text views, two linear
 * panels and three nested bindings for included layouts, all set once in the constructor and never
 * reassigned. Static factories either inflate that layout or attach to a view already inflated
 * from it. Each variant without a component passes the library's default component to the one that
 * takes a component. Every path ends in a ViewDataBinding call keyed by the same layout id, and
 * its result is cast to this type.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

public abstract class WlCodeLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final WlLayoutLoginProtocolBinding icLoginProtocol;

  @NonNull
  public final LinearLayout llBottomPanel;

  @NonNull
  public final LinearLayout llLoginInputPanel;

  @NonNull
  public final WlLayoutOneKeyLoginOtherBinding llOtherLogin;

  @NonNull
  public final WlLayoutOneKeyLoginLogoBinding loginLogo;

  @NonNull
  public final TextView tvNoRecCode;

  /**
   * Receives views the subclass has already located; the int tells the base class how many
   * observable slots to track, and this constructor only stores the references, with no null
   * checks.
   */
  protected WlCodeLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSubmit, WlLayoutLoginProtocolBinding icLoginProtocol,
      LinearLayout llBottomPanel, LinearLayout llLoginInputPanel,
      WlLayoutOneKeyLoginOtherBinding llOtherLogin, WlLayoutOneKeyLoginLogoBinding loginLogo,
      TextView tvNoRecCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.icLoginProtocol = icLoginProtocol;
    this.llBottomPanel = llBottomPanel;
    this.llLoginInputPanel = llLoginInputPanel;
    this.llOtherLogin = llOtherLogin;
    this.loginLogo = loginLogo;
    this.tvNoRecCode = tvNoRecCode;
  }

  @NonNull
  public static WlCodeLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WlCodeLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets inflation use its layout params; attachToRoot true also adds the
    // inflated root to that parent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlCodeLoginFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (WlCodeLoginFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wl_code_login_fragment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WlCodeLoginFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WlCodeLoginFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wl_code_login_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree, using the
   * default component.
   */
  public static WlCodeLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WlCodeLoginFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WlCodeLoginFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.wl_code_login_fragment);
  }
}
