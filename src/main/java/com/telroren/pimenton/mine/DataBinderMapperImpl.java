/*
 * Turns a layout of this module into its data binding. getDataBinder maps the layout resource id
 * to a local constant, checks the root view's tag and builds ActivityPersonPageBindingImpl or
 * ItemViewedRoomHistoryBindingImpl. getLayoutId goes the other way, from tag to layout, and
 * convertBrIdToString turns a BR id into its name. Layouts not listed here give null or 0.
 * collectDependencies names the mappers of the base adapters and the resource module.
 */
package com.telroren.pimenton.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.mine.databinding.ActivityPersonPageBindingImpl;
import com.telroren.pimenton.mine.databinding.ItemViewedRoomHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown layout, and
   * getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYPERSONPAGE = 1;

  private static final int LAYOUT_ITEMVIEWEDROOMHISTORY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_page, LAYOUT_ACTIVITYPERSONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewed_room_history, LAYOUT_ITEMVIEWEDROOMHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout that is not listed, the lookup gives 0 and the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to a layout variant.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPERSONPAGE: {
          // The tag must match exactly. A view from any other layout variant throws instead of
          // being bound with the wrong fields.
          if ("layout/activity_person_page_0".equals(tag)) {
            return new ActivityPersonPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWEDROOMHISTORY: {
          if ("layout/item_viewed_room_history_0".equals(tag)) {
            return new ItemViewedRoomHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewed_room_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts bound from several root views are not handled by this mapper, so it returns null.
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
    // An unknown id gives null, while 24 gives "Item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(24, "Item");
      sKeys.put(25, "ViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_person_page_0", R.layout.activity_person_page);
      sKeys.put("layout/item_viewed_room_history_0", R.layout.item_viewed_room_history);
    }
  }
}
