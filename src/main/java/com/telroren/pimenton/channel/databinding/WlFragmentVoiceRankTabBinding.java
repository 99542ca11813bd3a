/*
 * Produces the binding for layout wl_fragment_voice_rank_tab through the default binding
 * component. Callers either inflate the layout, attached or detached, or wrap a view inflated
 * elsewhere.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlFragmentVoiceRankTabBinding extends ViewDataBinding {

    protected WlFragmentVoiceRankTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlFragmentVoiceRankTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is not null, the inflated view is added to root as
        // part of this call.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_fragment_voice_rank_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlFragmentVoiceRankTabBinding inflate(LayoutInflater inflater) {
        // Shortcut that leaves the result detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    public static WlFragmentVoiceRankTabBinding bind(View view) {
        // The result is cast to this type because the shared bind routine chooses the concrete
        // binding by layout id.
        return (WlFragmentVoiceRankTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_voice_rank_tab);
    }
}
