/*
 * Custom title bar built by inflating a layout into this FrameLayout, with a back control, a title
 * and a right-side slot. The back control calls the host activity's onBackPressed, and the title
 * comes from that activity's manifest label. The right slot shows either text or an image, never
 * both. Every constructor funnels into init, which finds the activity, fills the title and reads
 * the optional actionRightText attribute. The public setters then replace the title or switch the
 * right slot between text and image.
 */
package com.telroren.pimenton.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.telroren.pimenton.ui.R;

public class TelrorenActionBar extends FrameLayout {

    /**
     * These views are looked up once in init, and the setters rely on them being non-null, which
     * every constructor guarantees by calling init.
     */
    private TextView tv, rightTextView;
    private ImageView rightImageView;

    public TelrorenActionBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Resolves the label through the package manager for this activity's own component; when the
     * component lookup fails it returns an empty title instead of throwing.
     */
    private String getAppLabel(Activity context) {
        ActivityInfo activityInfo = getActivityInfo(context);
        if(activityInfo != null) {
            return activityInfo.loadLabel(context.getPackageManager()).toString();
        } else {
            return "";
        }
    }

    /**
     * get metadata in AndroidManifest.xml.
     * @param context context.
     * @return ActivityInfo
     */
    private ActivityInfo getActivityInfo(Activity context) {
        try {
            return context.getPackageManager().getActivityInfo(context.getComponentName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.wl_common_head_with_back, this);

        // The activity is resolved from the view's own context, not the init argument, and the
        // same instance is used for both the title and the back click.
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        String title = getAppLabel(activity);

        findViewById(R.id.tv_back).setOnClickListener(v -> activity.onBackPressed());

        tv = findViewById(R.id.tv_title);
        tv.setText(title);

        rightTextView = findViewById(R.id.tv_right);
        rightImageView = findViewById(R.id.img_right);

        // With the one-argument constructor attrs is null, so the attribute read yields no string
        // and the right slot keeps whatever the layout defines.
        String rightStr = "";
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TelrorenActionBar);
        if (array != null) {
            rightStr = array.getString(R.styleable.TelrorenActionBar_actionRightText);
            array.recycle();
        }
        // TextUtils.isEmpty treats null the same as an empty string, so a missing attribute skips
        // setRightText.
        if (!TextUtils.isEmpty(rightStr)) {
            setRightText(rightStr);
        }
    }

    public void setOnRightClickListener(OnClickListener l) {
        // The listener is bound to the container rather than the inner text or image, so the whole
        // right area is the touch target.
        findViewById(R.id.right_container).setOnClickListener(l);
    }

    public void setRightEnabled(boolean enabled) {
        // The container and both children are toggled together so their enabled-state colors and
        // drawables stay in step.
        findViewById(R.id.right_container).setEnabled(enabled);
        rightTextView.setEnabled(enabled);
        rightImageView.setEnabled(enabled);
    }

    /**
     * The drawable is applied as the background rather than the image source, and the text is
     * hidden so only one right-side child is visible.
     */
    public void setRightImage(int res) {
        rightImageView.setBackgroundResource(res);
        rightImageView.setVisibility(VISIBLE);
        rightTextView.setVisibility(GONE);
    }

    public void setRightText(int res) {
        rightTextView.setText(res);
        rightTextView.setVisibility(VISIBLE);
        rightImageView.setVisibility(GONE);
    }

    public void setRightText(String str) {
        rightTextView.setText(str);
        rightTextView.setVisibility(VISIBLE);
        rightImageView.setVisibility(GONE);
    }

    public void setTitle(String str) {
        tv.setText(str);
    }

    public TelrorenActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TelrorenActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TelrorenActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }
}
