/*
 * Exposes four views of the wl_dialog_room_template layout (a submit text view, two recycler views
 * and a secondary title) as public final fields, and offers static factories that inflate the
 * layout or bind an existing root through the default binding component.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telroren.pimenton.channel.R;

public abstract class WlDialogRoomTemplateBinding extends ViewDataBinding {
    /**
     * These four fields are set once in the constructor; the Impl fills them from views found by
     * id.
     */
    public final TextView btnSubmit;
    public final RecyclerView rcvMajorTemplate;
    public final RecyclerView rcvSecondaryTemplate;
    public final TextView tvSecondaryTitle;

    /**
     * Arguments are assigned in the order they arrive: btnSubmit, rcvMajorTemplate,
     * rcvSecondaryTemplate, tvSecondaryTitle.
     */
    protected WlDialogRoomTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, RecyclerView rcvMajorTemplate, RecyclerView rcvSecondaryTemplate, TextView tvSecondaryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.rcvMajorTemplate = rcvMajorTemplate;
        this.rcvSecondaryTemplate = rcvSecondaryTemplate;
        this.tvSecondaryTitle = tvSecondaryTitle;
    }

    public static WlDialogRoomTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_dialog_room_template, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlDialogRoomTemplateBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static WlDialogRoomTemplateBinding bind(View view) {
        return (WlDialogRoomTemplateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_dialog_room_template);
    }
}
