/*
 * Data binding class for the recharge dialog layout, dialog_recharge_layout. Nine public final
 * fields hold the dialog's id'd views: the payment channel rows and their check marks, the price
 * list, the balance, the agreement and the recharge button. The static factories inflate the
 * layout or attach to an existing view through the default DataBindingComponent, and the concrete
 * subclass fills the fields.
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

public abstract class DialogRechargeLayoutBinding extends ViewDataBinding {
    public final CheckBox cbProtocol;
    public final ImageView ivAliCheck;
    public final ImageView ivWxCheck;
    public final LinearLayout layoutAliPay;
    public final LinearLayout layoutWxPay;
    public final RecyclerView rvPriceList;
    public final TextView tvBalance;
    public final TextView tvProtocol;
    public final TextView tvRecharge;

    /**
     * The view arguments come in field order; the subclass supplies them from its mapped slot
     * array, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected DialogRechargeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbProtocol, ImageView ivAliCheck, ImageView ivWxCheck, LinearLayout layoutAliPay, LinearLayout layoutWxPay, RecyclerView rvPriceList, TextView tvBalance, TextView tvProtocol, TextView tvRecharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbProtocol = cbProtocol;
        this.ivAliCheck = ivAliCheck;
        this.ivWxCheck = ivWxCheck;
        this.layoutAliPay = layoutAliPay;
        this.layoutWxPay = layoutWxPay;
        this.rvPriceList = rvPriceList;
        this.tvBalance = tvBalance;
        this.tvProtocol = tvProtocol;
        this.tvRecharge = tvRecharge;
    }

    /**
     * With attachToRoot false, root only lends layout params and the returned root view is not yet
     * in the hierarchy.
     */
    public static DialogRechargeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_recharge_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRechargeLayoutBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the root view, for example as a
        // dialog's content.
        return inflate(inflater, null, false);
    }

    public static DialogRechargeLayoutBinding bind(View view) {
        // The view must come from dialog_recharge_layout; the cast trusts the framework to return
        // that layout's binding.
        return (DialogRechargeLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_recharge_layout);
    }
}
