/*
 * Holds typed references to the five views of the container_pat_anim layout (an SVGA animation
 * view, two background images and two circular avatars) and offers static entry points that
 * produce the binding. inflate builds a new view tree from the layout, while bind wraps a view
 * that is already inflated from it. Both use the default DataBindingComponent, and the concrete
 * subclass that is returned is chosen by the library for this layout.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.ui.image.CircleImageView;

public abstract class ContainerPatAnimBinding extends ViewDataBinding {
    public final SVGAImageView animView;
    public final ImageView ivLeftBg;
    public final ImageView ivRightBg;
    public final CircleImageView leftAvatar;
    public final CircleImageView rightAvatar;

    /**
     * The view parameters come in a fixed order (animation, left background, right background,
     * left avatar, right avatar), and subclasses must pass them in that order.
     */
    protected ContainerPatAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView animView, ImageView ivLeftBg, ImageView ivRightBg, CircleImageView leftAvatar, CircleImageView rightAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.ivLeftBg = ivLeftBg;
        this.ivRightBg = ivRightBg;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
    }

    public static ContainerPatAnimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.container_pat_anim, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerPatAnimBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false, so the caller must add the returned root view to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    public static ContainerPatAnimBinding bind(View view) {
        return (ContainerPatAnimBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_pat_anim);
    }
}
