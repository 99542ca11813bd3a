/*
 * Resolves the mvvm module's two bound layouts, activity_abs_bar and wl_common_mvvm, into their
 * bindings. getDataBinder finds the local constant for the layout id, requires the matching root
 * tag and builds the concrete binding. getLayoutId and convertBrIdToString are the reverse lookups
 * by tag and by BR id. collectDependencies adds only the base adapters mapper.
 */
package com.telroren.pimenton.mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.mvvm.databinding.ActivityAbsBarBindingImpl;
import com.telroren.pimenton.mvvm.databinding.WlCommonMvvmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept above 0, since a 0 from the lookup marks a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYABSBAR = 1;

  private static final int LAYOUT_WLCOMMONMVVM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abs_bar, LAYOUT_ACTIVITYABSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_common_mvvm, LAYOUT_WLCOMMONMVVM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.wl_common_mvvm gives 2, while any other layout gives 0 and so ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The root view carries the tag that names the layout variant; without it no variant can
        // be chosen.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABSBAR: {
          // Only the exact tag layout/activity_abs_bar_0 builds ActivityAbsBarBindingImpl; any
          // other tag throws.
          if ("layout/activity_abs_bar_0".equals(tag)) {
            return new ActivityAbsBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_abs_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCOMMONMVVM: {
          if ("layout/wl_common_mvvm_0".equals(tag)) {
            return new WlCommonMvvmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_common_mvvm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root bindings are not made by this mapper, so it returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null or unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // An id missing from the table, e.g. 2, gives null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Eight entries, one for each constant in this module's BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "binding");
      sKeys.put(6, "isfood");
      sKeys.put(7, "item");
      sKeys.put(12, "mContext");
      sKeys.put(14, "oldItem");
      sKeys.put(16, "position");
      sKeys.put(22, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_abs_bar_0", R.layout.activity_abs_bar);
      sKeys.put("layout/wl_common_mvvm_0", R.layout.wl_common_mvvm);
    }
  }
}
