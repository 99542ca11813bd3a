/*
 * Base for panel dialogs that close themselves when the live room changes under them. It reacts to
 * room messages passed in by the panel base class, dismisses itself on a fixed set of voice-room
 * message types, and sizes its window to the full width and the height of its content.
 */
package com.telroren.pimenton.channel.panel.personal;

import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.base.container.BasePanelDialogFragment;
import com.telroren.pimenton.im.bean.MessageInfo;

public abstract class AutoDismissDialogFragment<T extends ViewModel, D extends ViewDataBinding> extends BasePanelDialogFragment<T, D> {
    private static final String TAG = "AutoDismissDialogFragment";

    // Closes the panel when one of these room message types arrives
    @Override
    protected void onRoomMessage(MessageInfo messageInfo) {
        // A message without voice-room info has no type to check, so it is ignored instead of
        // being dereferenced.
        if(messageInfo == null || messageInfo.getVoiceRoomMsgInfo() == null) {
            return;
        }

        int type = messageInfo.getVoiceRoomMsgInfo().getVcType();
        if(type == Constants.VCTYPE_END_LIVE || type == Constants.VCTYPE_TEMPLATE_CHANGE || type == 55 || type == 62) {
            dismiss();
        }

    }
    
    @Override
    protected void initWindow(Window window) {
        // The panel spans the full width and takes its content height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
