/*
 * Holds typed references to the seven views of the wl_container_paipai_relation_encounter_banner
 * layout, plus the static ways to obtain them. Every inflate overload passes through the
 * four-argument one, which calls ViewDataBinding.inflateInternal with that layout. bind instead
 * wraps an existing view of the layout and casts the binding it gets back. The protected
 * constructor, fed positionally by a subclass, is the only place the view fields are set.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class WlContainerPaipaiRelationEncounterBannerBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null and is assigned once by the constructor.
   */
  @NonNull
  public final FrameLayout encounterBannerLayout;

  @NonNull
  public final GifImageView entrantImage;

  @NonNull
  public final GifImageView relatedImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Both border fields are typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View borderBottomView;

  @NonNull
  public final View borderTopView;

  /**
   * Arguments arrive by position and are stored under shorter names, such as
   * ivPaipaiRelationEntrant into entrantImage. The parameter order must stay in step with the
   * subclass's argument list.
   */
  protected WlContainerPaipaiRelationEncounterBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPaipaiRelationEncounterBanner, GifImageView ivPaipaiRelationEntrant,
      GifImageView ivPaipaiRelationRelated, TextView tvPaipaiRelationContent,
      TextView tvPaipaiRelationTitle, View viewPaipaiRelationBorderBottom,
      View viewPaipaiRelationBorderTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.encounterBannerLayout = flPaipaiRelationEncounterBanner;
    this.entrantImage = ivPaipaiRelationEntrant;
    this.relatedImage = ivPaipaiRelationRelated;
    this.contentText = tvPaipaiRelationContent;
    this.titleText = tvPaipaiRelationTitle;
    this.borderBottomView = viewPaipaiRelationBorderBottom;
    this.borderTopView = viewPaipaiRelationBorderTop;
  }

  @NonNull
  public static WlContainerPaipaiRelationEncounterBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and continues through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlContainerPaipaiRelationEncounterBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added to any ViewGroup.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static WlContainerPaipaiRelationEncounterBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and the attachment while keeping the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WlContainerPaipaiRelationEncounterBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The single inflation point for this class, tying every overload to
    // R.layout.wl_container_paipai_relation_encounter_banner.
    return ViewDataBinding.<WlContainerPaipaiRelationEncounterBannerBinding>inflateInternal(inflater, R.layout.wl_container_paipai_relation_encounter_banner, root, attachToRoot, component);
  }

  public static WlContainerPaipaiRelationEncounterBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WlContainerPaipaiRelationEncounterBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the base method's general ViewDataBinding is
    // cast to this type.
    return (WlContainerPaipaiRelationEncounterBannerBinding)ViewDataBinding.bind(component, view, R.layout.wl_container_paipai_relation_encounter_banner);
  }
}
