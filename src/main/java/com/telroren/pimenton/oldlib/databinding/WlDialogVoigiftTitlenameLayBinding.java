/*
 * Holds typed references to the ten id'd views of the wl_dialog_voigift_titlename_lay layout. It
 * gets them either by inflating that layout or by binding a view already inflated from it; the
 * Impl subclass does the view lookup and passes each view in.
 */
package com.telroren.pimenton.oldlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.ui.widgets.AvatarStackView;

public abstract class WlDialogVoigiftTitlenameLayBinding extends ViewDataBinding {
    public final AvatarStackView avatarStackView;
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final CheckBox cbWear;
    public final EditText etTitle;
    public final ImageView ivAvatar;
    public final LinearLayout layoutMultiUser;
    public final LinearLayout layoutSingleUser;
    public final LinearLayout layoutWear;
    public final TextView tvNickname;

    /**
     * Each view arrives already resolved. The fields are final and set once here, in the same
     * order the subclass passes them.
     */
    protected WlDialogVoigiftTitlenameLayBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarStackView avatarStackView, TextView btnCancel, TextView btnConfirm, CheckBox cbWear, EditText etTitle, ImageView ivAvatar, LinearLayout layoutMultiUser, LinearLayout layoutSingleUser, LinearLayout layoutWear, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarStackView = avatarStackView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cbWear = cbWear;
        this.etTitle = etTitle;
        this.ivAvatar = ivAvatar;
        this.layoutMultiUser = layoutMultiUser;
        this.layoutSingleUser = layoutSingleUser;
        this.layoutWear = layoutWear;
        this.tvNickname = tvNickname;
    }

    /**
     * Inflates the layout with the default binding component; with attachToRoot false, root only
     * supplies layout params and the caller adds the view itself.
     */
    public static WlDialogVoigiftTitlenameLayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dialog_voigift_titlename_lay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout without inflating it again.
     */
    public static WlDialogVoigiftTitlenameLayBinding bind(View view) {
        return (WlDialogVoigiftTitlenameLayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dialog_voigift_titlename_lay);
    }
}
