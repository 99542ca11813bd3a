/*
 * Gives typed, non-null references to the views of the container_tab_home_layout layout: three tab
 * groups (msg, my, recommend), each a ConstraintLayout with an ImageView and a TextView, plus the
 * outer container and two red-dot TextViews. Callers get an instance from inflate, which builds a
 * new view tree from R.layout.container_tab_home_layout, or from bind, which wraps a tree that
 * already exists. Both paths go through ViewDataBinding, which creates the concrete subclass for
 * this layout id. Every field is final and set once in the constructor, so the references stay
 * fixed for the life of the binding.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

@SuppressWarnings("unchecked")
public abstract class ContainerTabHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTabMsg;

  @NonNull
  public final ConstraintLayout clTabMy;

  @NonNull
  public final ConstraintLayout clTabRecommend;

  @NonNull
  public final ConstraintLayout flTabContainer;

  @NonNull
  public final ImageView ivTabMsg;

  @NonNull
  public final ImageView ivTabMy;

  @NonNull
  public final ImageView ivTabRecommend;

  @NonNull
  public final TextView tvMessageRedDot;

  @NonNull
  public final TextView tvMineRedDot;

  @NonNull
  public final TextView tvTabMsg;

  @NonNull
  public final TextView tvTabMy;

  @NonNull
  public final TextView tvTabRecommend;

  /**
   * Subclasses pass views they have already found in the inflated tree, and each argument is
   * stored as given; _localFieldCount tells the superclass how many observed fields it needs slots
   * for.
   */
  protected ContainerTabHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTabMsg, ConstraintLayout clTabMy, ConstraintLayout clTabRecommend,
      ConstraintLayout flTabContainer, ImageView ivTabMsg, ImageView ivTabMy,
      ImageView ivTabRecommend, TextView tvMessageRedDot, TextView tvMineRedDot, TextView tvTabMsg,
      TextView tvTabMy, TextView tvTabRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabMsg = clTabMsg;
    this.clTabMy = clTabMy;
    this.clTabRecommend = clTabRecommend;
    this.flTabContainer = flTabContainer;
    this.ivTabMsg = ivTabMsg;
    this.ivTabMy = ivTabMy;
    this.ivTabRecommend = ivTabRecommend;
    this.tvMessageRedDot = tvMessageRedDot;
    this.tvMineRedDot = tvMineRedDot;
    this.tvTabMsg = tvTabMsg;
    this.tvTabMy = tvTabMy;
    this.tvTabRecommend = tvTabRecommend;
  }

  @NonNull
  public static ContainerTabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root view is not attached
    // to anything and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerTabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent is used for layout params; when attachToRoot is true the new tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerTabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the data binding library
    // registered for that id, typed here as this class.
    return ViewDataBinding.<ContainerTabHomeLayoutBinding>inflateInternal(inflater, R.layout.container_tab_home_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContainerTabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the same detached inflation as the one-argument form, but with
    // the given component.
    return ViewDataBinding.<ContainerTabHomeLayoutBinding>inflateInternal(inflater, R.layout.container_tab_home_layout, null, false, component);
  }

  public static ContainerTabHomeLayoutBinding bind(@NonNull View view) {
    // Expects the root view of a container_tab_home_layout tree; the binding is resolved from the
    // layout id, not created for an arbitrary view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerTabHomeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, so the cast is needed to reach the
    // typed fields.
    return (ContainerTabHomeLayoutBinding)bind(component, view, R.layout.container_tab_home_layout);
  }
}
