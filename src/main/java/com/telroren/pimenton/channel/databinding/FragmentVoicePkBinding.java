/*
 * Binds the fragment_voice_pk layout and exposes the binding of the control panel layout it
 * includes. The static factories either inflate the layout or wrap a view already inflated from
 * it, always through the default binding component, and return it as this typed binding.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class FragmentVoicePkBinding extends ViewDataBinding {
    /**
     * Child binding for the included control panel, fixed at construction; the subclass registers
     * it as a contained binding and forwards each invalidation and rebind to it.
     */
    public final ContainerVoiPkControlLayoutBinding incVoicePkControlPanel;

    protected FragmentVoicePkBinding(Object _bindingComponent, View _root, int _localFieldCount, ContainerVoiPkControlLayoutBinding incVoicePkControlPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incVoicePkControlPanel = incVoicePkControlPanel;
    }

    public static FragmentVoicePkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_pk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVoicePkBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static FragmentVoicePkBinding bind(View view) {
        return (FragmentVoicePkBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_voice_pk);
    }
}
