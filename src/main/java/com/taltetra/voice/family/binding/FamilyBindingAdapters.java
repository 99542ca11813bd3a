/*
 * Shows a room level's icon through Glide. With no level or an empty icon, it cancels any pending
 * load and hides the image instead.
 */
package com.taltetra.voice.family.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telroren.pimenton.oldbean.familyBean.RoomLevel;

public class FamilyBindingAdapters {
    public static void setRoomLevel(ImageView view, RoomLevel level) {
        if (level == null || TextUtils.isEmpty(level.getIcon())) {
            Glide.with(view).clear(view);
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        Glide.with(view).load(level.getIcon()).into(view);
    }
}
