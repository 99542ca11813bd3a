/*
 * Runs a dress-up center screen with two parts: a top preview area that has one section per dress
 * type, and a custom tab strip that drives a ViewPager with one DressSubFragment per type.
 * onCreate reads the requested type, binds the views and asks the presenter to load. showTop then
 * stores a DressCenterTopBean; on the first load it builds the tabs, and on later reloads it only
 * redraws the selected tab's preview. Sub-fragments call showDressPreview to write a chosen item
 * into that shared bean and redraw its section, and call setActionButton to drive the bottom
 * button. Mount items also play a full-screen preview, as VAP mp4 when allowed or as SVGA
 * otherwise.
 */
package com.telroren.pimenton.oldcenter.funccode.dresscenter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.core.text.MessageBuilder;
import com.telroren.pimenton.channel.core.ui.VapAnimaPlayerView;
import com.telroren.pimenton.mine.PersonPage;
import com.telroren.pimenton.oldcenter.R;
import com.telroren.pimenton.oldcenter.databinding.WlDressContainerCommonJoinAnimBinding;
import com.telroren.pimenton.oldcenter.funccode.dresscenter.dressfragment.DressSubFragment;
import com.telroren.pimenton.oldlib.Utils.NameUtils;
import com.telroren.pimenton.oldlib.Utils.SvgaLoader;
import com.telroren.pimenton.oldlib.base.BaseMvpActivity;
import com.telroren.pimenton.oldlib.bean.CommSvgaInfoBean;
import com.telroren.pimenton.oldlib.bean.response.DressCenterTopBean;
import com.telroren.pimenton.oldlib.commonadapter.CommonfragmentAdapter;
import com.telroren.pimenton.oldlib.imcommon.bean.DressUpResponse;
import com.telroren.pimenton.oldlib.imcommon.common.utils.TUtils;
import com.telroren.pimenton.oldlib.widget.CurrMarqueeText;
import com.telroren.pimenton.oldlib.widget.CustomMarqueeTextView;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.report.ReportHelper;
import com.telroren.pimenton.ui.util.NetworkChecker;
import com.telroren.pimenton.ui.image.CircleImageView;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 装扮中心页面
 * 机制：顶部的头像区域为静态展示，以及底下的tab点击时动态展示
 * 点击到某个装扮tab时，需要展示具体的某个装扮
 */
