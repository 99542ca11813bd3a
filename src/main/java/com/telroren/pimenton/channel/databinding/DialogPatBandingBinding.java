/*
 * Holds four views of dialog_pat_banding as final fields: a title, a list, and cancel and confirm
 * text views. It also offers static factories over the data binding library's default component.
 * Both inflate overloads end in inflateInternal with this layout id, and bind wraps a view tree
 * that was already inflated.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.channel.R;

public abstract class DialogPatBandingBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView confirmButton;
    public final RecyclerView relationList;
    public final TextView titleText;

    /**
     * Each field is set once here. A subclass supplies the views in this parameter order, and
     * because three are TextViews a swapped pair still compiles and wires the wrong view.
     */
    protected DialogPatBandingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, RecyclerView relationList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.relationList = relationList;
        this.titleText = titleText;
    }

    public static DialogPatBandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pat_banding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPatBandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPatBandingBinding bind(View view) {
        return (DialogPatBandingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pat_banding);
    }
}
