/*
 * Base view settings plus text, text colour, style and icon values.
 */
package com.telroren.listframe.params;

public class TextViewParams extends BaseViewParams {
    public CharSequence text;
    public int textColor;
    public int style;
    public int icon;
}
