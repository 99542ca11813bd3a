/*
 * Binds system-message rows in a RecyclerView, picking one of six layouts per item and one bind
 * method per layout. The base adapter takes the view type from each item, the constructor maps
 * that type to a layout, and convert sends the holder to the matching bind method. Most rows read
 * their fields from the item's parsed JSON bean and pass missing text through StringUtil.safe.
 * Taps go out through two listener fields the host sets. The pub-row expiry check compares against
 * currentTime, which the host supplies through setCurrentTime; until then it stays 0 and no
 * positive expiry ever counts as passed.
 */
package com.telroren.pimenton.im.ui.system;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.im.ui.R;
import com.telroren.pimenton.oldlib.Utils.NameUtils;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgJsonBean;
import com.telroren.pimenton.router.AppRouter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.StringUtil;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMessageAdapter extends BaseMultiItemQuickAdapter<SystemMsgBean.MessageBean, BaseViewHolder> {
    /**
     * 普通官方消息
     */
    private static final int TYPE_NORMAL = 1;
    /**
     * 跳转活动类型
     */
    private static final int TYPE_ACTIVITY = 2;
    /**
     * 充值跳转类型
     */
    private static final int TYPE_RECHARGE = 3;
    /**
     * pub文本消息
     */
    private static final int TYPE_PUB_JUMP = 4;
    /**
     * 勋章接受通知
     */
    private static final int TYPE_MEDAL = 5;
    /**
     * 匹配榜
     */
    private static final int TYPE_MATCH_JUMP = 6;
    /**
     * Reference time for pub-row expiry checks. It is read when a row is tapped, not when it is
     * bound, so a later setCurrentTime call also affects rows already on screen. While it is 0,
     * currentTime > expireTime is false for any positive expiry, so no row is treated as expired.
     */
    private long currentTime;

    /**
     * The type values registered here are the same ones convert switches on, so a new row kind
     * needs both a layout mapping here and a case there.
     */
    public SystemMessageAdapter(@Nullable List<SystemMsgBean.MessageBean> data) {
        super(data);
        addItemType(TYPE_NORMAL, R.layout.wl_act_system_msg_item);
        addItemType(TYPE_ACTIVITY, R.layout.wl_act_system_msg_activity_item);
        addItemType(TYPE_RECHARGE, R.layout.wl_act_system_msg_recharge_item);
        addItemType(TYPE_PUB_JUMP, R.layout.wl_act_system_msg_pub_jump_item);
        addItemType(TYPE_MEDAL, R.layout.wl_act_system_msg_medal_item);
        addItemType(TYPE_MATCH_JUMP, R.layout.wl_act_system_msg_match_jump_item);
    }

    /**
     * Fills the activity row and decides from the jump string whether the row can be tapped.
     */
    private void bindActivityItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        final SystemMsgJsonBean jsonBean = item.getMsgJsonBean();
        helper.setVisible(R.id.system_msg_content_tv, true)
                .setText(R.id.sys_msg_activity_title_tv, StringUtil.safe(jsonBean.getNickname()))
                .setText(R.id.sys_msg_pub_time_tv, StringUtil.safe(item.getMsgTime()))
                .setText(R.id.system_msg_content_tv, StringUtil.safe(jsonBean.getContent()));
        // With no jump target the details strip is hidden and the row's listener is cleared to
        // null. The clearing matters because holders are reused: a holder that last showed a
        // jumpable row would otherwise keep its old click handler.
        if (TextUtils.isEmpty(jsonBean.getJump())) {
            helper.setGone(R.id.view_details_ll, false);
            helper.setOnClickListener(R.id.system_msg_item_ll, null);
        } else {
            helper.setGone(R.id.view_details_ll, true);
            helper.setOnClickListener(R.id.system_msg_item_ll, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, so a listener set after binding
                    // still receives the chattype and jump string.
                    if (sysMsgItemClickListener != null) {
                        sysMsgItemClickListener.onSysMsgItemClick(jsonBean.getChattype(), jsonBean.getJump());
                    }
                }
            });
        }
    }

    /**
     * Fills the match-rank row; here the title, description and click text are set without
     * StringUtil.safe.
     */
    private void bindMatchItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        SystemMsgJsonBean msgJsonBean = item.getMsgJsonBean();
        helper.setText(R.id.tvSystemMsgTime, StringUtil.safe(item.getMsgTime()));

        ImageLoader.load(mContext, msgJsonBean.getImage(), helper.getView(R.id.ivSysMatch));

        // The rank gets a "NO." prefix, so a rank of 3 reads "NO.3".
        helper.setText(R.id.tvRank, "NO." + msgJsonBean.getRank());
        helper.setText(R.id.tvSysMatchTitle, msgJsonBean.getTitle());

        helper.setText(R.id.tvSysMatchDesc, msgJsonBean.getContent());

        helper.setText(R.id.tvShowMore, msgJsonBean.getClickText());

        // Setting even an empty listener makes the container clickable without any action
        // following.
        helper.setOnClickListener(R.id.consItemLay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击不做处理
            }
        });
    }

    /**
     * Fills the medal row; the detail action ignores the item and always opens the current user's
     * medal wall.
     */
    private void bindMedalItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        SystemMsgJsonBean msgJsonBean = item.getMsgJsonBean();
        helper.setText(R.id.system_msg_medal_name_tv, StringUtil.safe(msgJsonBean.getNickname()))
                .setText(R.id.system_msg_medal_content_tv, StringUtil.safe(msgJsonBean.getContent()));
        ImageLoader.load(mContext, msgJsonBean.getHeader(), helper.getView(R.id.system_msg_medal_iv));
        helper.setText(R.id.sys_msg_pub_time_tv, StringUtil.safe(item.getMsgTime()))
                .setOnClickListener(R.id.system_msg_medal_detail_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tap event, then looks up the signed-in user's id through the user
                // module and passes it as the userId route parameter.
                ReportHelper.onEvent("click_systemmassage_gainmedal");
                String userId = String.valueOf(ServiceLocator.getService(IUserModule.class).getUserId());
                Map<String, String> param = new HashMap<>();
                param.put("userId", userId);
                AppRouter.navigate("/minecenter/MedalWallActivity", param);
            }
        });
    }

    /**
     * Fills order rows for chattype 7 and 2. Both reuse the same four label views (a to d) and
     * four value views (1 to 4) and differ only in which strings go where. For any other chattype
     * only the time is set, and a null JSON bean sets nothing.
     */
    private void bindOrderItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        final SystemMsgJsonBean jsonBean = item.getMsgJsonBean();
        if (jsonBean != null) {
            helper.setText(R.id.sys_msg_pub_time_tv, StringUtil.safe(item.getMsgTime()));
            final SystemMsgJsonBean.OrderBean order = jsonBean.getOrder();
            switch (jsonBean.getChattype()) {
                case 7:
                    // A missing order bean stops binding right after the time, so no order text or
                    // click handler is applied for this item.
                    if (order == null) {
                        return;
                    }
                    // For chattype 7 the labels are start time, amount, method and arrival time,
                    // paired with order time, description, remark and end time.
                    helper.setText(R.id.chat_order_wait_verify_tv, StringUtil.safe(order.getTitle()))
                            .setText(R.id.system_order_msg_a, mContext.getString(R.string.starting_time))
                            .setText(R.id.system_order_msg_b, mContext.getString(R.string.with_amout_money))
                            .setText(R.id.system_order_msg_c, mContext.getString(R.string.with_amout_way))
                            .setText(R.id.system_order_msg_d, mContext.getString(R.string.arrival_time))
                            .setText(R.id.system_order_msg_1, StringUtil.safe(order.getOrderTime()))
                            .setText(R.id.system_order_msg_2, StringUtil.safe(order.getOrderDesc()))
                            .setText(R.id.system_order_msg_3, StringUtil.safe(order.getRemake()))
                            .setText(R.id.system_order_msg_4, StringUtil.safe(order.getEndTime()))
                            .setOnClickListener(R.id.system_msg_item_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (sysMsgItemClickListener != null) {
                                // The second argument is the order's commodity id, not a jump URL.
                                sysMsgItemClickListener.onSysMsgItemClick(jsonBean.getChattype(), order.getOrderCommodityId());
                            }
                        }
                    });
                    break;
                case 2:
                    if (order == null) {
                        return;
                    }
                    helper.setText(R.id.chat_order_wait_verify_tv, StringUtil.safe(order.getTitle()))
                            .setText(R.id.system_order_msg_b, mContext.getString(R.string.order_info))
                            .setText(R.id.system_order_msg_c, mContext.getString(R.string.order_regintime))
                            .setText(R.id.system_order_msg_d, mContext.getString(R.string.order_remark));
                    // A non-empty refund amount puts the refund label and amount in the first row;
                    // otherwise the first row shows the seller label and seller name (for example
                    // refundMoney "" gives the seller). The other three rows show description,
                    // order time and remark in both cases.
                    if (!TextUtils.isEmpty(order.getRefundMoney())) {
                        helper.setText(R.id.system_order_msg_a, mContext.getString(R.string.order_refund_amount))
                                .setText(R.id.system_order_msg_1, StringUtil.safe(order.getRefundMoney()))
                                .setText(R.id.system_order_msg_2, StringUtil.safe(order.getOrderDesc()))
                                .setText(R.id.system_order_msg_3, StringUtil.safe(order.getOrderTime()))
                                .setText(R.id.system_order_msg_4, StringUtil.safe(order.getRemake()));
                    } else {
                        helper.setText(R.id.system_order_msg_a, mContext.getString(R.string.sys_msg_order_play_teacher))
                                .setText(R.id.system_order_msg_1, StringUtil.safe(order.getSellerName()))
                                .setText(R.id.system_order_msg_2, StringUtil.safe(order.getOrderDesc()))
                                .setText(R.id.system_order_msg_3, StringUtil.safe(order.getOrderTime()))
                                .setText(R.id.system_order_msg_4, StringUtil.safe(order.getRemake()));
                    }
                    helper.setOnClickListener(R.id.system_msg_item_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (sysMsgItemClickListener != null) {
                                sysMsgItemClickListener.onSysMsgItemClick(jsonBean.getChattype(), order.getOrderCommodityId());
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Fills the pub row. The content is shown three ways by chattype: 31 parses an embedded
     * message for text and image, 51 parses one into a clickable contact string, and any other
     * chattype shows the raw content.
     */
    private void bindPubItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        final SystemMsgJsonBean msgJsonBean = item.getMsgJsonBean();
        helper.setText(R.id.sys_msg_pub_title_tv, StringUtil.safe(msgJsonBean.getNickname()));
        ImageView imageView = helper.getView(R.id.sys_msg_pub_iv);
        // The image is hidden first, so a reused holder never shows an earlier item's picture
        // unless a branch below loads a new one.
        imageView.setVisibility(View.GONE);
        if (msgJsonBean.getChattype() == 31) {
            // The content string holds a nested message that getSysMsgBean parses; when that
            // yields null, this branch sets nothing beyond the title.
            SystemMsgJsonBean sysMsgBean = SystemMsgJsonBean.getSysMsgBean(msgJsonBean.getContent());
            if (sysMsgBean != null) {
                if (StringUtils.isEmpty(sysMsgBean.getImage())) {
                    imageView.setImageDrawable(null);
                    imageView.setVisibility(View.GONE);
                } else {
                    ImageLoader.load(mContext, sysMsgBean.getImage(), imageView);
                    imageView.setVisibility(View.VISIBLE);
                }
                // The details strip is shown only when isJump is 1, and its label falls back to
                // "查看详情" when no guide name is given.
                helper.setText(R.id.sys_msg_pub_content_tv, StringUtil.safe(sysMsgBean.getText()))
                        .setText(R.id.sys_msg_pub_time_tv, StringUtil.safe(item.getMsgTime()))
                        .setGone(R.id.sys_msg_pub_details_ll, msgJsonBean.getIsJump() == 1)
                        .setText(R.id.sys_msg_pub_details_tv, StringUtils.isEmpty(msgJsonBean.getGuideName()) ? "查看详情" : String.valueOf(msgJsonBean.getGuideName()));
            }
        } else if (msgJsonBean.getChattype() == 51) {
            SystemMsgJsonBean sysMsgBean = SystemMsgJsonBean.getSysMsgBean(msgJsonBean.getContent());
            if (sysMsgBean != null) {
                if (StringUtils.isEmpty(sysMsgBean.getImage())) {
                    imageView.setImageDrawable(null);
                    imageView.setVisibility(View.GONE);
                } else {
                    ImageLoader.load(mContext, sysMsgBean.getImage(), imageView);
                    imageView.setVisibility(View.VISIBLE);
                }
                // Chattype 51 always hides the details strip and builds the text from three spans
                // instead of plain content.
                helper.setText(R.id.sys_msg_pub_time_tv, StringUtil.safe(item.getMsgTime()))
                        .setGone(R.id.sys_msg_pub_details_ll, false);
                final TextView textView = helper.getView(R.id.sys_msg_pub_content_tv);

                final String wx = sysMsgBean.getWx();
                // text1 and text2 are grey, while the wx value between them is dark and bold.
                // Tapping that span copies wx to the clipboard and shows a toast, and
                // updateDrawState removes the default link underline.
                SpanUtils spanUtils = SpanUtils.with(textView).append(sysMsgBean.getText1()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_9c9c9c)).append(wx).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_282828)).setBold().setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        NameUtils.copyToClipboard(mContext, wx);
                        ToastUtils.showShort("复制成功");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }).append(sysMsgBean.getText2()).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_9c9c9c));

                // create applies the built spans to the text view passed to SpanUtils.with; this
                // is what puts the text on screen.
                spanUtils.create();
            }
        } else {
            helper.setText(R.id.sys_msg_pub_content_tv, StringUtil.safe(msgJsonBean.getContent()))
                    .setText(R.id.sys_msg_pub_time_tv, StringUtil.safe(item.getMsgTime()))
                    .setGone(R.id.sys_msg_pub_details_ll, msgJsonBean.getIsJump() == 1)
                    .setText(R.id.sys_msg_pub_details_tv, StringUtils.isEmpty(msgJsonBean.getGuideName()) ? "查看详情" : String.valueOf(msgJsonBean.getGuideName()));
        }
        helper.setOnClickListener(R.id.sys_mes_pub_item_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing unless isJump is 1. An expiry of 0 or less means no expiry;
                // otherwise a currentTime past it shows the expired toast. For example,
                // currentTime 1000 with expireTime 900 blocks the jump, while expireTime 0 lets
                // the tap through to the pub listener with type and typeParam.
                if (msgJsonBean.getIsJump() == 1) {
                    if (currentTime > msgJsonBean.getExpireTime() && msgJsonBean.getExpireTime() > 0) {
                        ToastUtils.showShort("活动已经失效");
                    } else if (pubItemClickListener != null) {
                        pubItemClickListener.onPubItemClick(msgJsonBean.getType(), msgJsonBean.getTypeParam());
                    }
                }
            }
        });
    }

    /**
     * Fills the recharge row with title, time and content only, and sets no click handler.
     */
    private void bindRechargeItem(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        SystemMsgJsonBean msgJsonBean = item.getMsgJsonBean();
        helper.setText(R.id.system_msg_recharge_tv, StringUtil.safe(msgJsonBean.getNickname()))
                .setText(R.id.sys_msg_pub_time_tv, StringUtil.safe(item.getMsgTime()))
                .setText(R.id.system_msg_content_tv, StringUtil.safe(msgJsonBean.getContent()));
    }

    /**
     * Dispatches on the holder's view type, which the base adapter takes from the item.
     * TYPE_NORMAL rows go to bindOrderItem, and unknown types are left unbound.
     */
    @Override
    protected void convert(BaseViewHolder helper, SystemMsgBean.MessageBean item) {
        switch (helper.getItemViewType()) {
            case TYPE_ACTIVITY:
                bindActivityItem(helper, item);
                break;
            case TYPE_NORMAL:
                bindOrderItem(helper, item);
                break;
            case TYPE_RECHARGE:
                bindRechargeItem(helper, item);
                break;
            case TYPE_PUB_JUMP:
                bindPubItem(helper, item);
                break;
            case TYPE_MEDAL:
                bindMedalItem(helper, item);
                break;
            case TYPE_MATCH_JUMP:
                bindMatchItem(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Receives taps on activity and order rows; while it is null those taps are ignored.
     */
    public SysMsgItemClickListener sysMsgItemClickListener;

    public void setSysMsgItemClickListener(SysMsgItemClickListener sysMsgItemClickListener) {
        this.sysMsgItemClickListener = sysMsgItemClickListener;
    }

    /**
     * Callback for activity and order rows. chattype comes from the message JSON, and the second
     * argument is the jump string for activity rows or the order commodity id for order rows.
     */
    public interface SysMsgItemClickListener {
        void onSysMsgItemClick(int chattype, String parme);
    }

    /**
     * Receives pub-row taps that pass the jump and expiry checks; while it is null they are
     * dropped.
     */
    public PubItemClickListener pubItemClickListener;

    public void setPubItemClickListener(PubItemClickListener sysPubItemClickListener) {
        this.pubItemClickListener = sysPubItemClickListener;
    }

    /**
     * Callback for pub rows, carrying the message's type and typeParam.
     */
    public interface PubItemClickListener {
        void onPubItemClick(int pager, String param);
    }

    /**
     * Sets the reference time for pub-row expiry checks; the host calls it with each loaded batch.
     */
    public void setCurrentTime(long cTime) {
        currentTime = cTime;
    }
}
