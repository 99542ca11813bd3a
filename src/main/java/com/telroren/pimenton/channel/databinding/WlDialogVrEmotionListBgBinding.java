/*
 * Wraps the wl_dialog_vr_emotion_list_bg layout in a binding that has no view fields and no
 * variables, so callers reach its content only through the root view. The inflate methods build a
 * new view tree together with its binding, while bind attaches a binding to a tree that already
 * exists.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlDialogVrEmotionListBgBinding extends ViewDataBinding {

    protected WlDialogVrEmotionListBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlDialogVrEmotionListBgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal picks the concrete binding class registered for this layout id, using
        // the default component from DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dialog_vr_emotion_list_bg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlDialogVrEmotionListBgBinding inflate(LayoutInflater inflater) {
        // A null parent with false returns the root detached, so the caller adds it to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static WlDialogVrEmotionListBgBinding bind(View view) {
        return (WlDialogVrEmotionListBgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dialog_vr_emotion_list_bg);
    }
}
