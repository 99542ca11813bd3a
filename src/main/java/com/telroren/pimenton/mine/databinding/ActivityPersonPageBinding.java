/*
 * Holds typed references to the views of the activity_person_page layout and offers static
 * factories that inflate that layout or bind an already inflated view from it. The constructor
 * receives every view already resolved and stores it in a final field, so callers read views
 * through fields rather than looking them up by id. The public inflate and bind overloads pass the
 * data binding library's default component to the deprecated component-taking variants. Those
 * variants pass R.layout.activity_person_page to the ViewDataBinding base, which picks the
 * concrete subclass.
 */
package com.telroren.pimenton.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.mine.R;
import com.telroren.pimenton.resource.databinding.WlItemMineCharmMedalBinding;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class ActivityPersonPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView familyNameText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView fansTitleText;

  @NonNull
  public final TextView focusCountText;

  @NonNull
  public final TextView focusTitleText;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView genderAgeText;

  /**
   * Unlike the other fields this is a nested binding for an included layout, not a View; its views
   * are reached through its own fields.
   */
  @NonNull
  public final WlItemMineCharmMedalBinding icCharmLevel;

  @NonNull
  public final GifImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChecker;

  @NonNull
  public final ImageView ivCopyUser;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivPersonCover;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserWealthLevel;

  @NonNull
  public final LinearLayout llGroupRole;

  @NonNull
  public final LottieAnimationView lottieRoomView;

  @NonNull
  public final TextView patCountText;

  @NonNull
  public final TextView patTitleText;

  @NonNull
  public final IdNumberView prettyIdLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ConstraintLayout topicActionbarLayout;

  @NonNull
  public final TextView userLevelText;

  @NonNull
  public final TextView userLocationText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userNetWorthText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional and ordered by parameter name, not by field order (for example tvDesc
   * comes after topicActionbarLayout), so a subclass must pass views in exactly this parameter
   * order or a view lands in the wrong field and the cast fails or mislabels it.
   */
  protected ActivityPersonPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView chatBut, CollapsingToolbarLayout collapsingToolBar,
      CoordinatorLayout contentView, TextView followBut, WlItemMineCharmMedalBinding icCharmLevel,
      GifImageView ivAvatar, ImageView ivBack, ImageView ivChecker, ImageView ivCopyUser,
      ImageView ivOfficial, ImageView ivPersonCover, ImageView ivReport, ImageView ivRole,
      ImageView ivShare, ImageView ivUserLevel, ImageView ivUserWealthLevel,
      LinearLayout llGroupRole, LottieAnimationView lottieRoomView, IdNumberView prettyIdLayout,
      TabLayout tabLayout, Toolbar toolBar, ConstraintLayout topicActionbarLayout, TextView tvDesc,
      TextView tvEdit, TextView tvFamilyName, TextView tvFansCount, TextView tvFansTitle,
      TextView tvFocusCount, TextView tvFocusTitle, TextView tvGenderAge, TextView tvPatCount,
      TextView tvPatTitle, TextView tvUserLevel, TextView tvUserLocation, TextView tvUserName,
      TextView tvUserNetWorth, ViewPager viewPager) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks; the
    // subclass passes the count that matches its onFieldChange cases.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // Parameter names ending in But are stored under Button field names.
    this.chatButton = chatBut;
    this.collapsingToolBar = collapsingToolBar;
    this.contentView = contentView;
    // Parameters with the tv prefix are stored under names ending in Text; for example tvDesc
    // becomes descText.
    this.descText = tvDesc;
    this.editText = tvEdit;
    this.familyNameText = tvFamilyName;
    this.fansCountText = tvFansCount;
    this.fansTitleText = tvFansTitle;
    this.focusCountText = tvFocusCount;
    this.focusTitleText = tvFocusTitle;
    this.followButton = followBut;
    this.genderAgeText = tvGenderAge;
    this.icCharmLevel = icCharmLevel;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivChecker = ivChecker;
    this.ivCopyUser = ivCopyUser;
    this.ivOfficial = ivOfficial;
    this.ivPersonCover = ivPersonCover;
    this.ivReport = ivReport;
    this.ivRole = ivRole;
    this.ivShare = ivShare;
    this.ivUserLevel = ivUserLevel;
    this.ivUserWealthLevel = ivUserWealthLevel;
    this.llGroupRole = llGroupRole;
    this.lottieRoomView = lottieRoomView;
    this.patCountText = tvPatCount;
    this.patTitleText = tvPatTitle;
    this.prettyIdLayout = prettyIdLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.topicActionbarLayout = topicActionbarLayout;
    this.userLevelText = tvUserLevel;
    this.userLocationText = tvUserLocation;
    this.userNameText = tvUserName;
    this.userNetWorthText = tvUserNetWorth;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any component-specific adapters come from
    // DataBindingUtil's global setting.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root view is detached and the caller
    // must add it to a hierarchy itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that was already inflated from activity_person_page; the layout id passed in
   * bindWithComponent decides which binding class is created.
   */
  public static ActivityPersonPageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonPageBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout; the
    // type argument only fixes the static return type.
    return ViewDataBinding.<ActivityPersonPageBinding>inflateInternal(inflater, R.layout.activity_person_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonPageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonPageBinding>inflateInternal(inflater, R.layout.activity_person_page, null, false, component);
  }

  @Deprecated
  public static ActivityPersonPageBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast holds only if the view was inflated from
    // activity_person_page.
    return (ActivityPersonPageBinding)bind(component, view, R.layout.activity_person_page);
  }
}
