/*
 * Declares the binding for the gift panel layout. It holds final references to thirteen views and
 * one nested user-list binding, all set once in the constructor. Static factories either inflate
 * that layout or bind a view that is already inflated. Each factory ends in ViewDataBinding's
 * inflateInternal or bind, called with the layout id and a binding component, which is the default
 * one unless a caller passes its own.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.views.GiftCountListContainer;
import com.telroren.pimenton.channel.container.gift.views.TopGiftDescContainer;

public abstract class WlContainerGiftPanelLayoutBgBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout flGiftContainer;

  @NonNull
  public final ConstraintLayout flGiftContent;

  @NonNull
  public final GiftCountListContainer flGiftCountContainer;

  @NonNull
  public final TopGiftDescContainer flGiftDescContainer;

  @NonNull
  public final FrameLayout flGiftDetailContainer;

  /**
   * The included user list is exposed as its own binding object rather than as a view, so its
   * inner views are reached through this field.
   */
  @NonNull
  public final WlContainerGiftUserListBgBinding flGiftUserList;

  @NonNull
  public final HorizontalScrollView giftTabsScroller;

  @NonNull
  public final LinearLayout llGiftTabContainer;

  @NonNull
  public final LinearLayout llGiftTabs;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TextView tvClearGift;

  @NonNull
  public final TextView tvEffectiveDay;

  /**
   * Only subclasses create instances. _localFieldCount goes straight to the parent, and each view
   * argument is stored unchanged in the matching final field.
   */
  protected WlContainerGiftPanelLayoutBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balanceText, ImageView btnBack,
      ConstraintLayout flGiftContainer, ConstraintLayout flGiftContent,
      GiftCountListContainer flGiftCountContainer, TopGiftDescContainer flGiftDescContainer,
      FrameLayout flGiftDetailContainer, WlContainerGiftUserListBgBinding flGiftUserList,
      HorizontalScrollView giftTabsScroller, LinearLayout llGiftTabContainer,
      LinearLayout llGiftTabs, FrameLayout tabContainer, TextView tvClearGift,
      TextView tvEffectiveDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.btnBack = btnBack;
    this.flGiftContainer = flGiftContainer;
    this.flGiftContent = flGiftContent;
    this.flGiftCountContainer = flGiftCountContainer;
    this.flGiftDescContainer = flGiftDescContainer;
    this.flGiftDetailContainer = flGiftDetailContainer;
    this.flGiftUserList = flGiftUserList;
    this.giftTabsScroller = giftTabsScroller;
    this.llGiftTabContainer = llGiftTabContainer;
    this.llGiftTabs = llGiftTabs;
    this.tabContainer = tabContainer;
    this.tvClearGift = tvClearGift;
    this.tvEffectiveDay = tvEffectiveDay;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters and the new view is returned unattached.
   */
  @NonNull
  public static WlContainerGiftPanelLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlContainerGiftPanelLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WlContainerGiftPanelLayoutBgBinding>inflateInternal(inflater, R.layout.wl_container_gift_panel_layout_bg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static WlContainerGiftPanelLayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlContainerGiftPanelLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WlContainerGiftPanelLayoutBgBinding>inflateInternal(inflater, R.layout.wl_container_gift_panel_layout_bg, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the gift panel layout. The two-argument form casts
   * the result of ViewDataBinding.bind for that layout id to this type.
   */
  public static WlContainerGiftPanelLayoutBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WlContainerGiftPanelLayoutBgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WlContainerGiftPanelLayoutBgBinding)bind(component, view, R.layout.wl_container_gift_panel_layout_bg);
  }
}
