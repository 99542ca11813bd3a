/*
 * Maps the layout resource ids and root-view tags of seven login layouts to their generated
 * binding classes. getDataBinder turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one expected string for that
 * layout, and builds the matching BindingImpl. getLayoutId goes the other way, from tag to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. collectDependencies returns the base adapters mapper as this mapper's
 * single dependency.
 */
package com.telroren.pimenton.login.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.databinding.WlCodeLoginFragmentBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlContainerPhoneInputLayoutBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlContainerSmsCodeLayoutBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlLayoutLoginProtocolBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlLayoutOneKeyLoginLogoBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlLayoutOneKeyLoginOtherBindingImpl;
import com.telroren.pimenton.login.core.databinding.WlPswLoginFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 7, not from 0, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_WLCODELOGINFRAGMENT = 1;

  private static final int LAYOUT_WLCONTAINERPHONEINPUTLAYOUT = 2;

  private static final int LAYOUT_WLCONTAINERSMSCODELAYOUT = 3;

  private static final int LAYOUT_WLLAYOUTLOGINPROTOCOL = 4;

  private static final int LAYOUT_WLLAYOUTONEKEYLOGINLOGO = 5;

  private static final int LAYOUT_WLLAYOUTONEKEYLOGINOTHER = 6;

  private static final int LAYOUT_WLPSWLOGINFRAGMENT = 7;

  /**
   * Sized for its seven entries, one per layout; the static block fills it before any lookup can
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_code_login_fragment, LAYOUT_WLCODELOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_phone_input_layout, LAYOUT_WLCONTAINERPHONEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_sms_code_layout, LAYOUT_WLCONTAINERSMSCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_login_protocol, LAYOUT_WLLAYOUTLOGINPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_one_key_login_logo, LAYOUT_WLLAYOUTONEKEYLOGINLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_one_key_login_other, LAYOUT_WLLAYOUTONEKEYLOGINOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_psw_login_fragment, LAYOUT_WLPSWLOGINFRAGMENT);
  }

  /**
   * Gets its result in three steps: resource id to local number, a tag check, then construction.
   * For example, R.layout.wl_layout_login_protocol gives 4, the tag must equal
   * "layout/wl_layout_login_protocol_0", and the result is a new WlLayoutLoginProtocolBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0, which skips the whole block and reaches the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of returning null, because there
      // is nothing to match against the expected tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other non-null tag for a known layout throws
      // IllegalArgumentException with the received tag in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_WLCODELOGINFRAGMENT: {
          if ("layout/wl_code_login_fragment_0".equals(tag)) {
            return new WlCodeLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_code_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERPHONEINPUTLAYOUT: {
          if ("layout/wl_container_phone_input_layout_0".equals(tag)) {
            return new WlContainerPhoneInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_phone_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLCONTAINERSMSCODELAYOUT: {
          if ("layout/wl_container_sms_code_layout_0".equals(tag)) {
            return new WlContainerSmsCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_container_sms_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTLOGINPROTOCOL: {
          if ("layout/wl_layout_login_protocol_0".equals(tag)) {
            return new WlLayoutLoginProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_login_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTONEKEYLOGINLOGO: {
          if ("layout/wl_layout_one_key_login_logo_0".equals(tag)) {
            return new WlLayoutOneKeyLoginLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_one_key_login_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_WLLAYOUTONEKEYLOGINOTHER: {
          if ("layout/wl_layout_one_key_login_other_0".equals(tag)) {
            return new WlLayoutOneKeyLoginOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_layout_one_key_login_other is invalid. Received: " + tag);
        }
        case  LAYOUT_WLPSWLOGINFRAGMENT: {
          if ("layout/wl_psw_login_fragment_0".equals(tag)) {
            return new WlPswLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wl_psw_login_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local number
    // 1 to 7 has a case that returns or throws.
    return null;
  }

  /**
   * Always returns null, so none of these layouts is bound from an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * A null or unknown tag gives 0. For example, "layout/wl_psw_login_fragment_0" gives
   * R.layout.wl_psw_login_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag. The check on the next line turns that into 0
    // instead of unboxing null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and maps to "_all"; SparseArray.get gives null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialised on its first use, so this table is filled only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for its single entry, which matches BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Filled lazily like InnerBrLookup, on the first call of getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // The tag strings here must equal those compared in getDataBinder. If they drifted apart,
      // getLayoutId would resolve a tag that getDataBinder then rejects.
      sKeys.put("layout/wl_code_login_fragment_0", R.layout.wl_code_login_fragment);
      sKeys.put("layout/wl_container_phone_input_layout_0", R.layout.wl_container_phone_input_layout);
      sKeys.put("layout/wl_container_sms_code_layout_0", R.layout.wl_container_sms_code_layout);
      sKeys.put("layout/wl_layout_login_protocol_0", R.layout.wl_layout_login_protocol);
      sKeys.put("layout/wl_layout_one_key_login_logo_0", R.layout.wl_layout_one_key_login_logo);
      sKeys.put("layout/wl_layout_one_key_login_other_0", R.layout.wl_layout_one_key_login_other);
      sKeys.put("layout/wl_psw_login_fragment_0", R.layout.wl_psw_login_fragment);
    }
  }
}
