/*
 * Typed references to the views of fragment_chat_setting: four settings items (blacklist, remark,
 * report, top), the avatar, the user info row and the nickname. They are final fields set once by
 * the constructor. inflate and bind obtain the binding through ViewDataBinding with the default
 * DataBindingComponent, and the concrete type comes from this module's mapper, which returns
 * FragmentChatSettingBindingImpl.
 */
package com.telroren.pimenton.im.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem;

public abstract class FragmentChatSettingBinding extends ViewDataBinding {
    public final TelrorenSettingsListItem itemBlacklist;
    public final TelrorenSettingsListItem itemRemark;
    public final TelrorenSettingsListItem itemReport;
    public final TelrorenSettingsListItem itemTop;
    public final ImageView ivAvatar;
    public final LinearLayout layoutUserInfo;
    public final TextView tvNickname;

    protected FragmentChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TelrorenSettingsListItem itemBlacklist, TelrorenSettingsListItem itemRemark, TelrorenSettingsListItem itemReport, TelrorenSettingsListItem itemTop, ImageView ivAvatar, LinearLayout layoutUserInfo, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBlacklist = itemBlacklist;
        this.itemRemark = itemRemark;
        this.itemReport = itemReport;
        this.itemTop = itemTop;
        this.ivAvatar = ivAvatar;
        this.layoutUserInfo = layoutUserInfo;
        this.tvNickname = tvNickname;
    }

    public static FragmentChatSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; with attachToRoot true, the inflated view is also added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChatSettingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes are not applied until the caller
        // adds the view somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentChatSettingBinding bind(View view) {
        // The view must be the root of an inflated fragment_chat_setting carrying the
        // "layout/fragment_chat_setting_0" tag, which the mapper checks before building the
        // binding the cast expects.
        return (FragmentChatSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_setting);
    }
}
