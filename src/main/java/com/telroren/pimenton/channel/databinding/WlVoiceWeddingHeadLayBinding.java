/*
 * Inflates or wraps the wl_voice_wedding_head_lay layout as a binding without variables. Both
 * inflate forms and bind use the default DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlVoiceWeddingHeadLayBinding extends ViewDataBinding {

    protected WlVoiceWeddingHeadLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlVoiceWeddingHeadLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_voice_wedding_head_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlVoiceWeddingHeadLayBinding inflate(LayoutInflater inflater) {
        // No parent and false mean a detached root, with layout params left unresolved until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    public static WlVoiceWeddingHeadLayBinding bind(View view) {
        // Wraps an already inflated view; the result of bind is cast to this type.
        return (WlVoiceWeddingHeadLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_voice_wedding_head_lay);
    }
}
