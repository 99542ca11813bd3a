/*
 * Concrete binding for the bid dialog layout. A static table numbers twenty-one views from 1 to
 * 21, and mapBindings collects them and the root into a 22-slot array. The private constructor
 * casts each slot into the parent's fields and keeps slot 0 as a private LinearLayout root. With
 * no variables or observed fields, construction only sets a dirty flag to 1 and requests a rebind,
 * and executeBindings resets the flag to 0 under the instance lock.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

public class WlDialogPaipaiBidBindingImpl extends WlDialogPaipaiBidBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow this table, from tv_close at 1 to tv_confirm at 21. The constructor reads them in
   * a different order; for example, balance_amount_row's slot 18 is its first view argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_close, 1);
    sViewsWithIds.put(R.id.bid_content_scroll, 2);
    sViewsWithIds.put(R.id.iv_seller_avatar, 3);
    sViewsWithIds.put(R.id.tv_seller, 4);
    sViewsWithIds.put(R.id.tv_bid_countdown, 5);
    sViewsWithIds.put(R.id.tv_highest, 6);
    sViewsWithIds.put(R.id.tv_mine, 7);
    sViewsWithIds.put(R.id.tv_target, 8);
    sViewsWithIds.put(R.id.ll_gifts, 9);
    sViewsWithIds.put(R.id.tv_minimum_hint, 10);
    sViewsWithIds.put(R.id.tv_minus, 11);
    sViewsWithIds.put(R.id.tv_count, 12);
    sViewsWithIds.put(R.id.tv_plus, 13);
    sViewsWithIds.put(R.id.bid_footer, 14);
    sViewsWithIds.put(R.id.tv_amount, 15);
    sViewsWithIds.put(R.id.bid_action_row, 16);
    sViewsWithIds.put(R.id.balance_entry, 17);
    sViewsWithIds.put(R.id.balance_amount_row, 18);
    sViewsWithIds.put(R.id.tv_balance, 19);
    sViewsWithIds.put(R.id.iv_balance_arrow, 20);
    sViewsWithIds.put(R.id.tv_confirm, 21);
  }
  // views
  @NonNull
  private final LinearLayout rootView;

  public WlDialogPaipaiBidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 covers slot 0 for the root plus slots 1 to 21. An id numbered above 21 would need a
    // larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private WlDialogPaipaiBidBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the parent's parameter at the same position. tv_close in slot 1, for
    // instance, is passed twelfth, as tvClose.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[16]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.ImageView) bindings[20]
      , (com.telroren.pimenton.ui.image.GifImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      );
    // The root in slot 0 is not one of the public fields, so it is cast and held privately here.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Runs after the field initializer's all-ones value and leaves the flag at 1 with a rebind
    // requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means pending. That is true from construction, or from any invalidateAll call,
      // until executeBindings runs.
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
    // With a local field count of 0, no observed field exists to report a change, so the answer is
    // always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; hasPendingBindings returns false from here until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
