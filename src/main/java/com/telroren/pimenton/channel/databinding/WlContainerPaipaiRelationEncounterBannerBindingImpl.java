/*
 * Concrete binding for the encounter banner layout. mapBindings fills a seven-slot array with the
 * root and six views that have ids, and the constructor casts those slots into the parent's
 * fields. The root itself becomes the FrameLayout field, so no separate root field is kept. No
 * variables or observed fields exist, so binding reduces to setting and clearing one dirty flag
 * under the instance lock.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;

public class WlContainerPaipaiRelationEncounterBannerBindingImpl extends WlContainerPaipaiRelationEncounterBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers 1 to 6 follow the order of this table. Slot 0 is the root, which gives the size 7
   * passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_paipai_relation_entrant, 1);
    sViewsWithIds.put(R.id.tv_paipai_relation_title, 2);
    sViewsWithIds.put(R.id.tv_paipai_relation_content, 3);
    sViewsWithIds.put(R.id.iv_paipai_relation_related, 4);
    sViewsWithIds.put(R.id.view_paipai_relation_border_top, 5);
    sViewsWithIds.put(R.id.view_paipai_relation_border_bottom, 6);
  }

  public WlContainerPaipaiRelationEncounterBannerBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WlContainerPaipaiRelationEncounterBannerBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, becomes encounterBannerLayout. The borders are read in swapped order,
    // slot 6 for the bottom before slot 5 for the top, to match the parent's parameter order.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]
        , (com.telroren.pimenton.ui.image.GifImageView) bindings[1]
        , (com.telroren.pimenton.ui.image.GifImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[5]
        );
    // The root's tag is cleared through the field that now holds the root.
    this.encounterBannerLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flag with 1 and requests a first bind pass, which changes no
    // view.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and value, stores nothing, and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Setting the flag to 0 ends the pending state; no view is changed.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
