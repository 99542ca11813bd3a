/*
 * Exposes the three stage text views of the container_pat_flow layout as final fields that the
 * constructor fills once, and provides static factories for a binding of that layout. inflate
 * creates a new view tree, while bind attaches a binding to a view already inflated from the same
 * layout. Both go through the default DataBindingComponent.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class ContainerPatFlowBinding extends ViewDataBinding {
    public final TextView stage1View;
    public final TextView stage2View;
    public final TextView stage3View;

    protected ContainerPatFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stage1View, TextView stage2View, TextView stage3View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stage1View = stage1View;
        this.stage2View = stage2View;
        this.stage3View = stage3View;
    }

    public static ContainerPatFlowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.container_pat_flow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerPatFlowBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, which leaves the caller to place the
        // root view.
        return inflate(inflater, null, false);
    }

    public static ContainerPatFlowBinding bind(View view) {
        return (ContainerPatFlowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_pat_flow);
    }
}
