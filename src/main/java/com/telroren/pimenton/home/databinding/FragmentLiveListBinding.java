/*
 * Gives typed, non-null references to the views of the fragment_live_list layout: a top bar, an
 * AppBarLayout with a scroll header of six entry FrameLayouts, each named to match a GifImageView
 * icon, a Banner, and a TabLayout above a ViewPager. Instances come from inflate, which builds the
 * tree from R.layout.fragment_live_list, or from bind, which wraps a tree that already exists.
 * Both paths go through ViewDataBinding, which creates the concrete subclass registered for that
 * layout id. The fields are final and set once in the constructor, and none of them are ever
 * reassigned.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telroren.pimenton.home.R;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentLiveListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FrameLayout entryBar;

  @NonNull
  public final FrameLayout entryCouple;

  @NonNull
  public final FrameLayout entryFriend;

  @NonNull
  public final FrameLayout entryKtv;

  @NonNull
  public final FrameLayout entryMyRoom;

  @NonNull
  public final FrameLayout entryRank;

  @NonNull
  public final FrameLayout flListContainer;

  /**
   * Banner is from the com.youth.banner library; this binding only holds the reference and does no
   * setup on it.
   */
  @NonNull
  public final Banner homeBanner;

  /**
   * The icon fields are GifImageView from pl.droidsonroids.gif, so code that uses them through
   * this binding needs that library on the classpath.
   */
  @NonNull
  public final GifImageView iconBar;

  @NonNull
  public final GifImageView iconCouple;

  @NonNull
  public final GifImageView iconFriend;

  @NonNull
  public final GifImageView iconKtv;

  @NonNull
  public final GifImageView iconMyRoom;

  @NonNull
  public final GifImageView iconRank;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final LinearLayout llRoomType;

  @NonNull
  public final LinearLayout scrollHeader;

  /**
   * tabLayout and viewPager are separate references; this class does not link them, so any
   * tab-to-page wiring must happen elsewhere.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters follow the fields' alphabetical order, not their order in the layout. A
   * subclass must pass the views in exactly this order, because same-typed neighbours such as the
   * FrameLayouts would be swapped silently if the order were wrong.
   */
  protected FragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clTabLayout, ConstraintLayout clTopBar,
      FrameLayout containerView, LinearLayout contentView, FrameLayout entryBar,
      FrameLayout entryCouple, FrameLayout entryFriend, FrameLayout entryKtv,
      FrameLayout entryMyRoom, FrameLayout entryRank, FrameLayout flListContainer,
      Banner homeBanner, GifImageView iconBar, GifImageView iconCouple, GifImageView iconFriend,
      GifImageView iconKtv, GifImageView iconMyRoom, GifImageView iconRank, ImageView ivRank,
      LinearLayout ivSearch, LinearLayout llRoomType, LinearLayout scrollHeader,
      TabLayout tabLayout, TextView tvAppName, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clTabLayout = clTabLayout;
    this.clTopBar = clTopBar;
    this.containerView = containerView;
    this.contentView = contentView;
    this.entryBar = entryBar;
    this.entryCouple = entryCouple;
    this.entryFriend = entryFriend;
    this.entryKtv = entryKtv;
    this.entryMyRoom = entryMyRoom;
    this.entryRank = entryRank;
    this.flListContainer = flListContainer;
    this.homeBanner = homeBanner;
    this.iconBar = iconBar;
    this.iconCouple = iconCouple;
    this.iconFriend = iconFriend;
    this.iconKtv = iconKtv;
    this.iconMyRoom = iconMyRoom;
    this.iconRank = iconRank;
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.llRoomType = llRoomType;
    this.scrollHeader = scrollHeader;
    this.tabLayout = tabLayout;
    this.tvAppName = tvAppName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent: the root comes back detached, without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the new tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_live_list and returns the binding registered for that id,
    // typed as this class.
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same detached inflation as the one-argument form, but with a caller-chosen component.
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, null, false, component);
  }

  public static FragmentLiveListBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_live_list tree, because the binding is looked up by
    // this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass's ViewDataBinding result so the typed fields can be reached.
    return (FragmentLiveListBinding)bind(component, view, R.layout.fragment_live_list);
  }
}
