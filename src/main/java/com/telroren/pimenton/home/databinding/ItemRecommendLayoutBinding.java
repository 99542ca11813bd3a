/*
 * Typed view references for the item_recommend_layout row. This abstract base holds the seven
 * views. Its static methods inflate the layout or bind an existing root through the default
 * binding component, returning the concrete binding the data-binding runtime picks for that
 * layout.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.home.R;

public abstract class ItemRecommendLayoutBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final ImageView ivTagBg;
    public final RecyclerView rvTag;
    public final TextView tvAnchorInfo;
    public final TextView tvDesc;
    public final TextView tvNickName;
    public final TextView tvTagTxt;

    /**
     * The views arrive already found; the concrete subclass maps each one from its slot in the
     * layout.
     */
    protected ItemRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivTagBg, RecyclerView rvTag, TextView tvAnchorInfo, TextView tvDesc, TextView tvNickName, TextView tvTagTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivTagBg = ivTagBg;
        this.rvTag = rvTag;
        this.tvAnchorInfo = tvAnchorInfo;
        this.tvDesc = tvDesc;
        this.tvNickName = tvNickName;
        this.tvTagTxt = tvTagTxt;
    }

    public static ItemRecommendLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller has to add the root itself.
        return inflate(inflater, null, false);
    }

    public static ItemRecommendLayoutBinding bind(View view) {
        // view is expected to be the root of item_recommend_layout; the result is cast to this
        // type.
        return (ItemRecommendLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_recommend_layout);
    }
}
