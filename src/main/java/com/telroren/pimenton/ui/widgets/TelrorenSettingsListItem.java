/*
 * A horizontal row built in code from two XML attributes. The title fills the free width and
 * pushes the sub text and the optional switch to the end. Row taps go through performClick, which
 * flips the switch and tells the listener before the normal click handling. setSwitchOn lets code
 * change the switch without notifying the listener.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A settings row: its title (android:text), a sub text at the end and, when android:checkable, a switch that a tap
 * on the row flips before the row's click listener runs.
 */
public class TelrorenSettingsListItem extends LinearLayout {
    public interface OnSwitchStatusChangedListener {
        void onSwitchStatusChanged(TelrorenSettingsListItem item, boolean checked);
    }

    private final TextView subText;
    private Switch switchView;
    private OnSwitchStatusChangedListener switchListener;

    public TelrorenSettingsListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 is text and index 1 is checkable, following this array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.checkable});
        setGravity(Gravity.CENTER_VERTICAL);
        // These are raw pixels, not dp, so the row's spacing looks smaller on denser screens.
        setPadding(40, 36, 40, 36);
        setClickable(true);
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        title.setTextColor(0xFF282828);
        // Width 0 with weight 1 takes all the space left after the other children.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        subText = new TextView(context);
        subText.setTextColor(0xFF9C9C9C);
        addView(subText);
        if (a.getBoolean(1, false)) {
            switchView = new Switch(context);
            // The switch is not clickable or focusable, so taps on it reach the row. Only
            // performClick and setSwitchOn change it.
            switchView.setClickable(false);
            switchView.setFocusable(false);
            addView(switchView);
        }
        a.recycle();
    }

    @Override
    public boolean performClick() {
        if (switchView != null) {
            // Flips first, so the listener and then the click listener both see the new state.
            switchView.setChecked(!switchView.isChecked());
            if (switchListener != null) switchListener.onSwitchStatusChanged(this, switchView.isChecked());
        }
        return super.performClick();
    }

    public void setSubText(CharSequence text) {
        subText.setText(text);
    }

    /** Sets the switch without telling the listener. */
    public void setSwitchOn(boolean on) {
        // Only a checkable row has a switch. On other rows, this method and isSwitchOn throw
        // NullPointerException.
        switchView.setChecked(on);
    }

    public boolean isSwitchOn() {
        return switchView.isChecked();
    }

    public void setOnSwitchStatusChangedListener(OnSwitchStatusChangedListener listener) {
        switchListener = listener;
    }
}
