/*
 * Declares the binding type for the dress join-animation layout. It exposes the avatar image, root
 * constraint layout, join text and VAP player view as final fields that the generated
 * implementation fills. inflate builds the layout through ViewDataBinding with the default binding
 * component. bind wraps an already inflated view, which must carry the matching layout tag.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.core.ui.VapAnimaPlayerView;
import com.telroren.pimenton.oldcenter.R;

public abstract class WlDressContainerCommonJoinAnimBinding extends ViewDataBinding {
    /**
     * The views are set once in the constructor and never reassigned.
     */
    public final ImageView ivAvatar;
    public final ConstraintLayout joinLayout;
    public final TextView tvJoinText;
    public final VapAnimaPlayerView vapPlayerView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected WlDressContainerCommonJoinAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ConstraintLayout joinLayout, TextView tvJoinText, VapAnimaPlayerView vapPlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.joinLayout = joinLayout;
        this.tvJoinText = tvJoinText;
        this.vapPlayerView = vapPlayerView;
    }

    public static WlDressContainerCommonJoinAnimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot false returns the binding without adding its root to root, which then only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dress_container_common_join_anim, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlDressContainerCommonJoinAnimBinding bind(View view) {
        // The cast holds because the mapper returns this layout's binding class for a view tagged
        // "layout/wl_dress_container_common_join_anim_0"; a wrong tag throws there.
        return (WlDressContainerCommonJoinAnimBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dress_container_common_join_anim);
    }
}
