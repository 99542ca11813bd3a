/*
 * Exposes the twenty-one views of the wl_dialog_paipai_bid layout as final typed fields, plus
 * static inflate and bind entry points. The four inflate overloads chain toward
 * ViewDataBinding.inflateInternal with that layout. Where the caller gives no values, they fill in
 * DataBindingUtil's default component and a detached, null parent. bind casts the binding that
 * ViewDataBinding.bind returns for an existing view. The protected constructor receives the views
 * positionally from a subclass and is the only writer of these fields.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class WlDialogPaipaiBidBinding extends ViewDataBinding {
  /**
   * Fields are listed in constructor-parameter order. A subclass must follow that order, not the
   * order of the layout, when it passes views.
   */
  @NonNull
  public final LinearLayout balanceAmountRow;

  @NonNull
  public final LinearLayout balanceEntry;

  @NonNull
  public final LinearLayout bidActionRow;

  @NonNull
  public final NestedScrollView bidContentScroll;

  @NonNull
  public final LinearLayout bidFooter;

  @NonNull
  public final ImageView balanceArrow;

  @NonNull
  public final GifImageView sellerAvatar;

  @NonNull
  public final LinearLayout giftsContainer;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bidCountdownText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView highestText;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final TextView minimumHintText;

  @NonNull
  public final TextView minusText;

  @NonNull
  public final TextView plusText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final TextView targetText;

  /**
   * Some parameters share their field's name, such as balanceAmountRow, while others are renamed,
   * such as ivBalanceArrow to balanceArrow and llGifts to giftsContainer. Each is stored without a
   * check, so the non-null promise depends on what the caller passes.
   */
  protected WlDialogPaipaiBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balanceAmountRow, LinearLayout balanceEntry, LinearLayout bidActionRow,
      NestedScrollView bidContentScroll, LinearLayout bidFooter, ImageView ivBalanceArrow,
      GifImageView ivSellerAvatar, LinearLayout llGifts, TextView tvAmount, TextView tvBalance,
      TextView tvBidCountdown, TextView tvClose, TextView tvConfirm, TextView tvCount,
      TextView tvHighest, TextView tvMine, TextView tvMinimumHint, TextView tvMinus,
      TextView tvPlus, TextView tvSeller, TextView tvTarget) {
    // The base state is set up first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceAmountRow = balanceAmountRow;
    this.balanceEntry = balanceEntry;
    this.bidActionRow = bidActionRow;
    this.bidContentScroll = bidContentScroll;
    this.bidFooter = bidFooter;
    this.balanceArrow = ivBalanceArrow;
    this.sellerAvatar = ivSellerAvatar;
    this.giftsContainer = llGifts;
    this.amountText = tvAmount;
    this.balanceText = tvBalance;
    this.bidCountdownText = tvBidCountdown;
    this.closeText = tvClose;
    this.confirmText = tvConfirm;
    this.countText = tvCount;
    this.highestText = tvHighest;
    this.mineText = tvMine;
    this.minimumHintText = tvMinimumHint;
    this.minusText = tvMinus;
    this.plusText = tvPlus;
    this.sellerText = tvSeller;
    this.targetText = tvTarget;
  }

  @NonNull
  public static WlDialogPaipaiBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and continues through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlDialogPaipaiBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
    // root.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static WlDialogPaipaiBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Caller-chosen parent and attachment, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlDialogPaipaiBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with R.layout.wl_dialog_paipai_bid and an explicit type
    // argument fixing the returned type.
    return ViewDataBinding.<WlDialogPaipaiBidBinding>inflateInternal(inflater, R.layout.wl_dialog_paipai_bid, root, attachToRoot, component);
  }

  public static WlDialogPaipaiBidBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WlDialogPaipaiBidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is a general ViewDataBinding keyed by the layout id and is cast down to this
    // type.
    return (WlDialogPaipaiBidBinding)ViewDataBinding.bind(component, view, R.layout.wl_dialog_paipai_bid);
  }
}
