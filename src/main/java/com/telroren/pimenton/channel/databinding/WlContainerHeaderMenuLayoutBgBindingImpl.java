/*
 * Concrete binding for the header menu layout. A static table gives each view that has an id a
 * slot number, mapBindings walks the inflated root once to fill an 18-slot array, and the private
 * constructor casts the slots into the parent's view fields. No variables or observed fields are
 * bound, so the dirty flag is the only mutable state. Construction sets that flag and requests a
 * rebind, executeBindings only clears it, and every access to it is synchronized on the instance.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

public class WlContainerHeaderMenuLayoutBgBindingImpl extends WlContainerHeaderMenuLayoutBgBinding {

  /**
   * With a null includes table, mapBindings looks for no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to an array slot. Slot 0 is the root, so numbering starts at 1, and the
   * highest slot, 17, sets the array size of 18 used below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_room_info, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.container_room_info, 3);
    sViewsWithIds.put(R.id.tv_roomName, 4);
    sViewsWithIds.put(R.id.tvRoomId, 5);
    sViewsWithIds.put(R.id.btnCollect, 6);
    sViewsWithIds.put(R.id.cl_room_type, 7);
    sViewsWithIds.put(R.id.tv_room_type, 8);
    sViewsWithIds.put(R.id.iv_room_pull, 9);
    sViewsWithIds.put(R.id.btnEndLive, 10);
    sViewsWithIds.put(R.id.llTopRankContainer, 11);
    // Slots 12 to 14 run opposite to the Top numbering: ivAvatarTop1 is slot 14, which the
    // constructor passes as avatarTop1Image.
    sViewsWithIds.put(R.id.ivAvatarTop3, 12);
    sViewsWithIds.put(R.id.ivAvatarTop2, 13);
    sViewsWithIds.put(R.id.ivAvatarTop1, 14);
    sViewsWithIds.put(R.id.tvHeat, 15);
    sViewsWithIds.put(R.id.iv_pat_question, 16);
    sViewsWithIds.put(R.id.tv_pat_auction, 17);
  }
  // views
  @NonNull
  private final ConstraintLayout rootView;

  public WlContainerHeaderMenuLayoutBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is one root slot plus seventeen id slots. An id added to the table above slot 17 also
    // needs this size raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private WlContainerHeaderMenuLayoutBgBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[3]
      , (com.telroren.pimenton.ui.image.CircleImageView) bindings[2]
      , (com.telroren.pimenton.ui.image.GifImageView) bindings[14]
      , (com.telroren.pimenton.ui.image.GifImageView) bindings[13]
      , (com.telroren.pimenton.ui.image.GifImageView) bindings[12]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[17]
      , (com.telroren.pimenton.biz.ui.IdNumberView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      );
    // The root occupies slot 0 and is not one of the parent's public fields, so it is held
    // privately here.
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // Records this binding on the root view, so that later lookups starting from the view can find
    // it.
    setRootTag(root);
    // By this point the field initializer has set mDirtyFlags to all ones. This call replaces it
    // with 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind is called after leaving the synchronized block, so scheduling does not hold
    // the instance lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending. After construction the value is 1 until
      // executeBindings clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views; clearing the flag is the entire binding pass, after which
      // hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
