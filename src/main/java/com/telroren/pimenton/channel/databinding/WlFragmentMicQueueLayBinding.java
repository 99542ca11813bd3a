/*
 * Wraps the wl_fragment_mic_queue_lay layout in a binding that has no view fields and no
 * variables, so its views are found through the root. inflate creates the tree and binding
 * together, while bind attaches a binding to a tree that already exists.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlFragmentMicQueueLayBinding extends ViewDataBinding {

    protected WlFragmentMicQueueLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlFragmentMicQueueLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete binding class for this layout id is chosen by inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_fragment_mic_queue_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlFragmentMicQueueLayBinding inflate(LayoutInflater inflater) {
        // With a null parent and false the root stays detached from any container.
        return inflate(inflater, null, false);
    }

    public static WlFragmentMicQueueLayBinding bind(View view) {
        // Expects the view to come from this layout.
        return (WlFragmentMicQueueLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_mic_queue_lay);
    }
}
