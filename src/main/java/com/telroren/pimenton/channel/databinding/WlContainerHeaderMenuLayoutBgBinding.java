/*
 * Gives typed, final references to the seventeen views of the wl_container_header_menu_layout_bg
 * layout, plus static entry points that produce them. Every inflate overload leads to the
 * four-argument variant, which passes that layout resource to ViewDataBinding.inflateInternal. The
 * bind overloads instead wrap a view that was already inflated, going through ViewDataBinding.bind
 * and casting the result. The class is abstract, so either path must yield a subclass instance,
 * and that subclass's constructor feeds each view into the protected constructor here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.image.CircleImageView;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class WlContainerHeaderMenuLayoutBgBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null. The constructor assigns each one once, so callers can
   * keep a reference for the whole life of the binding.
   */
  @NonNull
  public final TextView collectButton;

  @NonNull
  public final ImageView endLiveButton;

  @NonNull
  public final ConstraintLayout roomInfoLayout;

  @NonNull
  public final ConstraintLayout roomTypeLayout;

  @NonNull
  public final LinearLayout roomInfoContainer;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final GifImageView avatarTop1Image;

  @NonNull
  public final GifImageView avatarTop2Image;

  @NonNull
  public final GifImageView avatarTop3Image;

  @NonNull
  public final ImageView patQuestionImage;

  @NonNull
  public final ImageView roomPullImage;

  @NonNull
  public final LinearLayout topRankContainer;

  @NonNull
  public final TextView heatText;

  @NonNull
  public final TextView patAuctionText;

  @NonNull
  public final IdNumberView roomIdView;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final TextView roomTypeText;

  /**
   * Views arrive by position and are stored under the matching field. The parameter names follow
   * the layout's view ids while the fields use longer names, so btnCollect becomes collectButton
   * and tvRoomId becomes roomIdView. A subclass supplies these arguments positionally. Reordering
   * the parameters without reordering its casts would put views in the wrong fields or fail a
   * cast.
   */
  protected WlContainerHeaderMenuLayoutBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCollect, ImageView btnEndLive,
      ConstraintLayout clRoomInfo, ConstraintLayout clRoomType, LinearLayout containerRoomInfo,
      CircleImageView ivAvatar, GifImageView ivAvatarTop1, GifImageView ivAvatarTop2,
      GifImageView ivAvatarTop3, ImageView ivPatQuestion, ImageView ivRoomPull,
      LinearLayout llTopRankContainer, TextView tvHeat, TextView tvPatAuction,
      IdNumberView tvRoomId, TextView tvRoomName, TextView tvRoomType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectButton = btnCollect;
    this.endLiveButton = btnEndLive;
    this.roomInfoLayout = clRoomInfo;
    this.roomTypeLayout = clRoomType;
    this.roomInfoContainer = containerRoomInfo;
    this.avatarImage = ivAvatar;
    this.avatarTop1Image = ivAvatarTop1;
    this.avatarTop2Image = ivAvatarTop2;
    this.avatarTop3Image = ivAvatarTop3;
    this.patQuestionImage = ivPatQuestion;
    this.roomPullImage = ivRoomPull;
    this.topRankContainer = llTopRankContainer;
    this.heatText = tvHeat;
    this.patAuctionText = tvPatAuction;
    this.roomIdView = tvRoomId;
    this.roomNameText = tvRoomName;
    this.roomTypeText = tvRoomType;
  }

  /**
   * This is the shortest path. It supplies DataBindingUtil's default component and continues
   * through the deprecated two-argument overload.
   */
  @NonNull
  public static WlContainerHeaderMenuLayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlContainerHeaderMenuLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static WlContainerHeaderMenuLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and the attachment while still using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlContainerHeaderMenuLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The explicit type argument makes inflateInternal return this
    // binding type for R.layout.wl_container_header_menu_layout_bg.
    return ViewDataBinding.<WlContainerHeaderMenuLayoutBgBinding>inflateInternal(inflater, R.layout.wl_container_header_menu_layout_bg, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout. It resolves the default component and delegates.
   */
  public static WlContainerHeaderMenuLayoutBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WlContainerHeaderMenuLayoutBgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call is keyed by the layout id and returns a general ViewDataBinding, so the result
    // is cast down to this type.
    return (WlContainerHeaderMenuLayoutBgBinding)ViewDataBinding.bind(component, view, R.layout.wl_container_header_menu_layout_bg);
  }
}
