/*
 * Gives typed entry points for the wl_container_gift_user_lay layout. The two inflate overloads
 * and bind each pass that layout id and the DataBindingUtil default component to ViewDataBinding,
 * which returns the matching binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class WlContainerGiftUserLayBinding extends ViewDataBinding {

    protected WlContainerGiftUserLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static WlContainerGiftUserLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_container_gift_user_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlContainerGiftUserLayBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static WlContainerGiftUserLayBinding bind(View view) {
        return (WlContainerGiftUserLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_container_gift_user_lay);
    }
}
