/*
 * Declares the binding type for the wl_common_mvvm layout: seven nullable String variables kept in
 * @Bindable fields, abstract setters that a subclass must implement, plain getters, and static
 * factories that inflate or bind that layout. Every factory casts the ViewDataBinding returned by
 * inflateInternal or bind to this type, so the layout must resolve to a subclass of it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package com.telroren.pimenton.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.mvvm.R;

public abstract class WlCommonMvvmBinding extends ViewDataBinding {
  @Bindable
  protected String position;

  @Bindable
  protected String isFood;

  @Bindable
  protected String item;

  @Bindable
  protected String context;

  @Bindable
  protected String oldItem;

  @Bindable
  protected String binding;

  @Bindable
  protected String viewModel;

  protected WlCommonMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract, so the concrete binding decides how a new value is stored and
   * whether a rebind is scheduled.
   */
  public abstract void setPosition(@Nullable String Position);

  public abstract void setIsFood(@Nullable String Isfood);

  public abstract void setItem(@Nullable String Item);

  public abstract void setContext(@Nullable String MContext);

  public abstract void setOldItem(@Nullable String OldItem);

  public abstract void setBinding(@Nullable String Binding);

  public abstract void setViewModel(@Nullable String ViewModel);

  @Nullable
  public String getPosition() {
    return position;
  }

  @Nullable
  public String getIsFood() {
    return isFood;
  }

  @Nullable
  public String getItem() {
    return item;
  }

  @Nullable
  public String getContext() {
    return context;
  }

  @Nullable
  public String getOldItem() {
    return oldItem;
  }

  @Nullable
  public String getBinding() {
    return binding;
  }

  @Nullable
  public String getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static WlCommonMvvmBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the caller must add the
    // returned root view to the hierarchy itself.
    return (WlCommonMvvmBinding) inflateInternal(inflater, R.layout.wl_common_mvvm, null, false, component);
  }

  @NonNull
  public static WlCommonMvvmBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlCommonMvvmBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as it is created.
    return (WlCommonMvvmBinding) inflateInternal(inflater, R.layout.wl_common_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static WlCommonMvvmBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WlCommonMvvmBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WlCommonMvvmBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree to the wl_common_mvvm layout instead of inflating a new
    // one.
    return (WlCommonMvvmBinding)bind(component, view, R.layout.wl_common_mvvm);
  }
}
