/*
 * Turns views of this module's five data binding layouts into their binding classes, and maps
 * between layout ids, tags and variable names. getDataBinder turns the layout resource id into a
 * local constant, then checks the view's tag before building the binding. The two inner lookups
 * serve getLayoutId and convertBrIdToString, and collectDependencies names the base adapters
 * mapper so a merged mapper consults it too.
 */
package com.telroren.pimenton.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.databinding.ContainerTabHomeLayoutBindingImpl;
import com.telroren.pimenton.home.databinding.FragmentLiveListBindingImpl;
import com.telroren.pimenton.home.databinding.ItemRecommendLayoutBindingImpl;
import com.telroren.pimenton.home.databinding.ListComponentRecommendRoomBindingImpl;
import com.telroren.pimenton.home.databinding.ListComponentStripRoomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key.
   */
  private static final int LAYOUT_CONTAINERTABHOMELAYOUT = 1;

  private static final int LAYOUT_FRAGMENTLIVELIST = 2;

  private static final int LAYOUT_ITEMRECOMMENDLAYOUT = 3;

  private static final int LAYOUT_LISTCOMPONENTRECOMMENDROOM = 4;

  private static final int LAYOUT_LISTCOMPONENTSTRIPROOM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_tab_home_layout, LAYOUT_CONTAINERTABHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_layout, LAYOUT_ITEMRECOMMENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_component_recommend_room, LAYOUT_LISTCOMPONENTRECOMMENDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_component_strip_room, LAYOUT_LISTCOMPONENTSTRIPROOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table gives 0 and falls through to null, letting a merged mapper ask
    // its other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from one of these layouts must carry its layout tag; without one no binding can
        // be chosen.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTAINERTABHOMELAYOUT: {
          // Only the exact tag string matches: a view of container_tab_home_layout must carry
          // "layout/container_tab_home_layout_0", and any other tag throws. The other four cases
          // follow the same rule.
          if ("layout/container_tab_home_layout_0".equals(tag)) {
            return new ContainerTabHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_tab_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVELIST: {
          if ("layout/fragment_live_list_0".equals(tag)) {
            return new FragmentLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDLAYOUT: {
          if ("layout/item_recommend_layout_0".equals(tag)) {
            return new ItemRecommendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMPONENTRECOMMENDROOM: {
          if ("layout/list_component_recommend_room_0".equals(tag)) {
            return new ListComponentRecommendRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_component_recommend_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMPONENTSTRIPROOM: {
          if ("layout/list_component_strip_room_0".equals(tag)) {
            return new ListComponentStripRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_component_strip_room is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every layout id, so no binding is built from several root views here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag, like one not in the table, maps to layout id 0.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Gives a variable's name for its BR id, for example 7 gives "item", and null for an id not
    // listed.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency returned, so a merged mapper consults it as
    // well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors the BR constants, so each id here must match its field in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7, "item");
      sKeys.put(16, "position");
      sKeys.put(22, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tags getDataBinder checks, so the two must stay in step; the nested class
     * is initialized on its first use.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/container_tab_home_layout_0", R.layout.container_tab_home_layout);
      sKeys.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      sKeys.put("layout/item_recommend_layout_0", R.layout.item_recommend_layout);
      sKeys.put("layout/list_component_recommend_room_0", R.layout.list_component_recommend_room);
      sKeys.put("layout/list_component_strip_room_0", R.layout.list_component_strip_room);
    }
  }
}
