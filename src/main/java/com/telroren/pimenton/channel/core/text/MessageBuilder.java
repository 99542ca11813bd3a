/*
 * Appends parts to a single SpannableStringBuilder. build returns that same builder, not a copy,
 * so later appends also change text that build already returned.
 */
package com.telroren.pimenton.channel.core.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Builds a message text from parts, some of them coloured. */
public class MessageBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public MessageBuilder append(CharSequence part) {
        text.append(part);
        return this;
    }

    public MessageBuilder appendColor(CharSequence part, int color) {
        int start = text.length();
        text.append(part);
        // The span covers only the part just appended, for example 5..8 for a three-character part
        // after five characters. With SPAN_EXCLUSIVE_EXCLUSIVE, text appended later does not take
        // the colour.
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence build() {
        return text;
    }
}
