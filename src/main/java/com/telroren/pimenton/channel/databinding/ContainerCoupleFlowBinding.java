/*
 * A data-binding class for the container_couple_flow layout. Its static inflate and bind methods
 * go through ViewDataBinding with the default binding component, and the data-binding library
 * supplies the concrete instance for the layout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class ContainerCoupleFlowBinding extends ViewDataBinding {

    protected ContainerCoupleFlowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ContainerCoupleFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.container_couple_flow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerCoupleFlowBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static ContainerCoupleFlowBinding bind(View view) {
        // The view must be the root of a container_couple_flow layout.
        return (ContainerCoupleFlowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_couple_flow);
    }
}
