/*
 * Holds references to the parts of the wl_fragment_voi_main_layout screen: plain FrameLayout,
 * RelativeLayout and ConstraintLayout containers, nested bindings for included layouts, two views
 * typed only as View, and ViewStubProxy wrappers for parts inflated on demand. Every field is
 * final and filled once by the constructor, which only stores what the concrete subclass passes
 * in. Callers get an instance from inflate, which builds a new tree, or from bind, which wraps a
 * tree already inflated from this layout. A stubbed part must be inflated through its proxy before
 * its view or binding can be read.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldlib.widget.safearea.SafeAreaFrameLayout;

public abstract class WlFragmentVoiMainLayoutBinding extends ViewDataBinding {
    /**
     * A field typed as a binding class holds the binding of an included layout; that layout's own
     * views are reached through it, not through this object.
     */
    public final WlLayoutChatHallHeadlineContainerBinding chatHallHeadlineContainer;
    public final ContainerVoiBottomMenuBinding bottomMenuContainer;
    public final FrameLayout giftComboLayout;
    public final FrameLayout giftFallLayout;
    public final WlContainerBigGiftAnimLayoutBinding bigGiftAnimContainer;
    public final FrameLayout giftPanelLayout;
    public final FrameLayout giftMsgLayout;
    public final WlContainerSendGiftDetailLayoutBgBinding sendGiftDetailContainer;
    public final FrameLayout groundFloorLayout;
    public final WlContainerLiveAnnouncementLayoutBinding liveAnnouncementContainer;
    public final FrameLayout micLayout;
    public final FrameLayout contentLayout;
    /**
     * rootLayout is a RelativeLayout field in its own right, separate from the view returned by
     * getRoot.
     */
    public final RelativeLayout rootLayout;
    public final WlContainerMicListLayoutBinding micListContainer;
    public final FrameLayout micExternalLayout;
    /**
     * minorBannerListContainer and notifyListContainer share the type
     * WlContainerNotifyListLayoutBinding, so the same layout is included twice and each field
     * refers to a separate instance.
     */
    public final WlContainerNotifyListLayoutBinding minorBannerListContainer;
    /**
     * messageLayout is a ConstraintLayout, while the message content itself is reached through the
     * messageContainer binding below it.
     */
    public final ConstraintLayout messageLayout;
    public final WlContainerMessageLayoutBinding messageContainer;
    public final WlContainerNotifyListLayoutBinding notifyListContainer;
    public final WlContainerPaipaiRelationEncounterBannerBinding paipaiRelationBanner;
    public final ContainerRocketLayoutBinding rocketContainer;
    /**
     * sysBarLayout and headerInfoLayout are SafeAreaFrameLayout from the shared widget package,
     * not plain FrameLayout.
     */
    public final SafeAreaFrameLayout sysBarLayout;
    public final ContainerWealthLevelUpLayoutBinding wealthLevelUpContainer;
    public final WlLayoutFunctionBannerContainerBinding functionBannerContainer;
    /**
     * multiRoomPkBattle and multiRoomPkPanel are typed only as View, so callers must cast them
     * before using anything more specific.
     */
    public final View multiRoomPkBattle;
    public final View multiRoomPkPanel;
    public final SafeAreaFrameLayout headerInfoLayout;
    public final WlContainerTwoHeaderLayoutBgBinding twoHeaderBgContainer;
    /**
     * Each ViewStubProxy wraps a ViewStub: isInflated stays false and getBinding returns null
     * until the stub is inflated, after which getRoot returns the inflated view.
     */
    public final ViewStubProxy giftContainerStub;
    public final ViewStubProxy mixPlayerAnimStub;
    public final ViewStubProxy mountJoinStub;
    public final ViewStubProxy normalJoinStub;
    public final ViewStubProxy officialJoinStub;
    public final ViewStubProxy pairMixPlayerAnimStub;

    /**
     * The parameters arrive in a fixed order that the subclass must match; several share a type,
     * such as the many FrameLayout values and the two notify list bindings, so a swap still
     * compiles but points a field at the wrong part of the screen.
     */
    protected WlFragmentVoiMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, WlLayoutChatHallHeadlineContainerBinding chatHallHeadlineContainer, ContainerVoiBottomMenuBinding bottomMenuContainer, FrameLayout giftComboLayout, FrameLayout giftFallLayout, WlContainerBigGiftAnimLayoutBinding bigGiftAnimContainer, FrameLayout giftPanelLayout, FrameLayout giftMsgLayout, WlContainerSendGiftDetailLayoutBgBinding sendGiftDetailContainer, FrameLayout groundFloorLayout, WlContainerLiveAnnouncementLayoutBinding liveAnnouncementContainer, FrameLayout micLayout, FrameLayout contentLayout, RelativeLayout rootLayout, WlContainerMicListLayoutBinding micListContainer, FrameLayout micExternalLayout, WlContainerNotifyListLayoutBinding minorBannerListContainer, ConstraintLayout messageLayout, WlContainerMessageLayoutBinding messageContainer, WlContainerNotifyListLayoutBinding notifyListContainer, WlContainerPaipaiRelationEncounterBannerBinding paipaiRelationBanner, ContainerRocketLayoutBinding rocketContainer, SafeAreaFrameLayout sysBarLayout, ContainerWealthLevelUpLayoutBinding wealthLevelUpContainer, WlLayoutFunctionBannerContainerBinding functionBannerContainer, View multiRoomPkBattle, View multiRoomPkPanel, SafeAreaFrameLayout headerInfoLayout, WlContainerTwoHeaderLayoutBgBinding twoHeaderBgContainer, ViewStubProxy giftContainerStub, ViewStubProxy mixPlayerAnimStub, ViewStubProxy mountJoinStub, ViewStubProxy normalJoinStub, ViewStubProxy officialJoinStub, ViewStubProxy pairMixPlayerAnimStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatHallHeadlineContainer = chatHallHeadlineContainer;
        this.bottomMenuContainer = bottomMenuContainer;
        this.giftComboLayout = giftComboLayout;
        this.giftFallLayout = giftFallLayout;
        this.bigGiftAnimContainer = bigGiftAnimContainer;
        this.giftPanelLayout = giftPanelLayout;
        this.giftMsgLayout = giftMsgLayout;
        this.sendGiftDetailContainer = sendGiftDetailContainer;
        this.groundFloorLayout = groundFloorLayout;
        this.liveAnnouncementContainer = liveAnnouncementContainer;
        this.micLayout = micLayout;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.micListContainer = micListContainer;
        this.micExternalLayout = micExternalLayout;
        this.minorBannerListContainer = minorBannerListContainer;
        this.messageLayout = messageLayout;
        this.messageContainer = messageContainer;
        this.notifyListContainer = notifyListContainer;
        this.paipaiRelationBanner = paipaiRelationBanner;
        this.rocketContainer = rocketContainer;
        this.sysBarLayout = sysBarLayout;
        this.wealthLevelUpContainer = wealthLevelUpContainer;
        this.functionBannerContainer = functionBannerContainer;
        this.multiRoomPkBattle = multiRoomPkBattle;
        this.multiRoomPkPanel = multiRoomPkPanel;
        this.headerInfoLayout = headerInfoLayout;
        this.twoHeaderBgContainer = twoHeaderBgContainer;
        this.giftContainerStub = giftContainerStub;
        this.mixPlayerAnimStub = mixPlayerAnimStub;
        this.mountJoinStub = mountJoinStub;
        this.normalJoinStub = normalJoinStub;
        this.officialJoinStub = officialJoinStub;
        this.pairMixPlayerAnimStub = pairMixPlayerAnimStub;
    }

    public static WlFragmentVoiMainLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal resolves the concrete binding for this layout id and builds the whole
        // tree, including the included layouts, while the stubbed parts stay uninflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wl_fragment_voi_main_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WlFragmentVoiMainLayoutBinding inflate(LayoutInflater inflater) {
        // Passing no parent and false returns the root detached, so the caller attaches it to its
        // container.
        return inflate(inflater, null, false);
    }

    public static WlFragmentVoiMainLayoutBinding bind(View view) {
        // The cast expects a view whose tree was inflated from this layout.
        return (WlFragmentVoiMainLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wl_fragment_voi_main_layout);
    }
}
