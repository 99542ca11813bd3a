/*
 * Binds the voice pat fragment's layout. A static table tells the data binding mapper how to fill
 * 48 view slots, and the private constructor casts those slots into the parent binding's fields.
 * Six included child bindings are registered, so invalidation, pending-binding checks, lifecycle
 * owners and binding execution all pass through to them. Each child change sets one bit of a
 * 64-bit dirty mask through onFieldChange, and invalidateAll sets a separate bit.
 * hasPendingBindings reports work until executeBindings clears the mask and runs the children.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.channel.BR;

public class FragmentVoicePatBindingImpl extends FragmentVoicePatBinding {

    /**
     * Describes which slots are filled by included layouts. The size 48 is the highest slot index
     * in use, 47 for like_mic_6, plus one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Slot 0, the root ConstraintLayout, includes three container layouts, and their bindings
        // go to slots 5, 6 and 7 in the same order as the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"container_pat_flow", "container_pat_love", "container_pat_time"},
            new int[] {5, 6, 7},
            new int[] {com.telroren.pimenton.channel.R.layout.container_pat_flow, com.telroren.pimenton.channel.R.layout.container_pat_love, com.telroren.pimenton.channel.R.layout.container_pat_time});
        // Slot 1, the top bidders LinearLayout, includes the same bidder item layout three times,
        // giving three separate bindings in slots 2, 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"wl_item_paipai_top_bidder", "wl_item_paipai_top_bidder", "wl_item_paipai_top_bidder"},
            new int[] {2, 3, 4},
            new int[] {com.telroren.pimenton.channel.R.layout.wl_item_paipai_top_bidder, com.telroren.pimenton.channel.R.layout.wl_item_paipai_top_bidder, com.telroren.pimenton.channel.R.layout.wl_item_paipai_top_bidder});
        // Views located by id fill slots 8 to 47. Slots 0 to 7 come from the two unlisted views
        // and the includes above, so no slot index is assigned twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.iv_pat_bg, 8);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.ll_pat_auction_seller, 9);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_seller_title, 10);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.iv_pat_auction_seller_avatar, 11);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_seller_name, 12);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.barrier_pat_auction_header_bottom, 13);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.ll_pat_auction_status, 14);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_total_countdown, 15);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_bid_countdown, 16);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_highest, 17);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_seller, 18);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_relation, 19);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_threshold, 20);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.cl_pat_auction_actions, 21);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_settings, 22);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_applications, 23);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_bid, 24);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_auction_start, 25);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.flow_pat_auction_actions, 26);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_application_badge, 27);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.ll_pat_boss_ranking, 28);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_boss_title, 29);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_host, 30);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_1, 31);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_2, 32);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_3, 33);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_4, 34);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_5, 35);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_6, 36);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_7, 37);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.iv_highest_bg, 38);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_highest_value, 39);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_host_label, 40);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pat_witness_label, 41);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.like_mic_1, 42);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.like_mic_2, 43);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.like_mic_3, 44);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.like_mic_4, 45);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.like_mic_5, 46);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.like_mic_6, 47);
    }
    /**
     * Root ConstraintLayout from slot 0. bindings[0] is not among the views passed to the parent
     * constructor, so this class keeps its own reference to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns a 48-element array indexed by the slot
     * numbers from sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentVoicePatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the parent is the local field count, one per included child binding,
     * matching case ids 0 to 5 in onFieldChange. Each cast must match the class of the view
     * actually at that slot, or a ClassCastException is thrown while the binding is built.
     */
    private FragmentVoicePatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.telroren.pimenton.channel.widget.seatView.PatHostSeatView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.telroren.pimenton.channel.widget.seatView.PatMicSeatView) bindings[31]
            , (com.telroren.pimenton.channel.widget.seatView.PatMicSeatView) bindings[32]
            , (com.telroren.pimenton.channel.widget.seatView.PatMicSeatView) bindings[33]
            , (com.telroren.pimenton.channel.widget.seatView.PatMicSeatView) bindings[34]
            , (com.telroren.pimenton.channel.widget.seatView.PatMicSeatView) bindings[35]
            , (com.telroren.pimenton.channel.widget.seatView.PatMicSeatView) bindings[36]
            , (com.telroren.pimenton.channel.widget.seatView.PatMicSeatView) bindings[37]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[26]
            , (com.telroren.pimenton.channel.databinding.ContainerPatFlowBinding) bindings[5]
            , (com.telroren.pimenton.channel.databinding.ContainerPatLoveBinding) bindings[6]
            , (com.telroren.pimenton.channel.databinding.ContainerPatTimeBinding) bindings[7]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.telroren.pimenton.channel.mic.pat.PatLikeView) bindings[42]
            , (com.telroren.pimenton.channel.mic.pat.PatLikeView) bindings[43]
            , (com.telroren.pimenton.channel.mic.pat.PatLikeView) bindings[44]
            , (com.telroren.pimenton.channel.mic.pat.PatLikeView) bindings[45]
            , (com.telroren.pimenton.channel.mic.pat.PatLikeView) bindings[46]
            , (com.telroren.pimenton.channel.mic.pat.PatLikeView) bindings[47]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telroren.pimenton.channel.databinding.WlItemPaipaiTopBidderBinding) bindings[2]
            , (com.telroren.pimenton.channel.databinding.WlItemPaipaiTopBidderBinding) bindings[3]
            , (com.telroren.pimenton.channel.databinding.WlItemPaipaiTopBidderBinding) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (com.telroren.pimenton.channel.widget.CenteredCompoundDrawableTextView) bindings[23]
            , (com.telroren.pimenton.channel.widget.CenteredCompoundDrawableTextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.telroren.pimenton.channel.widget.CenteredCompoundDrawableTextView) bindings[22]
            , (com.telroren.pimenton.channel.widget.CenteredCompoundDrawableTextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            );
        // Registering each included binding as contained ties it to this binding, so its rebind
        // requests are routed through here instead of being scheduled on their own.
        setContainedBinding(this.incPatFlow);
        setContainedBinding(this.incPatLove);
        setContainedBinding(this.incPatTime);
        // The top bidders row and the root have no entry in the id map, so the mapper finds them
        // another way; their tags are reset to null once the slots are read.
        this.llPatTopBidders.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.patBoss1);
        setContainedBinding(this.patBoss2);
        setContainedBinding(this.patBoss3);
        // setRootTag records this binding on the root view, so a later lookup from that view
        // returns this instance. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        patBoss1.invalidateAll();
        patBoss2.invalidateAll();
        patBoss3.invalidateAll();
        incPatFlow.invalidateAll();
        incPatLove.invalidateAll();
        incPatTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (patBoss1.hasPendingBindings()) {
            return true;
        }
        if (patBoss2.hasPendingBindings()) {
            return true;
        }
        if (patBoss3.hasPendingBindings()) {
            return true;
        }
        if (incPatFlow.hasPendingBindings()) {
            return true;
        }
        if (incPatLove.hasPendingBindings()) {
            return true;
        }
        if (incPatTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patBoss1.setLifecycleOwner(lifecycleOwner);
        patBoss2.setLifecycleOwner(lifecycleOwner);
        patBoss3.setLifecycleOwner(lifecycleOwner);
        incPatFlow.setLifecycleOwner(lifecycleOwner);
        incPatLove.setLifecycleOwner(lifecycleOwner);
        incPatTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPatBossTwoChanged((com.telroren.pimenton.channel.databinding.WlItemPaipaiTopBidderBinding) object, fieldId);
            case 1 :
                return onFlowContainerChanged((com.telroren.pimenton.channel.databinding.ContainerPatFlowBinding) object, fieldId);
            case 2 :
                return onTimeContainerChanged((com.telroren.pimenton.channel.databinding.ContainerPatTimeBinding) object, fieldId);
            case 3 :
                return onLoveContainerChanged((com.telroren.pimenton.channel.databinding.ContainerPatLoveBinding) object, fieldId);
            case 4 :
                return onPatBossOneChanged((com.telroren.pimenton.channel.databinding.WlItemPaipaiTopBidderBinding) object, fieldId);
            case 5 :
                return onPatBossThreeChanged((com.telroren.pimenton.channel.databinding.WlItemPaipaiTopBidderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the flow container dirty, and a single-property
     * change returns false. Example: with a mask of 0, a BR._all change ORs in 0x2, leaving 0x2,
     * so hasPendingBindings turns true.
     */
    private boolean onFlowContainerChanged(com.telroren.pimenton.channel.databinding.ContainerPatFlowBinding FlowContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoveContainerChanged(com.telroren.pimenton.channel.databinding.ContainerPatLoveBinding LoveContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeContainerChanged(com.telroren.pimenton.channel.databinding.ContainerPatTimeBinding TimeContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPatBossOneChanged(com.telroren.pimenton.channel.databinding.WlItemPaipaiTopBidderBinding PatBossOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * patBoss2 owns bit 0x1 even though it is the second bidder, because bit order follows local
     * field ids rather than slot numbers.
     */
    private boolean onPatBossTwoChanged(com.telroren.pimenton.channel.databinding.WlItemPaipaiTopBidderBinding PatBossTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPatBossThreeChanged(com.telroren.pimenton.channel.databinding.WlItemPaipaiTopBidderBinding PatBossThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(patBoss1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(patBoss2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(patBoss3);
        androidx.databinding.ViewDataBinding.executeBindingsOn(incPatFlow);
        androidx.databinding.ViewDataBinding.executeBindingsOn(incPatLove);
        androidx.databinding.ViewDataBinding.executeBindingsOn(incPatTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patBoss2
        flag 1 (0x2L): incPatFlow
        flag 2 (0x4L): incPatTime
        flag 3 (0x8L): incPatLove
        flag 4 (0x10L): patBoss1
        flag 5 (0x20L): patBoss3
        flag 6 (0x40L): null
    flag mapping end*/
}
