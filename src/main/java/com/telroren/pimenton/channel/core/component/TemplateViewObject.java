/*
 * Holds what a template row shows and draws it onto a row view. Callers fill the parameter objects
 * through the accessors, and a template component then calls bind with the row. bind prefers the
 * selection background over the container's and dims unavailable rows. It also copies the name,
 * the love text and the mark and love visibilities onto fixed child views.
 */
package com.telroren.pimenton.channel.core.component;

import android.view.View;
import android.widget.TextView;

import com.telroren.listframe.component.BaseViewObject;
import com.telroren.listframe.params.BaseViewParams;
import com.telroren.listframe.params.ImageViewParams;
import com.telroren.listframe.params.TextViewParams;
import com.telroren.pimenton.channel.R;

/** A room template's row: icon, name, love value, the current mark, and whether it can be picked; data is the template. */
public class TemplateViewObject extends BaseViewObject {
    /** The selection's background, over the container's. */
    public static class SelectionParams {
        /**
         * 0 means no selection background is set, and bind then falls back to the container's
         * background.
         */
        public int backgroundRes;
    }

    public Object data;
    private final ImageViewParams icon = new ImageViewParams();
    private final BaseViewParams container = new BaseViewParams();
    private final TextViewParams name = new TextViewParams();
    private final TextViewParams loveValue = new TextViewParams();
    private final BaseViewParams unavailableView = new BaseViewParams();
    private final BaseViewParams badge = new BaseViewParams();
    private final BaseViewParams mark = new BaseViewParams();
    private final SelectionParams selection = new SelectionParams();

    public TemplateViewObject() {
        // Hidden until a caller sets them visible, so a row that never touches the mark or the
        // love value shows neither.
        mark.visibility = View.GONE;
        loveValue.visibility = View.GONE;
    }

    public ImageViewParams icon() {
        return icon;
    }

    public BaseViewParams container() {
        return container;
    }

    public TextViewParams name() {
        return name;
    }

    public TextViewParams loveValue() {
        return loveValue;
    }

    public BaseViewParams unavailableView() {
        return unavailableView;
    }

    public BaseViewParams badge() {
        return badge;
    }

    public BaseViewParams getMarkParams() {
        return mark;
    }

    public SelectionParams getBackgroundParams() {
        return selection;
    }

    /** Draws the row; an unavailable template shows dimmed. */
    void bind(View row) {
        // Any nonzero backgroundRes wins; with backgroundRes 0, the container's background is used
        // instead.
        int background = selection.backgroundRes != 0 ? selection.backgroundRes : container.background;
        row.setBackgroundResource(background);
        // Availability is read from unavailableView's visibility: VISIBLE gives alpha 0.4, and any
        // other value gives full opacity.
        row.setAlpha(unavailableView.visibility == View.VISIBLE ? 0.4f : 1f);
        ((TextView) row.findViewById(R.id.tv_template_name)).setText(name.text);
        TextView love = row.findViewById(R.id.tv_template_love);
        love.setText(loveValue.text);
        love.setVisibility(loveValue.visibility);
        // Visibilities are applied on every bind, so a recycled row does not keep the mark of the
        // template it showed before.
        row.findViewById(R.id.tv_template_mark).setVisibility(mark.visibility);
    }
}
