/*
 * Exposes sixteen views of the wl_fragment_diy_gift_detail layout as public final fields, so a
 * fragment can read and drive them directly. The abstract constructor receives each view already
 * resolved and only stores it; the concrete subclass decides which view goes to which field.
 * inflate creates a fresh tree and binding, bind wraps an existing tree, and both go through the
 * default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.channel.R;

public abstract class WlFragmentDiyGiftDetailBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor, so it keeps pointing at the same view
     * object for the life of the binding.
     */
    public final LinearLayout bottomPanel;
    public final TextView btnRandom;
    public final TextView btnSend;
    public final LinearLayout btnWordList;
    public final ImageView ivIcon;
    public final ImageView ivWordListArrow;
    /**
     * levelProgress and sendProgress are both ProgressBar, so only their position in the
     * constructor call tells them apart.
     */
    public final ProgressBar levelProgress;
    /**
     * The RecyclerView gets no adapter or layout manager here; the caller has to attach them
     * before items appear.
     */
    public final RecyclerView rvGifts;
    public final ProgressBar sendProgress;
    public final TextView tvAdvice;
    public final TextView tvCount;
    public final TextView tvGiftName;
    public final TextView tvLevel;
    public final TextView tvPrice;
    public final TextView tvProgress;
    public final LinearLayout wordAnchor;

    /**
     * Parameter order must match the casts in the subclass; swapping two views of one type, such
     * as btnRandom and btnSend, still compiles but wires the wrong view.
     */
    protected WlFragmentDiyGiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomPanel, TextView btnRandom, TextView btnSend, LinearLayout btnWordList, ImageView ivIcon, ImageView ivWordListArrow, ProgressBar levelProgress, RecyclerView rvGifts, ProgressBar sendProgress, TextView tvAdvice, TextView tvCount, TextView tvGiftName, TextView tvLevel, TextView tvPrice, TextView tvProgress, LinearLayout wordAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPanel = bottomPanel;
        this.btnRandom = btnRandom;
        this.btnSend = btnSend;
        this.btnWordList = btnWordList;
        this.ivIcon = ivIcon;
        this.ivWordListArrow = ivWordListArrow;
        this.levelProgress = levelProgress;
        this.rvGifts = rvGifts;
        this.sendProgress = sendProgress;
        this.tvAdvice = tvAdvice;
        this.tvCount = tvCount;
        this.tvGiftName = tvGiftName;
        this.tvLevel = tvLevel;
        this.tvPrice = tvPrice;
        this.tvProgress = tvProgress;
        this.wordAnchor = wordAnchor;
    }

    public static WlFragmentDiyGiftDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The concrete class for this layout id is chosen by inflateInternal, not by this abstract
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_fragment_diy_gift_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlFragmentDiyGiftDetailBinding inflate(LayoutInflater inflater) {
        // The root comes back detached because no parent is given.
        return inflate(inflater, null, false);
    }

    public static WlFragmentDiyGiftDetailBinding bind(View view) {
        // Expects a view whose tree was inflated from this same layout.
        return (WlFragmentDiyGiftDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_diy_gift_detail);
    }
}
