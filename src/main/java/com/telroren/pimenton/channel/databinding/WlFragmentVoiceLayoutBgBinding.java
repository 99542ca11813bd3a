/*
 * Produces the binding for layout wl_fragment_voice_layout_bg using the default binding component.
 * It can inflate a fresh view, optionally into a parent, or wrap a view that already exists.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlFragmentVoiceLayoutBgBinding extends ViewDataBinding {

    protected WlFragmentVoiceLayoutBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlFragmentVoiceLayoutBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing the layout id lets the shared inflater pick the concrete binding that matches
        // this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_fragment_voice_layout_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlFragmentVoiceLayoutBgBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached, so the caller
        // has to add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static WlFragmentVoiceLayoutBgBinding bind(View view) {
        // The layout id tells the shared bind routine which binding to build for the given view.
        return (WlFragmentVoiceLayoutBgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_voice_layout_bg);
    }
}
