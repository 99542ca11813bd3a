/*
 * Holds only the root of fragment_voice_couple, with no view fields. Static factories inflate that
 * layout via inflateInternal or bind an already inflated root, both with the default binding
 * component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class FragmentVoiceCoupleBinding extends ViewDataBinding {

    protected FragmentVoiceCoupleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentVoiceCoupleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the caller attaches
        // the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_couple, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVoiceCoupleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVoiceCoupleBinding bind(View view) {
        return (FragmentVoiceCoupleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_voice_couple);
    }
}
