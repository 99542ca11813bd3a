/*
 * Holds final references to the views of fragment_voice_pat: a host seat and seven mic seats, six
 * like views, two card containers, a ranking with three nested top-bidder bindings, and action
 * buttons placed by a ConstraintLayout Flow. It also holds the bindings of three included
 * container layouts. Every reference is set once through the constructor. The static factories
 * inflate the layout or wrap an existing root through the default binding component. The class
 * keeps no other state and runs no logic of its own.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.mic.pat.PatLikeView;
import com.telroren.pimenton.channel.widget.CenteredCompoundDrawableTextView;
import com.telroren.pimenton.channel.widget.seatView.PatHostSeatView;
import com.telroren.pimenton.channel.widget.seatView.PatMicSeatView;

public abstract class FragmentVoicePatBinding extends ViewDataBinding {
    /**
     * ConstraintLayout Barrier; it sits at the outer edge of the views it references, so anything
     * constrained to it moves when those views change size or visibility.
     */
    public final Barrier barrierPatAuctionHeaderBottom;
    /**
     * The host seat is a PatHostSeatView, a different type from the seven PatMicSeatView seats
     * that follow.
     */
    public final PatHostSeatView chatroomMpMicHost;
    public final ConstraintLayout clPatAuctionActions;
    public final PatMicSeatView coupleMic1;
    public final PatMicSeatView coupleMic2;
    public final PatMicSeatView coupleMic3;
    public final PatMicSeatView coupleMic4;
    public final PatMicSeatView coupleMic5;
    public final PatMicSeatView coupleMic6;
    /**
     * coupleMic7 has no matching like view; the PatLikeView fields stop at likeMic6.
     */
    public final PatMicSeatView coupleMic7;
    /**
     * Flow positions the views it references as a group, so changing the visibility of one can
     * shift the others.
     */
    public final Flow flowPatAuctionActions;
    /**
     * These three fields are bindings of included layouts rather than views; their children are
     * reached through each binding's own fields.
     */
    public final ContainerPatFlowBinding incPatFlow;
    public final ContainerPatLoveBinding incPatLove;
    public final ContainerPatTimeBinding incPatTime;
    public final ImageView heartValueLayout;
    public final ImageView ivPatAuctionSellerAvatar;
    public final ImageView ivPatHeart;
    public final PatLikeView likeMic1;
    public final PatLikeView likeMic2;
    public final PatLikeView likeMic3;
    public final PatLikeView likeMic4;
    public final PatLikeView likeMic5;
    public final PatLikeView likeMic6;
    public final LinearLayout sellerCardContainer;
    public final LinearLayout statusCard;
    public final LinearLayout llPatBossRanking;
    public final LinearLayout llPatTopBidders;
    /**
     * Three fields of the same binding type with no array, so code touching all three must name
     * each one.
     */
    public final WlItemPaipaiTopBidderBinding patBoss1;
    public final WlItemPaipaiTopBidderBinding patBoss2;
    public final WlItemPaipaiTopBidderBinding patBoss3;
    public final TextView heartValueText;
    public final TextView applicationsBadge;
    /**
     * Four of the text views are CenteredCompoundDrawableTextView, and the constructor requires
     * that type for them; a plain TextView passed there will not compile.
     */
    public final CenteredCompoundDrawableTextView tvPatAuctionApplications;
    public final CenteredCompoundDrawableTextView bidButton;
    public final TextView statusCountdownText;
    public final TextView statusAmountText;
    public final TextView statusTitleText;
    public final TextView statusBidderText;
    public final TextView sellerNameText;
    public final TextView tvPatAuctionSellerTitle;
    public final CenteredCompoundDrawableTextView inviteButton;
    public final CenteredCompoundDrawableTextView startAuctionButton;
    public final TextView statusHintText;
    public final TextView statusStateText;
    public final TextView tvPatBossTitle;
    public final TextView hostTagText;
    public final TextView hostTagView;

    /**
     * Parameters follow the field declaration order exactly, 47 views after the three base
     * arguments. Many share TextView or PatMicSeatView, so a swapped pair compiles and silently
     * wires the wrong view.
     */
    protected FragmentVoicePatBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierPatAuctionHeaderBottom, PatHostSeatView chatroomMpMicHost, ConstraintLayout clPatAuctionActions, PatMicSeatView coupleMic1, PatMicSeatView coupleMic2, PatMicSeatView coupleMic3, PatMicSeatView coupleMic4, PatMicSeatView coupleMic5, PatMicSeatView coupleMic6, PatMicSeatView coupleMic7, Flow flowPatAuctionActions, ContainerPatFlowBinding incPatFlow, ContainerPatLoveBinding incPatLove, ContainerPatTimeBinding incPatTime, ImageView heartValueLayout, ImageView ivPatAuctionSellerAvatar, ImageView ivPatHeart, PatLikeView likeMic1, PatLikeView likeMic2, PatLikeView likeMic3, PatLikeView likeMic4, PatLikeView likeMic5, PatLikeView likeMic6, LinearLayout sellerCardContainer, LinearLayout statusCard, LinearLayout llPatBossRanking, LinearLayout llPatTopBidders, WlItemPaipaiTopBidderBinding patBoss1, WlItemPaipaiTopBidderBinding patBoss2, WlItemPaipaiTopBidderBinding patBoss3, TextView heartValueText, TextView applicationsBadge, CenteredCompoundDrawableTextView tvPatAuctionApplications, CenteredCompoundDrawableTextView bidButton, TextView statusCountdownText, TextView statusAmountText, TextView statusTitleText, TextView statusBidderText, TextView sellerNameText, TextView tvPatAuctionSellerTitle, CenteredCompoundDrawableTextView inviteButton, CenteredCompoundDrawableTextView startAuctionButton, TextView statusHintText, TextView statusStateText, TextView tvPatBossTitle, TextView hostTagText, TextView hostTagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierPatAuctionHeaderBottom = barrierPatAuctionHeaderBottom;
        this.chatroomMpMicHost = chatroomMpMicHost;
        this.clPatAuctionActions = clPatAuctionActions;
        this.coupleMic1 = coupleMic1;
        this.coupleMic2 = coupleMic2;
        this.coupleMic3 = coupleMic3;
        this.coupleMic4 = coupleMic4;
        this.coupleMic5 = coupleMic5;
        this.coupleMic6 = coupleMic6;
        this.coupleMic7 = coupleMic7;
        this.flowPatAuctionActions = flowPatAuctionActions;
        this.incPatFlow = incPatFlow;
        this.incPatLove = incPatLove;
        this.incPatTime = incPatTime;
        this.heartValueLayout = heartValueLayout;
        this.ivPatAuctionSellerAvatar = ivPatAuctionSellerAvatar;
        this.ivPatHeart = ivPatHeart;
        this.likeMic1 = likeMic1;
        this.likeMic2 = likeMic2;
        this.likeMic3 = likeMic3;
        this.likeMic4 = likeMic4;
        this.likeMic5 = likeMic5;
        this.likeMic6 = likeMic6;
        this.sellerCardContainer = sellerCardContainer;
        this.statusCard = statusCard;
        this.llPatBossRanking = llPatBossRanking;
        this.llPatTopBidders = llPatTopBidders;
        this.patBoss1 = patBoss1;
        this.patBoss2 = patBoss2;
        this.patBoss3 = patBoss3;
        this.heartValueText = heartValueText;
        this.applicationsBadge = applicationsBadge;
        this.tvPatAuctionApplications = tvPatAuctionApplications;
        this.bidButton = bidButton;
        this.statusCountdownText = statusCountdownText;
        this.statusAmountText = statusAmountText;
        this.statusTitleText = statusTitleText;
        this.statusBidderText = statusBidderText;
        this.sellerNameText = sellerNameText;
        this.tvPatAuctionSellerTitle = tvPatAuctionSellerTitle;
        this.inviteButton = inviteButton;
        this.startAuctionButton = startAuctionButton;
        this.statusHintText = statusHintText;
        this.statusStateText = statusStateText;
        this.tvPatBossTitle = tvPatBossTitle;
        this.hostTagText = hostTagText;
        this.hostTagView = hostTagView;
    }

    /**
     * Builds the binding for fragment_voice_pat via inflateInternal; with attachToRoot false, root
     * only supplies layout parameters and the returned root is not added to it.
     */
    public static FragmentVoicePatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_pat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVoicePatBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching: layout parameters on the XML root are not applied until the
        // caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentVoicePatBinding bind(View view) {
        // Wraps a root that was inflated elsewhere and casts the library's result to this type, so
        // the view must be the root of fragment_voice_pat.
        return (FragmentVoicePatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_voice_pat);
    }
}
