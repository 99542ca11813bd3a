/*
 * Wraps the wl_fragment_voice_1 layout in a binding with no view fields or variables, so callers
 * use only the root view. inflate builds a new tree with its binding; bind attaches a binding to a
 * tree already inflated from this layout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlFragmentVoice1Binding extends ViewDataBinding {

    protected WlFragmentVoice1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlFragmentVoice1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal resolves the concrete binding for this layout id with the default
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_fragment_voice_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlFragmentVoice1Binding inflate(LayoutInflater inflater) {
        // The root comes back detached because no parent is supplied.
        return inflate(inflater, null, false);
    }

    public static WlFragmentVoice1Binding bind(View view) {
        return (WlFragmentVoice1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_voice_1);
    }
}
