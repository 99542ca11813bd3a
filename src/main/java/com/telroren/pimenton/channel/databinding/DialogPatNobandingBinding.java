/*
 * Exposes the action text and the close image of dialog_pat_nobanding. Static factories either
 * inflate that layout or bind a root already inflated, both through the default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class DialogPatNobandingBinding extends ViewDataBinding {
    public final TextView actionText;
    public final ImageView closeButton;

    protected DialogPatNobandingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText, ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.closeButton = closeButton;
    }

    public static DialogPatNobandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pat_nobanding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false mean the view comes back detached. Any layout parameters on its XML
     * root are not applied until the caller adds it somewhere.
     */
    public static DialogPatNobandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPatNobandingBinding bind(View view) {
        return (DialogPatNobandingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pat_nobanding);
    }
}