@Route(path = "/minecenter/DressCenterActivity")
public class DressCenterActivity extends BaseMvpActivity<DressCenterContract.Presenter>
        implements DressCenterContract.View {
    /**
     * Any tap on this view hides it; the listener is set in bindView.
     */
    private View previewView;
    private LinearLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Holds one inflated tab view per entry of the tab list, in the same order. An index here
     * matches a ViewPager page and a subFragments entry.
     */
    private final List<View> tabViews = new ArrayList<>();
    /**
     * Index of the highlighted tab. -1 means none is highlighted, which lets selectTab run for any
     * valid index after buildTabViews resets it.
     */
    private int currentPosition = -1;


    private RelativeLayout bottomLeftRl; //布局
    /**
     * Created lazily by ensureVapPlayer next to moundPreviewSvga. It stays null until an mp4 mount
     * preview is first attempted, so every use checks for null.
     */
    private VapAnimaPlayerView vapPlayer; // VAP 动画播放器
    /**
     * Full-screen overlay for the mount preview. Tapping it goes to onClick, which stops both
     * players and hides it.
     */
    private View mountPreviewLay; // 点击预览整个kongjian
    /**
     * Its text, style, enabled state and listener are set by setActionButton. It is disabled when
     * bound and again on every tab change.
     */
    private TextView clickButton; // 装扮/卸装按钮

    //seat位置座位框
    private LinearLayout seatLay;//座位框布局
    /**
     * Container that updateSectionVisibility shows only for the nameplate type "12". The
     * default-state view for that type is nameplateEmptyLl.
     */
    private RelativeLayout nameplateEmpty;//铭牌部分为默认铭牌
    private GifImageView seatHeadIv;//头像
    private SVGAImageView seatIv;//座位框

    private LinearLayout seatNicknameLl;//用户昵称
    private TextView seatNicknameTv;

    //nick位置麦序昵称
    private LinearLayout nickLay;//麦序昵称布局
    private GifImageView nickHeadIv;//头像
    private ImageView nickIv;//背景
    private LinearLayout nickNicknameLl;//昵称父类
    private TextView nickNicknameTv; //昵称

    //office 官方认证
    private View officialCertifiedView;
    private ImageView officialDressIv;
    private View officialEmptyView;

    // visit bg 主页背景
    private LinearLayout visitBgLay; //访问主页布局
    private ImageView visitBgIv; //访问主页背景

    //animallay 进房动画预览
    private LinearLayout inRoomAnimalLay; //进房动画布局
    private ImageView inRoomAnimalBgIv; //进房动画背景

    //chat bublle 聊天气泡背景
    private LinearLayout chatBubbleLay; //聊天气泡布局

    // mound 坐骑
    private LinearLayout moundLay;
    private LinearLayout moundLl;
    private ImageView moundBgIv;
    private ImageView moundIv;

    //board 主页
    private RelativeLayout homepageLay;//主页布局
    private ImageView homepageIv;
    private LinearLayout homepageEmptyLl;//主页默认背景

    //name plate 铭牌
    private LinearLayout nameplateEmptyLl;//铭牌默认显示布局
    private ImageView nameplateIv;

    //top mound 坐骑入房
    private RelativeLayout moundInRoomAnimalRl;
    private ImageView joinRoomPreviewIv;

    //进场动画
    private LinearLayout moundInRoomAnimalLl;

    //坐骑进场动画
    private LinearLayout moundDefaultLl;
    private ImageView moundButtomIv;
    private CircleImageView moundButtomHeadIv;
    private TextView bottomLevelNameTv;
    private CurrMarqueeText moundBottomTv;

    //坐骑预览
    private ImageView previewDesIv;
    private CircleImageView previewDesHeadIv;
    private ImageView previewDesLevelIv;
    private TextView previewDesLevelNameTv;
    private CustomMarqueeTextView previewBottomTv;

    //坐骑动画
    private SVGAImageView moundPreviewSvga;
    private ImageView previewDefaultIv;
    private RelativeLayout inRoomLevelRl;
    private TextView inRoomPersonLevelTv;
    private ImageView inRoomPersonLevelIv;
    private TextView inRoomPersonLevelNameTv;
    private RelativeLayout previewDesLevelLl;

    //进场动画预览（懒加载）
    private WlDressContainerCommonJoinAnimBinding joinAnimBinding;
    /**
     * Fade-in animators for the join preview's avatar and text. They are built together with
     * joinAnimBinding on the first showJoinAnim call and started by the VAP listener once the
     * video reports a positive size.
     */
    private ObjectAnimator avatarAlphaAnimator;
    private ObjectAnimator textAlphaAnimator;



    /**
     * The "dressUpType" intent extra. initTabs opens the tab with this type, or the first tab when
     * the extra is absent or its type is not in the tab list.
     */
    private String initialDressType;
    /**
     * Parallel to the tab list. selectTab uses the page index to reach the fragment for the
     * selected page.
     */
    private final List<DressSubFragment> subFragments = new ArrayList<>();
    /**
     * Filled in by initView from the user module. playEnterAnim treats "1" as male and any other
     * value, including this empty default, as female.
     */
    private String gender = "";
    private int level;
    /**
     * Set by showTop before initTabs runs, so every fragment created there receives the loaded
     * value. A value of 0 hides the wealth rows in the mount previews.
     */
    private int wealthLevel;//用户财富等级
    private ImageView dressPreviewIv;
    private CircleImageView voiceHeadLeftIv; //用户头像
    private ImageView voiceGenderLeftIv; //性别图标
    private SVGAImageView voiceEnterSvga; //进房SVGA动画
    /**
     * When true, or when wealthLevel is 0, the mount previews hide their wealth rows.
     */
    private boolean isWealth = false;
    private String wealthName;

    //装扮中心开始
    private final String seatType = "01";// 座位框
    /**
     * These type codes are compared with DressUpType values and item.getType(). refreshTabPreview,
     * reportTabClick and buildTabList repeat the same strings as literals, so a change here must
     * be made there as well.
     */
    private final String backgroundType = "03"; //主页背景
    private final String enterType = "04"; //进房动画
    private final String nameType = "07";//麦序昵称/入房昵称
    private final String nicknameColorType = "16";//麦序昵称颜色（区别于入房昵称）
    /**
     * The nice-ID types have no preview section. updateSectionVisibility hides every section for
     * them, and of the methods here only reportTabClick handles them.
     */
    private final String userNiceIdType = "USER_NICE_ID";//用户靓号
    private final String roomNiceIdType = "ROOM_NICE_ID";//房间靓号
    private final String chatBubbleType = "08";// 聊天气泡
    private final String moundType = "10";//坐骑
    private final String homepageType = "11";//主页装扮
    private final String nameplateType = "12";//铭牌
    private final String officialType = "13";//官方认证
    private String reservedUrl = "";
    /**
     * Empty until the first selectTab. After that it always holds the selected tab's type, and the
     * refresh path of showTop redraws that type.
     */
    private String currentDressType = "";
    /**
     * Copied from the bean in showTop and never changed by applyDressToBean. The seat nickname
     * frame and the "07" nick background therefore keep the server's values while previews edit
     * topBean.
     */
    private String seatFrameUrl = "";
    private String nameFrameUrl = "";
    //装扮中心结束
    private boolean initialLoad; // 首次加载标志
    private boolean mp4Playing;

    /**
     * Shows exactly the preview sections that belong to dressType and hides the rest. "07" and
     * "16" share nickLay, and the mount type shows both its bottom section and the top mount bar.
     * A type with no match, such as the nice-ID types, leaves every section hidden. Every view
     * used here is dereferenced, so bindView must have run first.
     */
    private void updateSectionVisibility(String dressType) {
        seatLay.setVisibility(dressType.equals(seatType) ? View.VISIBLE : View.GONE);
        nickLay.setVisibility(dressType.equals(nameType) || dressType.equals(nicknameColorType) ? View.VISIBLE : View.GONE);
        visitBgLay.setVisibility(dressType.equals(backgroundType) ? View.VISIBLE : View.GONE);
        chatBubbleLay.setVisibility(dressType.equals(chatBubbleType) ? View.VISIBLE : View.GONE);
        inRoomAnimalLay.setVisibility(dressType.equals(enterType) ? View.VISIBLE : View.GONE);
        moundLay.setVisibility(dressType.equals(moundType) ? View.VISIBLE : View.GONE);
        topDressMoundLay.setVisibility(dressType.equals(moundType) ? View.VISIBLE : View.GONE);
        homepageLay.setVisibility(dressType.equals(homepageType) ? View.VISIBLE : View.GONE);
        officialCertifiedView.setVisibility(dressType.equals(officialType) ? View.VISIBLE : View.GONE);
        nameplateEmpty.setVisibility(dressType.equals(nameplateType) ? View.VISIBLE : View.GONE);
    }

    /** The dress type of the selected tab; "" before one is selected. */
    public String getCurrentDressType() {
        return currentDressType;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    /**
     * Shared preview state. Each showTop replaces it, applyDressToBean edits it in place, and
     * refreshTabPreview, showDressPreview and updateBottomEffect read it. It is null until the
     * first showTop.
     */
    private DressCenterTopBean topBean;
    /**
     * Creates the presenter with this activity as its view.
     */
    @Override
    protected DressCenterPresenter initInject() {
        return new DressCenterPresenter(this);
    }

    /**
     * 构建顶部 Tab 列表（首次加载）
     */
    private List<DressCenterTopBean.DressTypesBean> buildTabList(List<DressCenterTopBean.DressTypesBean> serverList) {
        // Drops every server tab of type "07", then appends the nickname-color ("16") and
        // nameplate ("12") tabs unless they are already present. For example, server types [01,
        // 07, 10] become [01, 10, 16, 12], and a null server list becomes [16, 12].
        List<DressCenterTopBean.DressTypesBean> dressTabs = new ArrayList<>();
        if (serverList != null) {
            for (DressCenterTopBean.DressTypesBean item : serverList) {
                if (!TextUtils.equals("07", item.getDressUpType())) {
                    dressTabs.add(item);
                }
            }
        }
        // Each extra tab is appended at the end, and only when no tab of its type exists yet.
        addTabIfAbsent(dressTabs, nicknameColorType, "麦上昵称颜色");
        addTabIfAbsent(dressTabs, nameplateType, "铭牌");
        return dressTabs;
    }

    /**
     * Builds a launch intent without the dressUpType extra, so the screen opens on its first tab.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, DressCenterActivity.class);
    }

    private VapAnimaPlayerView ensureVapPlayer() {
        // Creates the VAP player on first use and reuses it afterwards. It returns null when
        // moundPreviewSvga is missing or has no ViewGroup parent; playMp4Preview then reports
        // failure and the caller plays SVGA instead.
        if (vapPlayer == null) {
            if (moundPreviewSvga == null || !(moundPreviewSvga.getParent() instanceof ViewGroup)) {
                return null;
            }
            ViewGroup parent = (ViewGroup) moundPreviewSvga.getParent();
            vapPlayer = new VapAnimaPlayerView(activity);
            // Inserting just after the SVGA view places the player in the same container, after it
            // in child order, sized to fill that container.
            int index = parent.indexOfChild(moundPreviewSvga) + 1;
            parent.addView(vapPlayer, index, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Starts hidden; playMp4Preview makes it visible when it plays.
            vapPlayer.setVisibility(View.GONE);
            vapPlayer.setIAnimListener(new VapAnimaPlayerView.AnimListener() {
                @Override
                public void onFinish(boolean isError) {
                    hidePreview();
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSizeChanged(int scaleW, int scaleH) {
                }

                @Override
                public void onError(int what, String msg) {
                    hidePreview();
                }
            });
        }
        return vapPlayer;
    }

    /**
     * 播放装扮预览效果（mp4 优先，失败回退 svga）
     * 通过云控 animMp4Play 开关控制是否尝试 mp4 播放
     */
    private void showPreviewAnim(DressUpResponse.JsonListBean.ListBean item) {
        // Opens the mount preview overlay and plays the item's animation inside it. The default
        // image is hidden first so only the animation shows.
        mountPreviewLay.setVisibility(View.VISIBLE);
        previewDefaultIv.setVisibility(View.GONE);

        // The remote switch "animMp4Play" defaults to true. Mp4 is tried only when the switch is
        // on and item.mp4Url is non-empty.
        boolean playMp4Success=false;
        // 通过云控开关控制是否尝试 mp4 播放（默认开启）
        if (ServiceLocator.get(IDynamicConfigService.class).getConfigBoolean("animMp4Play", true)
                && !TextUtils.isEmpty(item.mp4Url)) {
            // playMp4Preview returns false only when no VAP player could be created. A later
            // playback error reaches the listener from ensureVapPlayer, which hides the overlay;
            // it does not switch to SVGA.
            playMp4Success = playMp4Preview(item.mp4Url);
        }

        // SVGA plays when mp4 was skipped, either because the switch is off or the url is empty,
        // or when ensureVapPlayer gave no player.
        if (!playMp4Success) {
            // mp4 不可用或播放失败，回退到 svga 播放
            playSvgaPreview(item.getSvgaUrl());
        }
    }

    /**
     * 隐藏预览（通用）
     */
    private void hidePreview() {
        // Closes the overlay, stops and hides the VAP player if one exists, and clears the SVGA
        // view. Any exception is logged rather than propagated.
        try {
            mountPreviewLay.setVisibility(View.GONE);
            if (vapPlayer != null) {
                vapPlayer.stopPlay();
                vapPlayer.setVisibility(View.GONE);
            }
            moundPreviewSvga.setImageDrawable(null);
            moundPreviewSvga.stopAnimation();
        } catch (Exception e) {
            Logger.error("mount_preview_hide_err", e.toString());
        }
    }
    /**
     * 请求获取装扮数据
     */
    private void requestDressData() {
        // Both the first load and reloadDressData go through here. The initialLoad flag decides
        // how showTop treats the loaded bean.
        mPresenter.loadTop();
    }

    private void initTabs(List<DressCenterTopBean.DressTypesBean> dressTabs) {
        // Does nothing for a null or empty list. Otherwise it rebuilds subFragments, the adapter
        // and the tab strip from the same list, so tab i, page i and subFragments.get(i) always
        // refer to the same type.
        if (!CollectionUtils.isEmpty(dressTabs)) {
            List<Fragment> fragments = new ArrayList<>();
            List<String> tabs = new ArrayList<>();
            subFragments.clear();
            for (DressCenterTopBean.DressTypesBean tab : dressTabs) {
                // Each fragment receives the wealth level that showTop stored just before this
                // call.
                DressSubFragment subFragment = DressSubFragment.newInstance(tab.getDressUpType(), getWealthLevel());
                fragments.add(subFragment);
                subFragments.add(subFragment);
                tabs.add(tab.getDressUpDesc());
            }
            String[] mTitles = tabs.toArray(new String[tabs.size()]);
            CommonfragmentAdapter mAdapter = new CommonfragmentAdapter(getSupportFragmentManager(), fragments, mTitles);
            viewPager.setAdapter(mAdapter);
            Logger.debug("DressCenterActivity", "initTabData mDressUpType=%s", initialDressType);
            int startPage = 0;
            buildTabViews(dressTabs);
            // Finds the first tab whose type equals initialDressType. With tabs [01, 10, 16, 12]
            // and "10", the start page is 1. A type missing from the list, such as "07" which
            // buildTabList removes, leaves index at 0.
            if (!TextUtils.isEmpty(initialDressType)) {
                int index = 0;
                for (int i = 0; i < dressTabs.size(); i++) {
                    DressCenterTopBean.DressTypesBean tab = dressTabs.get(i);
                    if (TextUtils.equals(tab.getDressUpType(), initialDressType)) {
                        index = i;
                        break;
                    }
                }
                startPage = index;
            }else {
                startPage = 0;
            }
            // The listener is added before setCurrentItem, so a page change caused by setting the
            // start page also goes through selectTab.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectTab(position, dressTabs);
                }
            });
            viewPager.setCurrentItem(startPage, false);
            // For a start page other than 0, the page listener has already selected it and
            // currentPosition turns this call into a no-op. For page 0 no page change fires, so
            // this call is the one that selects it.
            selectTab(startPage, dressTabs);
            // A limit equal to the page count keeps every fragment alive when switching between
            // distant tabs.
            viewPager.setOffscreenPageLimit(fragments.size());
        }
    }

    /**
     * Replaces the tab strip with one inflated view per tab, labelled with its description. It
     * resets currentPosition so the next selectTab restyles every tab.
     */
    private void buildTabViews(List<DressCenterTopBean.DressTypesBean> dressTabs) {
        tabLayout.removeAllViews();
        tabViews.clear();
        currentPosition = -1;
        for (int i = 0; i < dressTabs.size(); i++) {
            View tabView = getLayoutInflater().inflate(R.layout.wl_module_tab_title_textlay, tabLayout, false);
            TextView tabTextView = tabView.findViewById(android.R.id.text1);
            tabTextView.setText(dressTabs.get(i).getDressUpDesc());
            final int index = i;
            // A click only moves the ViewPager. The page listener from initTabs then calls
            // selectTab, so clicks and swipes share one path; clicking the current tab changes
            // nothing.
            tabView.setOnClickListener(v -> onTabClick(index, v));
            tabLayout.addView(tabView);
            tabViews.add(tabView);
        }
    }

    /**
     * Redraws the preview section for dressType from topBean alone. It runs on the first load, on
     * every tab change and on reload, and does nothing before the first showTop. Visibility is
     * fixed first, then the matching section is filled; a type with no case here ends with all
     * sections hidden.
     */
    @SuppressLint("SetTextI18n")
    private void refreshTabPreview(String dressType) {
        if (topBean == null) {
            return;
        }
        updateSectionVisibility(dressType);
        switch (dressType) {
            case "01":
                // A local SVGA url takes priority over the static frame. When the SVGA url is
                // non-empty, the frame image is not loaded at all.
                if (StringUtils.isEmpty(topBean.getLocaSeatSvgaUrl())) {
                    ImageLoader.loadImage(activity, topBean.getSeatFrame(), seatIv);
                } else {
                    SvgaLoader.playSvga(seatIv, topBean.getLocaSeatSvgaUrl(), 0);
                }
                ImageLoader.loadAvatar(activity, topBean.getAvatarUrl(), seatHeadIv);
                seatNicknameTv.setText(topBean.getUserName());
                // The nickname frame comes from nameFrameUrl, the copy taken in showTop, not from
                // topBean.
                TUtils.setNinePathImage(activity, seatNicknameLl, nameFrameUrl);
                break;
            case "04":
                // The mount-entry container is hidden for this type. The top preview image is used
                // when enterSpecialTopUrl is set; otherwise the default entry layout is shown.
                moundInRoomAnimalRl.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(topBean.enterSpecialTopUrl)) {
                    ImageLoader.loadImage(activity, topBean.enterSpecialTopUrl, joinRoomPreviewIv);
                    moundInRoomAnimalLl.setVisibility(View.GONE);
                    joinRoomPreviewIv.setVisibility(View.VISIBLE);
                } else {
                    moundInRoomAnimalLl.setVisibility(View.VISIBLE);
                    joinRoomPreviewIv.setVisibility(View.GONE);
                }
                break;
            case "03":
                ImageLoader.loadImage(activity, topBean.getBackgroundImg(), visitBgIv);
                break;
            case "08":
                TUtils.setNinePathImage(activity, chatBubbleLay, topBean.getAndChaBubble());
                break;
            case "10":
                // An empty small-effect url means no mount is worn, so default views replace both
                // the bottom preview and the top mount bar. Otherwise both are filled from the
                // same topBean urls, avatar and dress name.
                if (StringUtils.isEmpty(topBean.getAnimeEffectSmallUrl())) {
                    moundLl.setVisibility(View.GONE);
                    moundDefaultLl.setVisibility(View.VISIBLE);
                    topMoundDisplayView.setVisibility(View.GONE);
                    topMoundEmptyView.setVisibility(View.VISIBLE);
                } else {
                    moundLl.setVisibility(View.VISIBLE);
                    moundDefaultLl.setVisibility(View.GONE);
                    topMoundDisplayView.setVisibility(View.VISIBLE);
                    topMoundEmptyView.setVisibility(View.GONE);
                    ImageLoader.loadAnimImage(activity, topBean.getAnimeEffectSmallUrl(), moundIv);
                    ImageLoader.loadBlurImage(activity, topBean.getAnimeEffectBgUrl(), 0, moundButtomIv, 30);
                    ImageLoader.loadAvatarWithDefault(activity, topBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray, moundButtomHeadIv);
                    // The wealth row is hidden when the user has no wealth level or when isWealth
                    // is set.
                    if (wealthLevel == 0 || isWealth) {
                        bottomLeftRl.setVisibility(View.GONE);
                    }
                    bottomLevelNameTv.setText(String.valueOf(wealthName));
                    moundBottomTv.setText("             " + topBean.getUserName() + "坐着" + topBean.getDressName() + "进入房间");
                    ImageLoader.loadAnimImage(activity, topBean.getAnimeEffectSmallUrl(), topMoundMainIv);
                    ImageLoader.loadBlurImage(activity, topBean.getAnimeEffectBgUrl(), 0, topBottomBgIv, 30);
                    ImageLoader.loadAvatarWithDefault(activity, topBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray, topMoundAvatarIv);
                    topMoundDescTv.setText("                       " + NameUtils.formatName(topBean.getUserName()) + " 坐着 " + topBean.getDressName() + " 进入房间");
                }
                break;
            case "16":
                // Nickname-color preview: the frame image and the background are cleared so that
                // only the text color from topBean shows.
                ImageLoader.loadAvatar(activity, topBean.getAvatarUrl(), nickHeadIv);
                nickIv.setImageDrawable(null);
                nickNicknameTv.setText(topBean.getUserName());
                nickNicknameLl.setBackgroundColor(Color.TRANSPARENT);
                setNameColor(nickNicknameTv, topBean.getNameColor());
                break;
            case "07":
                // Uses seatFrameUrl, copied from the seat frame in showTop, as the nick background
                // image. topBean's name frame becomes the nine-patch behind the nickname.
                ImageLoader.loadImage(activity, seatFrameUrl, nickIv);
                ImageLoader.loadAvatar(activity, topBean.getAvatarUrl(), nickHeadIv);
                nickNicknameTv.setText(topBean.getUserName());
                TUtils.setNinePathImage(activity, nickNicknameLl, topBean.getAndroidNameFrame());
                break;
            case "11":
                // This case decides with NameUtils.isValidUrl instead of the emptiness check the
                // other cases use.
                if (NameUtils.isValidUrl(topBean.getHomePageEffectsUrl())) {
                    homepageEmptyLl.setVisibility(View.GONE);
                    homepageIv.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, topBean.getHomePageEffectsUrl(), homepageIv);
                } else {
                    homepageIv.setVisibility(View.GONE);
                    homepageEmptyLl.setVisibility(View.VISIBLE);
                }
                break;
            case "12":
                if (StringUtils.isEmpty(topBean.getNmPlateUrl())) {
                    nameplateIv.setVisibility(View.GONE);
                    nameplateEmptyLl.setVisibility(View.VISIBLE);
                } else {
                    nameplateIv.setVisibility(View.VISIBLE);
                    nameplateEmptyLl.setVisibility(View.GONE);
                    ImageLoader.loadAnimImage(activity, topBean.getNmPlateUrl(), nameplateIv);
                }
                break;
            case "13":
                if (StringUtils.isEmpty(topBean.getOfficialCertificationUrl())) {
                    officialDressIv.setVisibility(View.GONE);
                    officialEmptyView.setVisibility(View.VISIBLE);
                } else {
                    officialDressIv.setVisibility(View.VISIBLE);
                    officialEmptyView.setVisibility(View.GONE);
                    ImageLoader.loadAnimImage(activity, topBean.getOfficialCertificationUrl(), officialDressIv);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Highlights tab index, records its type, redraws the preview and reports the selection.
     * Out-of-range indexes and the already selected index return at once, which absorbs the
     * duplicate calls from initTabs and the page listener.
     */
    private void selectTab(int index, List<DressCenterTopBean.DressTypesBean> dressTabs) {
        if (index < 0 || index >= dressTabs.size() || currentPosition == index) {
            return;
        }
        currentPosition = index;
        for (int i = 0; i < tabViews.size(); i++) {
            View tab = tabViews.get(i);
            TextView text = tab.findViewById(android.R.id.text1);
            LinearLayout indicator = tab.findViewById(R.id.ll_xiahua); // indicator view
            // Every tab is restyled on each selection, so the previous selection needs no separate
            // reset.
            boolean selected = (i == index);
            text.setTextSize(14);
            text.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
            text.setTextColor(ContextCompat.getColor(this, selected
                    ? R.color.common_black_90_text_color
                    : R.color.common_black_50_text_color));
            indicator.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
        // Read from the tab list passed in, which is the same list the fragments and tab views
        // were built from.
        currentDressType = dressTabs.get(index).getDressUpType();
        refreshTabPreview(currentDressType);
        reportTabClick(currentDressType);
        // The size check keeps this from reaching past the fragment list. The button is disabled
        // before the fragment is asked to update it, so the previous tab's enabled state does not
        // carry over.
        if (clickButton != null && index < subFragments.size()) {
            clickButton.setEnabled(false);
            subFragments.get(index).updateButtonIfReady();
        }
    }

    /**
     * Appends a tab of tabType unless the list already has one of that type. Matching uses
     * TextUtils.equals, so a tab with a null type never matches.
     */
    private void addTabIfAbsent(List<DressCenterTopBean.DressTypesBean> dressTabs, String tabType, String tabDesc) {
        for (DressCenterTopBean.DressTypesBean tab : dressTabs) {
            if (TextUtils.equals(tabType, tab.getDressUpType())) {
                return;
            }
        }
        DressCenterTopBean.DressTypesBean dressTab = new DressCenterTopBean.DressTypesBean();
        dressTab.setDressUpType(tabType);
        dressTab.setDressUpDesc(tabDesc);
        dressTabs.add(dressTab);
    }

    private void onTabClick(int index, View view) {
        viewPager.setCurrentItem(index);
    }

    /**
     * Sends one report event per selected type. It runs on every selection, including the start
     * page chosen in initTabs; types without a case, such as "13", report nothing.
     */
    private void reportTabClick(String dressType) {
        switch (dressType) {
            case "01":
                ReportHelper.reportEvent(activity, "click_seattab");
                break;
            case "03":
                ReportHelper.reportEvent(activity, "click_backgroundtab");
                break;
            case "04":
                ReportHelper.reportEvent(activity, "click_entertab");
                break;
            case "07":
                ReportHelper.reportEvent(activity, "click_nametab");
                break;
            case "USER_NICE_ID":
                ReportHelper.reportEvent(activity, "click_user_nice_id_tab");
                break;
            case "ROOM_NICE_ID":
                ReportHelper.reportEvent(activity, "click_room_nice_id_tab");
                break;
            case "08":
                ReportHelper.reportEvent(activity, "click_chattab");
                break;
            case "10":
                ReportHelper.reportEvent(activity, "click_mounttab");
                break;
            case "11":
                ReportHelper.reportEvent(activity, "click_hometab");
                break;
            case "12":
                ReportHelper.reportEvent(activity, "click_nameplatetab");
                break;
            case "16":
                ReportHelper.reportEvent(activity, "click_mic_nickname_color_tab");
                break;
            default:
                break;
        }
    }


    /**
     * An empty or null color uses the default dark text color. Otherwise Color.parseColor decides:
     * "#FF5500" and "#80FF5500" parse, while a string it rejects, such as "FF5500" without the
     * leading '#', throws IllegalArgumentException and falls back to the same default.
     */
    private void setNameColor(TextView nickNicknameTv, String color) {
        int textColor;
        try {
            if (StringUtils.isEmpty(color)) {
                textColor = ContextCompat.getColor(this, R.color.common_black_90_text_color);
            } else {
                textColor = Color.parseColor(color);
            }
            nickNicknameTv.setTextColor(textColor);
        } catch (IllegalArgumentException e) {
            nickNicknameTv.setTextColor(ContextCompat.getColor(this, R.color.common_black_90_text_color));
        }

    }



    /**
     * Looks up every view from the root that onCreate passes in. All preview and tab methods
     * dereference these fields, so this must run before them.
     */
    private void bindView(View rootView) {
        previewView = rootView.findViewById(R.id.preview);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        clickButton = rootView.findViewById(R.id.dresscenter_click_tv);
        // Starts disabled; only setActionButton enables it.
        clickButton.setEnabled(false);

        //座位
        seatLay = rootView.findViewById(R.id.dress_seat_lay);
        seatHeadIv = rootView.findViewById(R.id.dress_seat_head_iv);
        seatIv = rootView.findViewById(R.id.dress_seat_iv);
        seatNicknameLl = rootView.findViewById(R.id.dress_seat_nickname_ll);
        seatNicknameTv = rootView.findViewById(R.id.dress_seat_nickname_tv);

        //麦序昵称
        nickLay = rootView.findViewById(R.id.dress_nick_lay);
        nickHeadIv = rootView.findViewById(R.id.dress_nick_head_iv);
        nickIv = rootView.findViewById(R.id.dress_nick_iv);
        nickNicknameLl = rootView.findViewById(R.id.dress_nick_nickname_ll);
        nickNicknameTv = rootView.findViewById(R.id.dress_nick_nickname_tv);
        //访问主页
        visitBgLay = rootView.findViewById(R.id.dress_visitbg_lay);
        visitBgIv = rootView.findViewById(R.id.dress_visitbg_iv);
        //聊天气泡
        chatBubbleLay = rootView.findViewById(R.id.dress_chatbubble_lay);
        //主页
        homepageLay = rootView.findViewById(R.id.dress_homepage_lay);
        homepageIv = rootView.findViewById(R.id.dress_homepage_iv);
        //入场动画
        inRoomAnimalLay = rootView.findViewById(R.id.dress_inroomanimal_lay);
        inRoomAnimalBgIv = rootView.findViewById(R.id.dress_inroom_animalbg_iv);
        //官方认证
        officialCertifiedView = rootView.findViewById(R.id.dress_officially_certified);
        officialDressIv = rootView.findViewById(R.id.iv_official_dress);
        officialEmptyView = rootView.findViewById(R.id.rl_official_empty);
        //坐骑
        moundLay = rootView.findViewById(R.id.dress_moundlay_lay);
        moundBgIv = rootView.findViewById(R.id.dress_moundbg_iv);
        moundIv = rootView.findViewById(R.id.dress_mound_iv);
        inRoomPersonLevelIv = rootView.findViewById(R.id.dress_inroom_preson_level_iv);
        inRoomPersonLevelTv = rootView.findViewById(R.id.dress_inroom_preson_level_tv);
        inRoomPersonLevelNameTv = rootView.findViewById(R.id.dress_inroom_preson_level_name_tv);
        moundButtomIv = rootView.findViewById(R.id.dress_mound_buttom_iv);
        moundButtomHeadIv = rootView.findViewById(R.id.dress_mound_butom_headiv);
        moundButtomLevelIv = rootView.findViewById(R.id.dress_mound_butom_level_iv);
        bottomLevelNameTv = rootView.findViewById(R.id.dress_mound_butom_level_name_tv);

        //坐骑预览
        moundPreviewSvga = rootView.findViewById(R.id.mound_preview_svga);
        previewDesIv = rootView.findViewById(R.id.mound_preview_des_iv);
        previewDesHeadIv = rootView.findViewById(R.id.mound_preview_des_headiv);
        previewDesLevelIv = rootView.findViewById(R.id.mound_preview_des_level_iv);
        previewDesLevelNameTv = rootView.findViewById(R.id.mound_preview_des_level_name_tv);

        homepageEmptyLl = rootView.findViewById(R.id.ll_dress_homepage_empty);

        //铭牌
        nameplateEmpty = rootView.findViewById(R.id.dress_nameplate_empty);
        moundLl = rootView.findViewById(R.id.dress_mound_ll);
        moundDefaultLl = rootView.findViewById(R.id.ll_dress_mound_defult);
        moundInRoomAnimalRl = rootView.findViewById(R.id.dress_mound_inroomanimal_rl);
        joinRoomPreviewIv = rootView.findViewById(R.id.iv_join_room_preview);
        moundInRoomAnimalLl = rootView.findViewById(R.id.ll_dress_mound_inroomanimal);
        moundBottomTv = rootView.findViewById(R.id.dress_mound_botom_tv);

        previewBottomTv = rootView.findViewById(R.id.mound_preview_botom_tv);
        previewDefaultIv = rootView.findViewById(R.id.mound_preview_defult_iv);

        inRoomLevelRl = rootView.findViewById(R.id.dress_inroom_preson_level_rl);
        bottomLeftRl = rootView.findViewById(R.id.dress_mound_butom_left_rl);
        previewDesLevelLl = rootView.findViewById(R.id.mound_preview_des_level_ll);

        dressPreviewIv = rootView.findViewById(R.id.dress_preview);
        voiceHeadLeftIv = rootView.findViewById(R.id.iv_voice_in_head_left);//直播间用户头像
        voiceGenderLeftIv = rootView.findViewById(R.id.iv_voice_in_gender_left); // 性别

        voiceEnterSvga = rootView.findViewById(R.id.svga_voi_enterroom_anima);//进入动画view
        nameplateIv = rootView.findViewById(R.id.dress_nmplate_iv);
        nameplateEmptyLl = rootView.findViewById(R.id.dress_nmplate_empty);

        // Back and the mount overlay both go to onClick, which tells them apart by view id.
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> onClick(v));
        mountPreviewLay = rootView.findViewById(R.id.mount_preview_lay);
        mountPreviewLay.setOnClickListener(v -> onClick(v));
        // Any tap on the preview view hides it, with no other effect.
        previewView.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
        });
        // 顶部根据坐骑时候，变更显示
        topDressMoundLay = rootView.findViewById(R.id.top_dress_moundlay_lay);
        topMoundDisplayView = rootView.findViewById(R.id.ll_top_dress_mound_display);
        topMoundEmptyView = rootView.findViewById(R.id.ll_top_dress_mound_empty);
        topMoundMainIv = rootView.findViewById(R.id.iv_top_dress_mound_main);
        topMoundAvatarIv = rootView.findViewById(R.id.iv_top_dress_mound_avatar);
        topBottomBgIv = rootView.findViewById(R.id.iv_top_dress_bottom_bg);
        topMoundDescTv = rootView.findViewById(R.id.tv_top_dress_mound_desc);
    }



    /**
     * Public reload. Clearing initialLoad makes the next showTop keep the existing tabs and
     * fragments and only redraw the selected tab from the new bean.
     */
    public void reloadDressData() {
        initialLoad = false;
        requestDressData();
    }

    /**
     * 坐骑 tab 恢复为默认（未装扮）显示
     */
    public void resetMoundPreview(String tagType) {
        // Ignores any tagType other than "10". It only switches visibility and leaves topBean as
        // it is, so a later refreshTabPreview for the mount tab redraws from whatever topBean
        // still holds.
        if ("10".equals(tagType)) {
            moundLl.setVisibility(View.GONE);
            moundDefaultLl.setVisibility(View.VISIBLE);
            topMoundDisplayView.setVisibility(View.GONE);
            topMoundEmptyView.setVisibility(View.VISIBLE);
        }
    }


    private void initView() {
        //轮播
        moundBottomTv.setSelected(true);
        // Set before onCreate's first request, so the first showTop builds the tabs.
        initialLoad = true;
        mountPreviewLay.setBackgroundResource(R.color.color_transparentCC);
        // Read once here; playEnterAnim later compares it with "1".
        gender = ServiceLocator.get(IUserModule.class).getGender();
    }


    private CircleImageView topMoundAvatarIv;
    private ImageView topBottomBgIv;
    private CurrMarqueeText topMoundDescTv;
    private View topDressMoundLay, topMoundDisplayView, topMoundEmptyView;
    private ImageView topMoundMainIv;
    private ImageView moundButtomLevelIv;

    /**
     * Shows or hides the dress preview image. onResume and onActivityResult both call it to hide
     * the image.
     */
    public void setPreviewVisible(boolean preview) {
        if (preview) {
            dressPreviewIv.setVisibility(View.VISIBLE);
        } else {
            dressPreviewIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PersonPage.RESULT_PREVIEW_DONE hides the full preview image, which onResume also does.
        if (resultCode == PersonPage.RESULT_PREVIEW_DONE) {
            setPreviewVisible(false);
        }
    }

    /**
     * Entry point for the sub-fragments: writes item into topBean, then redraws that type's
     * preview. It does not call updateSectionVisibility, so it draws into whichever section
     * selectTab left visible. Unlike refreshTabPreview, the enter, mount and nameplate cases treat
     * item level 0 as the default look instead of checking urls. A null item returns without
     * change; otherwise topBean must already be set by showTop.
     */
    @SuppressLint("SetTextI18n")
    public void showDressPreview(DressUpResponse.JsonListBean.ListBean item) {
        if (item == null) {
            return;
        }

        // The bean is updated first because the drawing below reads topBean rather than item.
        // Storing it there also keeps the choice when the user switches tabs away and back.
        applyDressToBean(item);

        switch (item.getType()) {
            case seatType: //座位框
                if (StringUtils.isEmpty(topBean.getLocaSeatSvgaUrl())) {
                    ImageLoader.loadImage(activity, topBean.getSeatFrame(), seatIv);
                } else {
                    SvgaLoader.playSvga(seatIv, topBean.getLocaSeatSvgaUrl(), 0);
                }
                ImageLoader.loadAvatar(activity, topBean.getAvatarUrl(), seatHeadIv);
                seatNicknameTv.setText(topBean.getUserName());
                TUtils.setNinePathImage(activity, seatNicknameLl, nameFrameUrl);
                break;
            case enterType: //进房动画
                // Level 0 shows the default entry layout. Any other level shows the top preview
                // image and plays the join animation from item.mp4Url.
                if (item.getLevel() == 0) {
                    joinRoomPreviewIv.setVisibility(View.GONE);
                    moundInRoomAnimalLl.setVisibility(View.VISIBLE);
                } else {
                    ImageLoader.loadImage(activity, topBean.enterSpecialTopUrl, joinRoomPreviewIv);
                    joinRoomPreviewIv.setVisibility(View.VISIBLE);
                    moundInRoomAnimalLl.setVisibility(View.GONE);
                    showJoinAnim(item.mp4Url);
                }
                break;
            case backgroundType: //访问主页
                ImageLoader.loadImage(activity, topBean.getBackgroundImg(), visitBgIv);
                break;
            case chatBubbleType: //聊天气泡
                TUtils.setNinePathImage(activity, chatBubbleLay, topBean.getAndChaBubble());
                break;
            case moundType: //坐骑
                // Level 0 shows the default views, as refreshTabPreview does for an empty url. Any
                // other level fills the same views and also runs the full-screen preview:
                // updateBottomEffect fills its caption and showPreviewAnim plays it.
                if (item.getLevel() == 0) {
                    moundLl.setVisibility(View.GONE);
                    moundDefaultLl.setVisibility(View.VISIBLE);
                    topMoundDisplayView.setVisibility(View.GONE);
                    topMoundEmptyView.setVisibility(View.VISIBLE);
                } else {
                    moundLl.setVisibility(View.VISIBLE);
                    moundDefaultLl.setVisibility(View.GONE);
                    topMoundDisplayView.setVisibility(View.VISIBLE);
                    topMoundEmptyView.setVisibility(View.GONE);
                    ImageLoader.loadAnimImage(activity, topBean.getAnimeEffectSmallUrl(), moundIv);
                    ImageLoader.loadBlurImage(activity, topBean.getAnimeEffectBgUrl(), 0, moundButtomIv, 30);
                    ImageLoader.loadAvatarWithDefault(activity, topBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray, moundButtomHeadIv);
                    if (wealthLevel == 0 || isWealth) {
                        bottomLeftRl.setVisibility(View.GONE);
                    }
                    bottomLevelNameTv.setText(String.valueOf(wealthName));
                    moundBottomTv.setText("                       " + NameUtils.formatName(topBean.getUserName()) + "坐着" + topBean.getDressName() + "进入房间");
                    // The full-screen preview's wealth row follows the same rule as the bottom
                    // row.
                    if (wealthLevel == 0 || isWealth) {
                        previewDesLevelLl.setVisibility(View.GONE);
                    }
                    updateBottomEffect(item);
                    showPreviewAnim(item);
                    ImageLoader.loadAnimImage(activity, topBean.getAnimeEffectSmallUrl(), topMoundMainIv);//顶部
                    ImageLoader.loadBlurImage(activity, topBean.getAnimeEffectBgUrl(), 0, topBottomBgIv, 30);//顶部底栏
                    ImageLoader.loadAvatarWithDefault(activity, topBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray, topMoundAvatarIv);//顶部头像
                    topMoundDescTv.setText("                       " + NameUtils.formatName(topBean.getUserName()) + " 坐着 " + topBean.getDressName() + " 进入房间");

                }
                break;
            case nicknameColorType: //麦序昵称颜色
                ImageLoader.loadAvatar(activity, topBean.getAvatarUrl(), nickHeadIv);
                nickIv.setImageDrawable(null);
                nickNicknameTv.setText(topBean.getUserName());
                nickNicknameLl.setBackgroundColor(Color.TRANSPARENT);
                // The color is read from item directly; applyDressToBean has already stored the
                // same value in topBean.
                setNameColor(nickNicknameTv, item.getColor());
                break;
            case nameType: //麦序昵称
                ImageLoader.loadImage(activity, seatFrameUrl, nickIv);
                ImageLoader.loadAvatar(activity, topBean.getAvatarUrl(), nickHeadIv);
                nickNicknameTv.setText(topBean.getUserName());
                TUtils.setNinePathImage(activity, nickNicknameLl, topBean.getAndroidNameFrame());
                break;
            case homepageType: //主页
                if (NameUtils.isValidUrl(topBean.getHomePageEffectsUrl())) {
                    homepageEmptyLl.setVisibility(View.GONE);
                    homepageIv.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, topBean.getHomePageEffectsUrl(), homepageIv);
                } else {
                    homepageEmptyLl.setVisibility(View.VISIBLE);
                    homepageIv.setVisibility(View.GONE);
                }
                break;
            case nameplateType: //铭牌
                // Level 0 shows the empty nameplate. Otherwise the nameplate url just copied into
                // topBean is loaded.
                if (item.getLevel() == 0) {
                    nameplateIv.setVisibility(View.GONE);
                    nameplateEmptyLl.setVisibility(View.VISIBLE);
                } else {
                    nameplateIv.setVisibility(View.VISIBLE);
                    nameplateEmptyLl.setVisibility(View.GONE);
                    ImageLoader.loadAnimImage(activity, topBean.getNmPlateUrl(), nameplateIv);
                }
                break;
            case officialType: // 官方认证
                if (TextUtils.isEmpty(topBean.getOfficialCertificationUrl())) {
                    officialDressIv.setVisibility(View.GONE);
                    officialEmptyView.setVisibility(View.VISIBLE);
                } else {
                    officialDressIv.setVisibility(View.VISIBLE);
                    officialEmptyView.setVisibility(View.GONE);
                    ImageLoader.loadAnimImage(activity, topBean.getOfficialCertificationUrl(), officialDressIv);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the fields each type needs from item into topBean, so both this preview and later
     * refreshTabPreview calls show the chosen item. Types without a case, such as the nice-ID
     * types, change nothing. The next showTop replaces topBean and drops these edits.
     */
    private void applyDressToBean(DressUpResponse.JsonListBean.ListBean item) {
        switch (item.getType()) {
            case backgroundType:
                topBean.setBackgroundImg(item.getUrl());
                break;
            case enterType:
                // The enter type writes several fields at once: top preview url, enter image,
                // effect level, id, md5 and svga url. The enter preview paths read these from
                // topBean.
                topBean.enterSpecialTopUrl = item.previewTopUrl;
                topBean.setEnterSpecial(item.getUrl());
                topBean.setSpecialEffectLevel(item.getSpecialEffectLevel());
                topBean.setDressId(item.getDressId());
                topBean.setMd5(item.getMd5());
                topBean.setSvgaUrl(item.getSvgaUrl());
                break;
            case nameType:
                topBean.setAndroidNameFrame(item.getAndroidUrl());
                break;
            case moundType:
                topBean.setAnimeEffectSmallUrl(item.getUrl());
                topBean.setAnimeEffectBgUrl(item.getAnimeEffectBgUrl());
                topBean.setDressName(item.getDressName());
                break;
            case seatType:
                topBean.setSeatFrame(item.getUrl());
                topBean.setLocaSeatSvgaUrl(item.getSvgaUrl());
                break;
            case homepageType:
                topBean.setHomePageEffectsUrl(item.getUrl());
                break;
            case nameplateType:
                topBean.setNmPlateUrl(item.getUrl());
                break;
            case chatBubbleType:
                topBean.setAndChaBubble(item.getAndroidUrl());
                break;
            case officialType:
                topBean.setOfficialCertificationUrl(item.getUrl());
                break;
            case nicknameColorType:
                topBean.setNameColor(item.getColor());
                break;
            default:
                break;
        }
    }

    /**
     * 刷新底部特效
     */
    @SuppressLint("SetTextI18n")
    private void updateBottomEffect(DressUpResponse.JsonListBean.ListBean item) {
        // Fills the full-screen mount preview caption. The blurred background comes from item; the
        // avatar and name come from topBean, as does dressName, which applyDressToBean has just
        // copied from item.
        ImageLoader.loadBlurImage(activity, item.getAnimeEffectBgUrl(), 0, previewDesIv, 30);
        ImageLoader.loadAvatarWithDefault(activity, topBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray, previewDesHeadIv);
        previewDesLevelNameTv.setText(String.valueOf(wealthName));
        previewBottomTv.setText("                          " + NameUtils.formatName(topBean.getUserName()) + " 坐着 " + topBean.getDressName() + " 进入房间");
        previewBottomTv.setSelected(true);
    }

    /**
     * 播放 VAP mp4 预览动画
     *
     * @return true 表示播放已启动，false 表示需要回退到 svga 播放
     */
    private boolean playMp4Preview(String mp4Url) {
        // Switches the overlay to the VAP player and starts the mp4. It returns false only when
        // ensureVapPlayer cannot create a player.
        VapAnimaPlayerView vapPlayer = ensureVapPlayer();
        if (vapPlayer == null) {
            return false;
        }

        // 停止 svga 播放，切换到 vap 播放器
        moundPreviewSvga.stopAnimation();
        // The SVGA view is stopped and hidden so only the VAP player is visible in the overlay.
        moundPreviewSvga.setVisibility(View.GONE);
        vapPlayer.setVisibility(View.VISIBLE);
        vapPlayer.playUrl(mp4Url);

        // True means playback was requested, not that it succeeded; failures arrive later through
        // the player listener.
        return true;
    }

    /**
     * 播放 SVGA 预览动画（mp4 不可用/播放失败时的回退方案）
     */
    private void playSvgaPreview(String svgaUrl) {
        // 停止可能存在的 VAP 播放
        if (vapPlayer != null) {
            // SVGA fallback. Any VAP playback is stopped and hidden first, so the two players
            // never show at the same time.
            vapPlayer.stopPlay();
            vapPlayer.setVisibility(View.GONE);
        }

        moundPreviewSvga.setVisibility(View.VISIBLE);
        // When the SVGA finishes, the overlay closes and the drawable is released. Errors during
        // that cleanup are logged.
        SvgaLoader.load(activity, null, moundPreviewSvga, new CommSvgaInfoBean(svgaUrl), new SvgaLoader.SvgaCallback() {
            @Override
            public void onFinish() {
                try {
                    mountPreviewLay.setVisibility(View.GONE);
                    moundPreviewSvga.setImageDrawable(null);
                    moundPreviewSvga.stopAnimation();
                } catch (Exception e) {
                    Logger.error("SVGA_callback_err", e.toString());
                }
            }
        });
    }

    /**
     * 播放进房动画预览（首次调用时加载布局）
     */
    private void showJoinAnim(String mp4Url) {
        // Plays the enter-room video over the page with the user's avatar and label fading in. The
        // layout, margins, animators, label and listeners are set up on the first call only; every
        // call then resets the fades and starts the video.
        if (joinAnimBinding == null) {
            // ViewStub.inflate replaces the stub in the hierarchy, so it can run only once. The
            // binding is kept, and the stub is never looked up again.
            joinAnimBinding = DataBindingUtil.bind(
                    ((ViewStub) findViewById(R.id.vs_normal_join_layout)).inflate());
            ViewGroup.MarginLayoutParams avatarParams = (ViewGroup.MarginLayoutParams) joinAnimBinding.ivAvatar.getLayoutParams();
            // The avatar left margin is 6.4% and the text right margin 52.8% of the screen width. For a
            // value of 1080, that gives 69 px and 570 px after truncation.
            avatarParams.setMargins((int) (ScreenUtils.getScreenWidth() * 0.064), 0, 0, 0);
            joinAnimBinding.ivAvatar.setLayoutParams(avatarParams);
            ViewGroup.MarginLayoutParams textParams = (ConstraintLayout.LayoutParams) joinAnimBinding.tvJoinText.getLayoutParams();
            textParams.rightMargin = (int) (ScreenUtils.getScreenWidth() * 0.528);
            // The text's left margin is a fixed dimension resource, unlike the screen-relative
            // margins above it.
            textParams.leftMargin = AppContextHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4);
            joinAnimBinding.tvJoinText.setLayoutParams(textParams);
            // Both views fade from 0 to 1 over 600 ms after a 400 ms delay, so each fade ends 1000
            // ms after it is started.
            avatarAlphaAnimator = ObjectAnimator.ofFloat(joinAnimBinding.ivAvatar, "alpha", 0.0F, 1.0F);
            textAlphaAnimator = ObjectAnimator.ofFloat(joinAnimBinding.tvJoinText, "alpha", 0.0F, 1.0F);
            avatarAlphaAnimator.setDuration(600L);
            textAlphaAnimator.setDuration(600L);
            avatarAlphaAnimator.setStartDelay(400L);
            textAlphaAnimator.setStartDelay(400L);
            // The label is the current user's name, limited by NetworkChecker.limitLength with 5
            // and drawn in a highlight color, followed by the fixed entry text. It is built only
            // once, so a later name change does not appear until the activity is recreated.
            MessageBuilder messageBuilder = new MessageBuilder();
            messageBuilder.appendColor(NetworkChecker.limitLength(ServiceLocator.get(IUserModule.class).getUserName(), 5),
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_FFD34D));
            messageBuilder.append("进入房间");
            joinAnimBinding.tvJoinText.setText(messageBuilder.build());
            ImageLoader.loadAvatarWithDefault(this, ServiceLocator.get(IUserModule.class).getUserAvatar(),
                    R.mipmap.wl_icon_default_gray_circle, joinAnimBinding.ivAvatar);
            // Tapping the overlay stops the video and hides it; a finished video hides it as well.
            joinAnimBinding.joinLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    joinAnimBinding.vapPlayerView.stopPlay();
                    joinAnimBinding.joinLayout.setVisibility(View.GONE);
                }
            });
            joinAnimBinding.vapPlayerView.setIAnimListener(new VapAnimaPlayerView.AnimListener() {
                @Override
                public void onFinish(boolean isError) {
                    joinAnimBinding.joinLayout.setVisibility(View.GONE);
                }

                @Override
                public void onSizeChanged(int scaleW, int scaleH) {
                    // The fades start only once the video has a real size, so the avatar and text
                    // appear over a sized video rather than before it.
                    if (scaleW > 0 && scaleH > 0) {
                        avatarAlphaAnimator.start();
                        textAlphaAnimator.start();
                    }
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onError(int what, String msg) {
                }
            });
            joinAnimBinding.joinLayout.setBackgroundResource(R.color.color_transparentCC);
        }
        // Resetting alpha on every call lets the fade-in replay each time the preview is shown.
        joinAnimBinding.ivAvatar.setAlpha(0.0F);
        joinAnimBinding.tvJoinText.setAlpha(0.0F);
        joinAnimBinding.vapPlayerView.playUrl(mp4Url);
        joinAnimBinding.joinLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Null when the screen is launched without the extra, as newIntent does; initTabs then
        // opens the first tab.
        initialDressType = getIntent().getStringExtra("dressUpType");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wl_act_dresscenter_lay);
        // The decor view is the root for every lookup in bindView.
        View rootView = getWindow().getDecorView();
        bindView(rootView);
        initView();

        // 通过 Presenter 获取装扮中心数据
        requestDressData();

    }

    /**
     * Every return to this screen hides the dress preview image.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setPreviewVisible(false);
    }


    /**
     * Back finishes the activity. A tap on the mount overlay stops both the SVGA and, if created,
     * the VAP player before hiding it.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }else if (id == R.id.mount_preview_lay){
            moundPreviewSvga.stopAnimation();
            if (vapPlayer != null) {
                vapPlayer.stopPlay();
            }
            mountPreviewLay.setVisibility(View.GONE);
        }
    }

    // 进入房间动画
    private void playEnterAnim(Context context, View animView, DressCenterTopBean topBean) {
        // Plays the enter-room row animation on animView using topBean's wealth, avatar and enter
        // image. The wealth row shows only when isWealth is false and the wealth level is above 0.
        // The SVGA overlay is chosen when the animation starts.
        if (topBean.isWealth() || topBean.getWealthLevel() <= 0) {
            inRoomLevelRl.setVisibility(View.GONE);
        } else {
            inRoomLevelRl.setVisibility(View.VISIBLE);
            inRoomPersonLevelNameTv.setText(topBean.getWealthName());
        }
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.wl_vc_inter_room_setanim_newpeople);
        ImageLoader.loadAvatarWithDefault(activity, topBean.getAvatarUrl(), R.mipmap.wl_icon_default_gray_circle, voiceHeadLeftIv);
        // Only "1" selects the male icon; every other value, including the empty default, selects
        // the female icon.
        if (gender.equals("1")) {
            voiceGenderLeftIv.setImageResource(R.mipmap.wl_icon_man);
        } else {
            voiceGenderLeftIv.setImageResource(R.mipmap.wl_icon_women);
        }

        ImageLoader.loadImage(activity, topBean.getEnterSpecial(), inRoomAnimalBgIv);
        animView.startAnimation(animationSet);
        // Starting the animation triggers showVoiceSvga, which picks between the SVGA and the
        // static enter image.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                showVoiceSvga(topBean, animView);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * An empty svga url shows the static enter image. Otherwise the SVGA plays in its place, and
     * when it finishes it is cleared and hidden and the static image returns.
     */
    private void showVoiceSvga(DressCenterTopBean topBean, View animView) {
        if (StringUtils.isEmpty(topBean.getSvgaUrl())) {
            inRoomAnimalBgIv.setVisibility(View.VISIBLE);
            voiceEnterSvga.setVisibility(View.GONE);
        } else {
            inRoomAnimalBgIv.setVisibility(View.GONE);
            voiceEnterSvga.setVisibility(View.VISIBLE);
            SvgaLoader.load(activity, null, voiceEnterSvga, new CommSvgaInfoBean(topBean.getSvgaUrl()), new SvgaLoader.SvgaCallback() {
                @Override
                public void onFinish() {
                    try {

                        voiceEnterSvga.setImageDrawable(null);
                        voiceEnterSvga.stopAnimation();
                        voiceEnterSvga.setVisibility(View.GONE);
                        inRoomAnimalBgIv.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        Logger.error("SVGA_callback_err", e.toString());
                    }
                }
            });
        }
    }

    /**
     * No-op before bindView has set the button. isDressUp chooses between the "卸下装扮" stroke style
     * and the "立即装扮" filled style; enabled and the listener are applied in both cases, and the
     * listener replaces any earlier one.
     */
    public void setActionButton(boolean isDressUp, boolean enabled, View.OnClickListener listener) {
        if (clickButton == null) {
            return;
        }
        if (isDressUp) {
            clickButton.setText("卸下装扮");
            clickButton.setTextColor(ContextCompat.getColor(this, R.color.rs_common_button_color));
            clickButton.setBackground(getDrawable(R.drawable.rect_stroke_a99dff_angle));
        } else {
            clickButton.setText("立即装扮");
            clickButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            clickButton.setBackground(getDrawable(R.drawable.selector_rs_common_button));
        }
        clickButton.setEnabled(enabled);
        clickButton.setOnClickListener(listener);
    }


    /**
     * Presenter callback with fresh server data. It stores the bean as shared state and copies the
     * wealth values and the two frame urls out of it before any drawing.
     */
    @Override
    public void showTop(DressCenterTopBean bean) {
        seatFrameUrl = bean.getSeatFrame();
        nameFrameUrl = bean.getAndroidNameFrame();
        topBean = bean;
        level = bean.getLevel();
        wealthName = bean.getWealthName();
        // Stored before initTabs on the first load, so the fragments it creates receive this
        // value.
        wealthLevel = bean.getWealthLevel();
        isWealth = bean.isWealth();
        // On the first load, the seat preview is drawn, then initTabs selects the start tab and
        // redraws for it. A reload keeps the tabs and redraws only currentDressType, which stays
        // "" and draws nothing if no tab was ever selected.
        if(initialLoad){
            // 首次加载：刷新预览 + 构建 Tab + 初始化 ViewPager
            refreshTabPreview("01");
            List<DressCenterTopBean.DressTypesBean> normalDress = buildTabList(bean.getDressTypes());
            initTabs(normalDress);
        }else {
            // 刷新调用：仅刷新当前选中 Tab 的预览内容
            refreshTabPreview(currentDressType);
        }
    }

    @Override
    public String doneEvent() {
        return "mypage_zbzx";
    }
}
