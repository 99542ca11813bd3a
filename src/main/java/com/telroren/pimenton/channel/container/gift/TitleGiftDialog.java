/*
 * A centered dialog that collects title text and a wear flag for one or more targets, then hands
 * both to a TitleSubmitListener. initView shows the first target's avatar and nickname, or a
 * stacked avatar row when there are two or more targets. Confirm strips spaces, shows a toast if
 * nothing is left, hides the keyboard, calls the listener and dismisses; cancel only dismisses.
 * The listener is cleared on dismiss, and a dialog restored without one closes itself in onCreate.
 */
package com.telroren.pimenton.channel.container.gift;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BasePanelDialogFragment;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.oldlib.Utils.ListUtils;
import com.telroren.pimenton.oldlib.databinding.WlDialogVoigiftTitlenameLayBinding;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物冠名弹窗
 */
public class TitleGiftDialog extends BasePanelDialogFragment<AbsRoomModel, WlDialogVoigiftTitlenameLayBinding> {
    private static final String TAG = "TitleGiftDialog";

    /**
     * Null after a restore. A null or empty list leaves the single-user layout showing, with no
     * avatar or nickname filled in.
     */
    private List<GiftTargetBean> targetUserList;
    private TitleSubmitListener titleGiftListener;

    /**
     * Used when the system restores the dialog. The targets and the listener are gone then, so
     * onCreate closes it.
     */
    public TitleGiftDialog() {
    }

    public TitleGiftDialog(List<GiftTargetBean> targetUserList, TitleSubmitListener titleGiftListener) {
        this.targetUserList = targetUserList;
        this.titleGiftListener = titleGiftListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored dialog has no listener to send the title to.
        if (titleGiftListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wl_dialog_voigift_titlename_lay;
    }

    @Override
    protected void initWindow(Window window) {
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        return null;
    }

    @Override
    protected void initView() {
        // Exactly one target counts as single-user; two or more switch to the avatar stack.
        boolean multiUser = targetUserList != null && targetUserList.size() > 1;
        binding.layoutSingleUser.setVisibility(multiUser ? View.GONE : View.VISIBLE);
        binding.layoutMultiUser.setVisibility(multiUser ? View.VISIBLE : View.GONE);

        if (multiUser) {
            List<String> urls = new ArrayList<>();
            for (GiftTargetBean bean : targetUserList) {
                urls.add(bean.iconUrl);
            }
            binding.avatarStackView.setCircleWidth(40);
            binding.avatarStackView.setSpWidth(SizeUtils.dp2px(18.0F));
            binding.avatarStackView.setRightToLeft(false);
            binding.avatarStackView.setColor(new int[]{R.color.white});
            // Each target's iconUrl is passed in list order.
            binding.avatarStackView.setUrls(urls);
        } else if (!ListUtils.isEmpty(targetUserList)) {
            GiftTargetBean userinfo = targetUserList.get(0);
            ImageLoader.load(mContext, userinfo.iconUrl, R.mipmap.wl_icon_default_gray, binding.ivAvatar);
            binding.tvNickname.setText(userinfo.userName);
        }

        binding.layoutWear.setOnClickListener(this::onTitleWearToggle);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTitle();
            }
        });
    }

    @Override
    public void onDismiss(@NotNull @NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // After dismissal no later submit can reach the caller.
        titleGiftListener = null;
    }

    private void onTitleWearToggle(View view) {
        // The whole wear row toggles the checkbox, so a tap anywhere on it flips the flag.
        binding.cbWear.setChecked(!binding.cbWear.isChecked());
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void submitTitle() {
        Editable content = binding.etTitle.getText();
        String title = content == null ? "" : content.toString().replace(" ", "");
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入冠名");
            return;
        }

        // The keyboard is hidden before the listener runs and the dialog closes.
        KeyboardUtils.hideSoftInput(binding.btnConfirm);
        if (titleGiftListener != null) {
            // Strips every ASCII space, so "a b" becomes "ab". Emptiness is checked after
            // stripping, so an all-space title shows the toast instead.
            titleGiftListener.onTitleSubmit(title, binding.cbWear.isChecked());
        }

        // Dismiss runs after the listener call, because onDismiss nulls the listener; in the other
        // order the title would never be delivered.
        dismiss();
    }

    public interface TitleSubmitListener {
        void onTitleSubmit(String titleText, boolean wear);
    }
}
