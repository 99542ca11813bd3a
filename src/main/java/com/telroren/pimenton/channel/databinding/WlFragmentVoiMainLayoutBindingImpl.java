/*
 * Binds the main fragment layout by mapping its inflated view tree into 34 slots and handing the
 * base class the plain views, 14 included-layout bindings and six ViewStub proxies. A single
 * dirtyFlags bitmask, guarded by synchronized(this), tracks pending work. onFieldChange sets bits
 * 0–13 when the matching child binding is invalidated as a whole, and invalidateAll sets bit 14.
 * executeBindings clears the mask and then runs each child and each stub binding that has already
 * been inflated, so this class never writes to a view itself. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each fan out over the same 14 children.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.telroren.pimenton.channel.BR;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldlib.widget.safearea.SafeAreaFrameLayout;

public class WlFragmentVoiMainLayoutBindingImpl extends WlFragmentVoiMainLayoutBinding {

    /**
     * Describes which slots hold included layouts, grouped by the slot of the view that contains
     * them; mapBindings uses it to create one child binding per include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with all 64 bits set, so the binding reads as pending before the first pass;
     * the constructor's invalidateAll then narrows it to 0x4000. Bit 1 << n belongs to local field
     * n for n from 0 to 13, and bit 14 marks a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        // Sized 34 to match the slot array. The parent at slot 0 receives ten includes, at slots 6
        // and 11–19. The notify list layout is listed twice, at slots 14 and 15, so two separate
        // bindings of the same type are created.
        includedLayouts = new ViewDataBinding.IncludedLayouts(34);
        includedLayouts.setIncludes(0, new String[]{"wl_container_two_header_layout_bg", "wl_layout_chat_hall_headline_container", "wl_layout_function_banner_container", "container_rocket_layout", "wl_container_notify_list_layout", "wl_container_notify_list_layout", "wl_container_paipai_relation_encounter_banner", "wl_container_big_gift_anim_layout", "container_voi_bottom_menu", "container_wealth_level_up_layout"}, new int[]{6, 11, 12, 13, 14, 15, 16, 17, 18, 19}, new int[]{R.layout.wl_container_two_header_layout_bg,
                R.layout.wl_layout_chat_hall_headline_container, R.layout.wl_layout_function_banner_container, R.layout.container_rocket_layout, R.layout.wl_container_notify_list_layout, R.layout.wl_container_notify_list_layout
                , R.layout.wl_container_paipai_relation_encounter_banner, R.layout.wl_container_big_gift_anim_layout, R.layout.container_voi_bottom_menu, R.layout.container_wealth_level_up_layout});
        // Slot 1 holds two includes (slots 7 and 8), and slots 2 and 3 hold one each (10 and 9).
        // In every call the name, index and layout arrays must stay the same length and in the
        // same order.
        includedLayouts.setIncludes(1, new String[]{"wl_container_mic_list_layout", "wl_container_live_announcement_layout"}, new int[]{7, 8}, new int[]{R.layout.wl_container_mic_list_layout,
                R.layout.wl_container_live_announcement_layout});
        includedLayouts.setIncludes(2, new String[]{"wl_container_message_layout"}, new int[]{10}, new int[]{R.layout.wl_container_message_layout});
        includedLayouts.setIncludes(3, new String[]{"wl_container_send_gift_detail_layout_bg"}, new int[]{9}, new int[]{R.layout.wl_container_send_gift_detail_layout_bg});
        // Maps plain view ids to slots for views found by id rather than by binding tag: slots 4–5
        // and 20–33.
        viewIdMap = new SparseIntArray();
        // Slots 4 and 5 are passed on as plain View, so no subtype is assumed for them.
        viewIdMap.put(R.id.multi_room_pk_battle, 4);
        viewIdMap.put(R.id.multi_room_pk_panel, 5);
        viewIdMap.put(R.id.fl_ground_floor_external_container, 20);
        viewIdMap.put(R.id.flComboContainer, 21);
        viewIdMap.put(R.id.rl_header_info, 22);
        viewIdMap.put(R.id.fl_live_status_content, 23);
        viewIdMap.put(R.id.fl_mic_external_container, 24);
        // Slots 25, 26, 29, 30, 32 and 33 are ViewStubs; the constructor wraps each one in a
        // ViewStubProxy.
        viewIdMap.put(R.id.vs_normal_join_layout, 25);
        viewIdMap.put(R.id.vs_mount_join_layout, 26);
        viewIdMap.put(R.id.fl_gift_mic_list_selector, 27);
        // Slots 22 and 28 are cast to SafeAreaFrameLayout in the constructor, so the layout must
        // declare that type at those ids.
        viewIdMap.put(R.id.fl_sys_bar, 28);
        viewIdMap.put(R.id.vs_mix_player_anim, 29);
        viewIdMap.put(R.id.vs_pair_mix_player_anim, 30);
        viewIdMap.put(R.id.fl_fullscreen_combo_anim_container, 31);
        viewIdMap.put(R.id.vs_official_join_layout, 32);
        viewIdMap.put(R.id.vs_gift_container, 33);
    }

    /**
     * mapBindings walks root and fills an Object[34] using both tables. The 34 must stay one above
     * the highest slot index used (33), or a slot would fall outside the array.
     */
    public WlFragmentVoiMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIdMap));
    }

    private WlFragmentVoiMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed on is the count of observed local fields, one per included binding,
        // matching ids 0–13 in onFieldChange. Each slot is cast to the type the base constructor
        // expects in that position. A mismatch between slot and position either throws
        // ClassCastException or wires the wrong view. Stubs are wrapped because a ViewStub is
        // replaced by its layout once inflated.
        super(bindingComponent, root, 14
                , (WlLayoutChatHallHeadlineContainerBinding) bindings[11], (ContainerVoiBottomMenuBinding) bindings[18], (FrameLayout) bindings[21]
                , (FrameLayout) bindings[31], (WlContainerBigGiftAnimLayoutBinding) bindings[17], (FrameLayout) bindings[27]
                , (FrameLayout) bindings[3], (WlContainerSendGiftDetailLayoutBgBinding) bindings[9], (FrameLayout) bindings[20]
                , (WlContainerLiveAnnouncementLayoutBinding) bindings[8], (FrameLayout) bindings[1], (FrameLayout) bindings[23]
                , (RelativeLayout) bindings[0], (WlContainerMicListLayoutBinding) bindings[7], (FrameLayout) bindings[24]
                , (WlContainerNotifyListLayoutBinding) bindings[15], (ConstraintLayout) bindings[2], (WlContainerMessageLayoutBinding) bindings[10]
                , (WlContainerNotifyListLayoutBinding) bindings[14], (WlContainerPaipaiRelationEncounterBannerBinding) bindings[16], (ContainerRocketLayoutBinding) bindings[13]
                , (SafeAreaFrameLayout) bindings[28], (ContainerWealthLevelUpLayoutBinding) bindings[19], (WlLayoutFunctionBannerContainerBinding) bindings[12]
                , (View) bindings[4], (View) bindings[5], (SafeAreaFrameLayout) bindings[22], (WlContainerTwoHeaderLayoutBgBinding) bindings[6]
                , new ViewStubProxy((ViewStub) bindings[33]), new ViewStubProxy((ViewStub) bindings[29])
                , new ViewStubProxy((ViewStub) bindings[26]), new ViewStubProxy((ViewStub) bindings[25])
                , new ViewStubProxy((ViewStub) bindings[32]), new ViewStubProxy((ViewStub) bindings[30]));

        // Links each included binding to this one, so a rebind that a child requests is routed
        // through this binding.
        setContainedBinding(this.chatHallHeadlineContainer);
        setContainedBinding(this.bottomMenuContainer);
        setContainedBinding(this.bigGiftAnimContainer);
        // Clears the tag mapBindings used to find this view, leaving the view's tag free for other
        // use.
        this.giftMsgLayout.setTag(null);
        setContainedBinding(this.sendGiftDetailContainer);
        setContainedBinding(this.liveAnnouncementContainer);
        this.micLayout.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.micListContainer);
        setContainedBinding(this.minorBannerListContainer);
        this.messageLayout.setTag(null);
        setContainedBinding(this.messageContainer);
        setContainedBinding(this.notifyListContainer);
        setContainedBinding(this.paipaiRelationBanner);
        setContainedBinding(this.rocketContainer);
        setContainedBinding(this.wealthLevelUpContainer);
        setContainedBinding(this.functionBannerContainer);
        setContainedBinding(this.twoHeaderBgContainer);
        // Gives each stub proxy this binding as its parent, so the binding created when the stub
        // inflates is attached to it.
        this.giftContainerStub.setContainingBinding(this);
        this.mixPlayerAnimStub.setContainingBinding(this);
        this.mountJoinStub.setContainingBinding(this);
        this.normalJoinStub.setContainingBinding(this);
        this.officialJoinStub.setContainingBinding(this);
        this.pairMixPlayerAnimStub.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from the root; invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4000 rather than OR-ing it, so any child bits set earlier are dropped. Each child
     * is then invalidated, and requestRebind schedules the pass that runs executeBindings.
     * Example: afterwards dirtyFlags is 0x4000, and hasPendingBindings returns true.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        // Children are invalidated after the lock is released, so no child's lock is ever taken
        // while this one is held.
        twoHeaderBgContainer.invalidateAll();
        micListContainer.invalidateAll();
        liveAnnouncementContainer.invalidateAll();
        sendGiftDetailContainer.invalidateAll();
        messageContainer.invalidateAll();
        chatHallHeadlineContainer.invalidateAll();
        functionBannerContainer.invalidateAll();
        rocketContainer.invalidateAll();
        notifyListContainer.invalidateAll();
        minorBannerListContainer.invalidateAll();
        paipaiRelationBanner.invalidateAll();
        bigGiftAnimContainer.invalidateAll();
        bottomMenuContainer.invalidateAll();
        wealthLevelUpContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own mask under the lock and releases the lock before asking the children. It
     * returns true at the first child that has work. With dirtyFlags at 0 and only
     * wealthLevelUpContainer pending, it walks all 14 checks before answering true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (twoHeaderBgContainer.hasPendingBindings()) {
            return true;
        }
        if (micListContainer.hasPendingBindings()) {
            return true;
        }
        if (liveAnnouncementContainer.hasPendingBindings()) {
            return true;
        }
        if (sendGiftDetailContainer.hasPendingBindings()) {
            return true;
        }
        if (messageContainer.hasPendingBindings()) {
            return true;
        }
        if (chatHallHeadlineContainer.hasPendingBindings()) {
            return true;
        }
        if (functionBannerContainer.hasPendingBindings()) {
            return true;
        }
        if (rocketContainer.hasPendingBindings()) {
            return true;
        }
        if (notifyListContainer.hasPendingBindings()) {
            return true;
        }
        if (minorBannerListContainer.hasPendingBindings()) {
            return true;
        }
        if (paipaiRelationBanner.hasPendingBindings()) {
            return true;
        }
        if (bigGiftAnimContainer.hasPendingBindings()) {
            return true;
        }
        if (bottomMenuContainer.hasPendingBindings()) {
            return true;
        }
        if (wealthLevelUpContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports every variable id as accepted, whatever the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Dispatches on the local field id registered for each child. The case order differs from the
     * child order in the other methods, so the id, not the position, picks the handler. Ids
     * outside 0–13 fall through and return false, so the base class requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMicList((WlContainerMicListLayoutBinding) object, fieldId);
            case 1:
                return onChangePaipaiRelationBanner((WlContainerPaipaiRelationEncounterBannerBinding) object, fieldId);
            case 2:
                return onChangeChatHallHeadlineContainer((WlLayoutChatHallHeadlineContainerBinding) object, fieldId);
            case 3:
                return onChangeWealthLevelUp((ContainerWealthLevelUpLayoutBinding) object, fieldId);
            case 4:
                return onChangeSendGiftDetail((WlContainerSendGiftDetailLayoutBgBinding) object, fieldId);
            case 5:
                return onChangeRocket((ContainerRocketLayoutBinding) object, fieldId);
            case 6:
                return onChangeLiveAnnouncement((WlContainerLiveAnnouncementLayoutBinding) object, fieldId);
            case 7:
                return onChangeFunctionBanner((WlLayoutFunctionBannerContainerBinding) object, fieldId);
            case 8:
                return onChangeNotifyList((WlContainerNotifyListLayoutBinding) object, fieldId);
            case 9:
                return onChangeTwoHeaderBg((WlContainerTwoHeaderLayoutBgBinding) object, fieldId);
            case 10:
                return onChangeBigGiftAnim((WlContainerBigGiftAnimLayoutBinding) object, fieldId);
            case 11:
                return onChangeMinorBannerList((WlContainerNotifyListLayoutBinding) object, fieldId);
            case 12:
                return onChangeMessage((WlContainerMessageLayoutBinding) object, fieldId);
            case 13:
                return onChangeBottomMenu((ContainerVoiBottomMenuBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 1 << localFieldId (here 0x1) only when the child signals BR._all, meaning the whole
     * child changed. Any narrower field id returns false and leaves the mask alone. The other
     * handlers follow the same rule with their own bit; for example, id 12 sets 0x1000.
     */
    private boolean onChangeMicList(WlContainerMicListLayoutBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaipaiRelationBanner(WlContainerPaipaiRelationEncounterBannerBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChatHallHeadlineContainer(WlLayoutChatHallHeadlineContainerBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWealthLevelUp(ContainerWealthLevelUpLayoutBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSendGiftDetail(WlContainerSendGiftDetailLayoutBgBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRocket(ContainerRocketLayoutBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveAnnouncement(WlContainerLiveAnnouncementLayoutBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFunctionBanner(WlLayoutFunctionBannerContainerBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Notify list and minor banner list share a binding type, so only the dispatching id tells
     * them apart: id 8 sets 0x100 here, and id 11 sets 0x800 below.
     */
    private boolean onChangeNotifyList(WlContainerNotifyListLayoutBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTwoHeaderBg(WlContainerTwoHeaderLayoutBgBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBigGiftAnim(WlContainerBigGiftAnimLayoutBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMinorBannerList(WlContainerNotifyListLayoutBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(WlContainerMessageLayoutBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the highest id, 13; its bit 0x2000 is the last child bit, which leaves 0x4000 for
     * invalidateAll.
     */
    private boolean onChangeBottomMenu(ContainerVoiBottomMenuBinding ViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The superclass call comes first, then each of the 14 included bindings gets the same owner;
     * the six stub bindings are not handed the owner here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        twoHeaderBgContainer.setLifecycleOwner(lifecycleOwner);
        micListContainer.setLifecycleOwner(lifecycleOwner);
        liveAnnouncementContainer.setLifecycleOwner(lifecycleOwner);
        sendGiftDetailContainer.setLifecycleOwner(lifecycleOwner);
        messageContainer.setLifecycleOwner(lifecycleOwner);
        chatHallHeadlineContainer.setLifecycleOwner(lifecycleOwner);
        functionBannerContainer.setLifecycleOwner(lifecycleOwner);
        rocketContainer.setLifecycleOwner(lifecycleOwner);
        notifyListContainer.setLifecycleOwner(lifecycleOwner);
        minorBannerListContainer.setLifecycleOwner(lifecycleOwner);
        paipaiRelationBanner.setLifecycleOwner(lifecycleOwner);
        bigGiftAnimContainer.setLifecycleOwner(lifecycleOwner);
        bottomMenuContainer.setLifecycleOwner(lifecycleOwner);
        wealthLevelUpContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the whole mask before running the children. A change flagged while the pass runs
     * therefore sets its bit again and is not wiped. No view of this layout is set directly; the
     * pass only drives child bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.twoHeaderBgContainer);
        executeBindingsOn(this.micListContainer);
        executeBindingsOn(this.liveAnnouncementContainer);
        executeBindingsOn(this.sendGiftDetailContainer);
        executeBindingsOn(this.messageContainer);
        executeBindingsOn(this.chatHallHeadlineContainer);
        executeBindingsOn(this.functionBannerContainer);
        executeBindingsOn(this.rocketContainer);
        executeBindingsOn(this.notifyListContainer);
        executeBindingsOn(this.minorBannerListContainer);
        executeBindingsOn(this.paipaiRelationBanner);
        executeBindingsOn(this.bigGiftAnimContainer);
        executeBindingsOn(this.bottomMenuContainer);
        executeBindingsOn(this.wealthLevelUpContainer);
        // getBinding stays null until the stub is inflated, so stubs that were never shown are
        // skipped; each of the six is checked separately.
        if (this.giftContainerStub.getBinding() != null) {
            executeBindingsOn(this.giftContainerStub.getBinding());
        }
        if (this.mixPlayerAnimStub.getBinding() != null) {
            executeBindingsOn(this.mixPlayerAnimStub.getBinding());
        }
        if (this.mountJoinStub.getBinding() != null) {
            executeBindingsOn(this.mountJoinStub.getBinding());
        }
        if (this.normalJoinStub.getBinding() != null) {
            executeBindingsOn(this.normalJoinStub.getBinding());
        }
        if (this.officialJoinStub.getBinding() != null) {
            executeBindingsOn(this.officialJoinStub.getBinding());
        }
        if (this.pairMixPlayerAnimStub.getBinding() != null) {
            executeBindingsOn(this.pairMixPlayerAnimStub.getBinding());
        }
    }

    /* flag mapping
        flag 0 (0x1L): micList
        flag 1 (0x2L): paipaiRelationBanner
        flag 2 (0x4L): chatHallHeadlineContainer
        flag 3 (0x8L): wealthLevelUpContainer
        flag 4 (0x10L): sendGiftDetailContainer
        flag 5 (0x20L): rocketContainer
        flag 6 (0x40L): liveAnnouncementContainer
        flag 7 (0x80L): functionBannerContainer
        flag 8 (0x100L): notifyList
        flag 9 (0x200L): twoHeaderBgContainer
        flag 10 (0x400L): bigGiftAnimContainer
        flag 11 (0x800L): minorBannerListContainer
        flag 12 (0x1000L): messageContainer
        flag 13 (0x2000L): bottomMenu
        flag 14 (0x4000L): null
    flag mapping end*/
}
