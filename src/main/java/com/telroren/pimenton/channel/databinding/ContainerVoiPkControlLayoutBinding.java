/*
 * Typed access to the three text views of the PK control layout (stage, countdown, punishment).
 * Both inflating and binding an existing view go through the default binding component with this
 * layout's id, and the result is cast to this type.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class ContainerVoiPkControlLayoutBinding extends ViewDataBinding {
    public final TextView tvPkCountDown;
    public final TextView tvPkPunish;
    public final TextView tvPkStage;

    /**
     * The views arrive in the order countdown, punishment, stage, which is the order the concrete
     * binding passes them from its slot array.
     */
    protected ContainerVoiPkControlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPkCountDown, TextView tvPkPunish, TextView tvPkStage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPkCountDown = tvPkCountDown;
        this.tvPkPunish = tvPkPunish;
        this.tvPkStage = tvPkStage;
    }

    public static ContainerVoiPkControlLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.container_voi_pk_control_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerVoiPkControlLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    public static ContainerVoiPkControlLayoutBinding bind(View view) {
        return (ContainerVoiPkControlLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_voi_pk_control_layout);
    }
}
