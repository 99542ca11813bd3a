/*
 * Keeps two TextViews and one LinearLayout of dialog_user_card_layout as final fields. Static
 * factories inflate the layout or bind an existing root through the default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;

public abstract class DialogUserCardLayoutBinding extends ViewDataBinding {
    public final TextView tvCardName;
    public final TextView tvCardNumber;
    public final LinearLayout llCardOperations;

    /**
     * Fields are assigned once. The two TextView parameters come first and share a type, so
     * swapping them compiles and crosses the fields.
     */
    protected DialogUserCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCardName, TextView tvCardNumber, LinearLayout llCardOperations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCardName = tvCardName;
        this.tvCardNumber = tvCardNumber;
        this.llCardOperations = llCardOperations;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static DialogUserCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_card_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogUserCardLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogUserCardLayoutBinding bind(View view) {
        return (DialogUserCardLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_user_card_layout);
    }
}
