/*
 * Obtains a binding for wl_voice_module_red_packet_rain_progress_lay by inflating that layout,
 * into an optional parent or detached, or by wrapping an existing view. Each path goes through the
 * default DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlVoiceModuleRedPacketRainProgressLayBinding extends ViewDataBinding {

    protected WlVoiceModuleRedPacketRainProgressLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlVoiceModuleRedPacketRainProgressLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_voice_module_red_packet_rain_progress_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlVoiceModuleRedPacketRainProgressLayBinding inflate(LayoutInflater inflater) {
        // A null parent and false return the inflated root unattached, and its XML layout params
        // are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static WlVoiceModuleRedPacketRainProgressLayBinding bind(View view) {
        // Nothing is inflated here; the binding that bind returns for this layout id is cast to
        // this type.
        return (WlVoiceModuleRedPacketRainProgressLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_voice_module_red_packet_rain_progress_lay);
    }
}
