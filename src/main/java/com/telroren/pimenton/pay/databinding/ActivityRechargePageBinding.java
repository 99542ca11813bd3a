/*
 * Data binding class for the recharge page layout, activity_recharge_page. Each public final field
 * holds one view with an id, and the constructor sets it once. Static factories either inflate the
 * layout or attach to a view that is already inflated. Both paths go through the default
 * DataBindingComponent, so the concrete subclass built by the framework supplies the views.
 */
package com.telroren.pimenton.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.pay.R;

public abstract class ActivityRechargePageBinding extends ViewDataBinding {
    public final CheckBox agreeCheckBox;
    public final LinearLayout aliChannel;
    public final ImageView aliIndicator;
    public final TextView balanceText;
    public final RecyclerView priceRecyclerView;
    public final TextView protocolText;
    public final TextView rechargeButton;
    public final TextView recordView;
    public final LinearLayout wxChannel;
    public final ImageView wxIndicator;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and it goes
     * straight to ViewDataBinding. The view arguments arrive in field order, whatever their slot
     * numbers were in the mapped array.
     */
    protected ActivityRechargePageBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheckBox, LinearLayout aliChannel, ImageView aliIndicator, TextView balanceText, RecyclerView priceRecyclerView, TextView protocolText, TextView rechargeButton, TextView recordView, LinearLayout wxChannel, ImageView wxIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.aliChannel = aliChannel;
        this.aliIndicator = aliIndicator;
        this.balanceText = balanceText;
        this.priceRecyclerView = priceRecyclerView;
        this.protocolText = protocolText;
        this.rechargeButton = rechargeButton;
        this.recordView = recordView;
        this.wxChannel = wxChannel;
        this.wxIndicator = wxIndicator;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the returned
     * root view itself; with true, the inflated view is added to root.
     */
    public static ActivityRechargePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargePageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout params that need a parent are not
        // resolved here.
        return inflate(inflater, null, false);
    }

    public static ActivityRechargePageBinding bind(View view) {
        // Works only on a view inflated from activity_recharge_page; the cast relies on the
        // framework returning this layout's binding for that layout id.
        return (ActivityRechargePageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recharge_page);
    }
}
