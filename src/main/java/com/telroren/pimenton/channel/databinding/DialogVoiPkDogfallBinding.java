/*
 * Carries only the root of dialog_voi_pk_dogfall, with no view fields. Static factories inflate
 * the layout or bind an already inflated root through the default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class DialogVoiPkDogfallBinding extends ViewDataBinding {

    /**
     * No views to store, so the constructor only hands the component, root and local field count
     * to the base class.
     */
    protected DialogVoiPkDogfallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogVoiPkDogfallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voi_pk_dogfall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogVoiPkDogfallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogVoiPkDogfallBinding bind(View view) {
        return (DialogVoiPkDogfallBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_voi_pk_dogfall);
    }
}
