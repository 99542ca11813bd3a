/*
 * Binds dress-up list items into rows of the wl_item_dressup_two layout through a
 * BaseQuickAdapter. For each row, convert first clears whatever the recycled image view last
 * showed, then branches on level. At level 0 it shows a default tag and a placeholder or loaded
 * image chosen by type. Other levels set padding by type, load the image and show state, expiry
 * and cp tags. The method ends by setting the row's selected flag and a validity label, while type
 * 16 items go through loadDressImage to choose between a color fill and a Glide load.
 */
package com.telroren.pimenton.oldcenter.funccode.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.oldcenter.R;
import com.telroren.pimenton.oldlib.imcommon.bean.DressUpResponse;
import com.telroren.pimenton.ui.utils.DensityUtils;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.wtp.app.AppContextHolder;

import java.util.List;

public class DressCenterAdapter  extends BaseQuickAdapter<DressUpResponse.JsonListBean.ListBean, BaseViewHolder> {

    public DressCenterAdapter(@Nullable List<DressUpResponse.JsonListBean.ListBean> data) {
        super(R.layout.wl_item_dressup_two, data);

    }

    /**
     * Color.parseColor rejects strings it cannot parse, such as "#12", and the catch turns that
     * into a transparent background instead of a crash.
     */
    private void applyColorBackground(ImageView view, String colorHex) {
        try {
            view.setBackgroundColor(Color.parseColor(colorHex));
        } catch (IllegalArgumentException e) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    // URL 为空或为颜色值时用纯色背景，否则加载图片
    private void loadDressImage(ImageView view, DressUpResponse.JsonListBean.ListBean item) {
        // The color comes from getColor, not from the URL, so a URL such as "#FF0000" only selects
        // this path.
        if (TextUtils.isEmpty(item.getUrl()) || item.getUrl().startsWith("#")) {
            applyColorBackground(view, item.getColor());
        } else {
            Glide.with(AppContextHolder.getContext()).load(item.getUrl()).into(view);
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, DressUpResponse.JsonListBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getDressName()).
                setText(R.id.tv_level, item.getLevelName());
        ImageView imageView = helper.getView(R.id.img_dress);
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        // Rows are recycled, so the pending Glide request, the background color and the drawable
        // from the previous item are dropped first; otherwise a color-filled row reused for an
        // image item could keep its old fill.
        Glide.with(AppContextHolder.getContext()).clear(imageView);
        imageView.setBackground(null);
        imageView.setImageDrawable(null);
        LinearLayout ll_level = helper.getView(R.id.ll_level);
        TextView tv_xian = helper.getView(R.id.tv_xian);
        TextView tv_default = helper.getView(R.id.tv_default);
        TextView tv_guoqi = helper.getView(R.id.tv_guoqi);
        if (item.getLevel() == 0) {
            tv_default.setVisibility(View.VISIBLE);
            tv_xian.setVisibility(View.GONE);
            ll_level.setVisibility(View.GONE);
            tv_guoqi.setVisibility(View.GONE);
            imageView.setPadding(0, 0, 0, 0);
            // setGone takes a visibility flag here, so false hides the cp icon.
            helper.setGone(R.id.ivCpLevel, false);
            if (item.getType().equals("16")) {
                loadDressImage(imageView, item);
            } else if (item.getType().equals("03")) {
                Glide.with(AppContextHolder.getContext()).load(item.getUrl()).into(imageView);
            } else if (item.getType().equals("08")) {
                imageView.setImageResource(R.mipmap.wl_icon_dressnick_defalut);
            }  else {
                imageView.setImageResource(R.mipmap.wl_icon_dress_defalut);
            }
        } else {
            // Padding is set in every case, including zero for types other than 07 and 03, so a
            // recycled row never keeps padding from a different type.
            if (item.getType().equals("07")) {
                imageView.setPadding(DensityUtils.dp2px(AppContextHolder.getContext(), 13),
                        0,
                        DensityUtils.dp2px(AppContextHolder.getContext(), 13),
                        0);
            } else if(item.getType().equals("03")){
                imageView.setPadding(DensityUtils.dp2px(AppContextHolder.getContext(), 4),
                        0,
                        DensityUtils.dp2px(AppContextHolder.getContext(), 4),
                        0);
            }else {
                imageView.setPadding(0, 0, 0, 0);
            }
            tv_default.setVisibility(View.GONE);
            tv_guoqi.setVisibility(View.GONE);
            if (item.getType().equals("16")) {
                loadDressImage(imageView, item);
            } else {
                Glide.with(AppContextHolder.getContext()).load(item.getUrl()).into(imageView);
            }
            // States 1 and 3 both show the level strip, with a normal or a gray gradient
            // background; state 2 shows tv_xian instead.
            switch (item.getState()) {
                case 1:
                    ll_level.setVisibility(View.VISIBLE);
                    tv_xian.setVisibility(View.GONE);
                    ll_level.setBackground(ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.wl_ll_jianbian_conner8_dressup));
                    break;
                case 2:
                    ll_level.setVisibility(View.GONE);
                    tv_xian.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    ll_level.setVisibility(View.VISIBLE);
                    tv_xian.setVisibility(View.GONE);
                    ll_level.setBackground(ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.wl_ll_jianbian_conner8_dressup_gray));
                    break;
            }
            // Runs after the state switch, so an unavailable type 10 item shows only the expired
            // tag, whatever its state.
            if (item.getType().equals("10") && item.getAvailable() != 1) {
                tv_xian.setVisibility(View.GONE);
                ll_level.setVisibility(View.GONE);
                tv_guoqi.setVisibility(View.VISIBLE);
            }
            // A cp dress shows its icon and hides tv_xian, even when state 2 made it visible.
            if(1 == item.getCpDress()){
                helper.setGone(R.id.ivCpLevel, true);
                tv_xian.setVisibility(View.GONE);
                ImageLoader.loadImage(mContext, item.getCpDressIcon(), helper.getView(R.id.ivCpLevel));
            }else {
                helper.setGone(R.id.ivCpLevel, false);
            }
        }
        // The flag is set both ways so a recycled row drops an earlier selection.
        if (item.isIschoose()) {
            ll_item.setSelected(true);
        } else {
            ll_item.setSelected(false);
        }
        // The label is visible only when getDay() is positive.
        helper.setGone(R.id.dress_valid_time_tv,item.getDay()>0);
        if(item.getDay()>0){
            // getDay() is treated as hours: values above 24 are divided by 24 and labelled with 天,
            // while values up to 24 keep an h suffix, so 24 itself still shows in hours.
            if( item.getDay()>24){
                helper.setText(R.id.dress_valid_time_tv,item.getDay()/24+"天");
            }else{
                helper.setText(R.id.dress_valid_time_tv,item.getDay()+"h");
            }
        }
    }
}
