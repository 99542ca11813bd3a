/*
 * Wraps the wl_fragment_voice_9 layout in a binding that has no view fields and no variables,
 * leaving the root as the only handle. inflate creates a new tree with its binding, while bind
 * attaches a binding to a tree already inflated from this layout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlFragmentVoice9Binding extends ViewDataBinding {

    protected WlFragmentVoice9Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlFragmentVoice9Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal chooses the concrete binding class for this layout id using the default
        // component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_fragment_voice_9, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlFragmentVoice9Binding inflate(LayoutInflater inflater) {
        // With a null parent and false, the new root is not attached to any container.
        return inflate(inflater, null, false);
    }

    public static WlFragmentVoice9Binding bind(View view) {
        // Works only on a view whose tree was inflated from this layout.
        return (WlFragmentVoice9Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_voice_9);
    }
}
