/*
 * Connects the family_room_manage_item layout to a ClanRoomManageFilterItem. It keeps final
 * references to the layout's views, holds the bound item in mFilterItem, and offers static inflate
 * and bind factories. Each non-deprecated factory passes DataBindingUtil.getDefaultComponent() to
 * its deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.family_room_manage_item and casts the result to this type. Because setFilterItem is
 * abstract, the concrete subclass copies the item's values into the views.
 */
package com.taltetra.voice.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltetra.voice.family.R;
import com.telroren.pimenton.oldbean.familyBean.ClanRoomManageFilterItem;

/**
 * Instances come only from the factories below or from a subclass constructor, since the class is
 * abstract and its constructor is protected.
 */
public abstract class FamilyRoomManageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectTag;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView dayHint;

  @NonNull
  public final TextView dayMoney;

  @NonNull
  public final TextView hourHint;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final ImageView roomCover;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView roomTag;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView todayMoney;

  @NonNull
  public final TextView weekHint;

  @NonNull
  public final TextView weekMoney;

  @Bindable
  protected ClanRoomManageFilterItem mFilterItem;

  /**
   * Views must arrive in this parameter order, because the subclass casts each one from its mapped
   * bindings array by slot index. Passing them in another order would store a view in the wrong
   * field.
   */
  protected FamilyRoomManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectTag, TextView collectText, TextView dayHint, TextView dayMoney,
      TextView hourHint, TextView hourText, ImageView roomCover, View line, View line1, View line2,
      TextView roomName, TextView roomNumber, TextView roomTag, LinearLayout tagLayout,
      TextView todayMoney, TextView weekHint, TextView weekMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTag = collectTag;
    this.collectText = collectText;
    this.dayHint = dayHint;
    this.dayMoney = dayMoney;
    this.hourHint = hourHint;
    this.hourText = hourText;
    this.roomCover = roomCover;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.roomName = roomName;
    this.roomNumber = roomNumber;
    this.roomTag = roomTag;
    this.tagLayout = tagLayout;
    this.todayMoney = todayMoney;
    this.weekHint = weekHint;
    this.weekMoney = weekMoney;
  }

  /**
   * Implementations store the item, mark it dirty and ask for a rebind. A null item is allowed and
   * blanks the bound texts on the next pass.
   */
  public abstract void setFilterItem(@Nullable ClanRoomManageFilterItem filterItem);

  @Nullable
  public ClanRoomManageFilterItem getFilterItem() {
    return mFilterItem;
  }

  @NonNull
  public static FamilyRoomManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent. Prefer using {@link #inflate(LayoutInflater)}, which uses
   * the default component of DataBindingUtil.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FamilyRoomManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only while R.layout.family_room_manage_item is a data-binding layout that
    // produces this binding type.
    return (FamilyRoomManageItemBinding)inflateInternal(inflater, R.layout.family_room_manage_item, null, false, bindingComponent);
  }

  @NonNull
  public static FamilyRoomManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root at once. When it is false,
    // root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent. Prefer using {@link #inflate(LayoutInflater, ViewGroup, boolean)},
   * which uses the default component of DataBindingUtil.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static FamilyRoomManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FamilyRoomManageItemBinding)inflateInternal(inflater, R.layout.family_room_manage_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this for a view that has already been inflated from family_room_manage_item, instead of
   * inflating a new one.
   */
  public static FamilyRoomManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives a DataBindingComponent. Prefer using {@link #bind(View)}, which uses the default
   * component of DataBindingUtil.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FamilyRoomManageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is passed so the library can check that the view belongs to this layout before
    // it returns the binding.
    return (FamilyRoomManageItemBinding)bind(bindingComponent, view, R.layout.family_room_manage_item);
  }
}
