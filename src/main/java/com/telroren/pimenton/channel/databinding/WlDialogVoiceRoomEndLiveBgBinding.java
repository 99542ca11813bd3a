/*
 * Static factories that inflate the wl_dialog_voice_room_end_live_bg layout or bind its existing
 * root, returning the generated binding and always passing the default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlDialogVoiceRoomEndLiveBgBinding extends ViewDataBinding {

    protected WlDialogVoiceRoomEndLiveBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlDialogVoiceRoomEndLiveBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root gives only layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dialog_voice_room_end_live_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlDialogVoiceRoomEndLiveBgBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    public static WlDialogVoiceRoomEndLiveBgBinding bind(View view) {
        // The view should be this layout's root.
        return (WlDialogVoiceRoomEndLiveBgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dialog_voice_room_end_live_bg);
    }
}
