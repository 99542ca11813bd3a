/*
 * A popup showing one line, the inviter's nickname followed by the seat-invite text, in white on a
 * dark background. It closes on a tap on the text and, being outside-touchable, on touches outside
 * it.
 */
package com.telroren.pimenton.channel.voiceactivity;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/** The popup telling the user who invited them to a seat. */
public class SearchState extends PopupWindow {
    public SearchState(Activity activity, String icon, String fromNick, String role) {
        super(activity);
        TextView text = new TextView(activity);
        text.setText(fromNick + " 邀请你上麦");
        text.setTextColor(0xFFFFFFFF);
        text.setBackgroundColor(0xE6222A3F);
        text.setPadding(24, 16, 24, 16);
        setContentView(text);
        setOutsideTouchable(true);
        text.setOnClickListener(v -> dismiss());
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }
}
