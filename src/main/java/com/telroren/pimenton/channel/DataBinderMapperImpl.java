/*
 * Resolves this module's data-binding layouts. A layout resource id is first turned into a local
 * number from 1 to 99 through a static table, and getDataBinder uses that number to pick one of
 * two switch methods, which check the root view's tag text and construct the matching binding
 * class. Local numbers 1 to 50 go to bindFirstGroup and 51 to 99 to bindSecondGroup, so the
 * constants, the lookup table and the two switches must stay in step. getLayoutId works the other
 * way, from a tag text back to a resource id, and convertBrIdToString turns a binding-variable id
 * into its name. collectDependencies returns the mappers of the other modules, and every table is
 * filled once in a static initializer and only read afterwards.
 */
package com.telroren.pimenton.channel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.databinding.ContainerCoupleFlowBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerPatAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerPatFlowBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerPatLoveBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerPatTimeBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerRocketLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerVoiBottomMenuBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerVoiPkControlLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerWealthLevelUpLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogCharmLevelUpLayBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogChatHallGrabRedPacketBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogLiveFunctionLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogLiveOwnerExitFunctionLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogPatBandingBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogPatNobandingBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogUserCardLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiInputPanelBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiPkDogfallBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiPkLoseBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiPkWinnerBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogWealthLevelUpLayBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentRoomInnerMessageBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentRoomOuterMessageBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentVoiceCoupleBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentVoicePatBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentVoicePkBindingImpl;
import com.telroren.pimenton.channel.databinding.ItemPatRelationBindingImpl;
import com.telroren.pimenton.channel.databinding.WlAnnualGiftCombanneLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlCommonVcDbLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlCommonVcDtHfBindingImpl;
import com.telroren.pimenton.channel.databinding.WlCommonVcHlDtHfBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerBigGiftAnimLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerCommonJoinAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerDesireLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerDoubleHitAnimLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerGiftComboBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerGiftPanelLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerGiftUserLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerGiftUserListBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerHeaderMenuLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerLiveAnnouncementLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerMessageLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerMicListLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerMountJoinAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerNoticeNotifyBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerNotifyListLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerOfficialJoinAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerPaipaiRelationEncounterBannerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerRoomEmotionTabBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerRoomStatusLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerSendGiftDetailLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerSpanTextBannerLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlContainerTwoHeaderLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlCoupleHeartDialogBindingImpl;
import com.telroren.pimenton.channel.databinding.WlCoupleOperatorPopBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogAbsMicqueueLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogGiftTitleRuleBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogMicPkInviteLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogPaipaiBidBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogPickMicListBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogPkGiftLayerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogRoomRechargeLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogRoomTemplateBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogVoiceBlockInputLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogVoiceRoomEndLiveBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlDialogVrEmotionListBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentDiyGiftDetailBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentEmoContainerLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentGiftTabBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentGiftTabNewBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentMicQueueLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentMultiRoomPkBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoiMainLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoice1BindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoice3BindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoice9BindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoiceLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlFragmentVoiceRankTabBindingImpl;
import com.telroren.pimenton.channel.databinding.WlIncludePersonalChargeLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlIncludePersonalCharmLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlIncludePersonalEleganceLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlIncludePersonalWealthLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemGiftListJdNewBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemListGiftBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemListGiftBoxBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemListGiftMicUserBgBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemListPackageGiftItemBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemListPrivilegeGiftItemBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemPaipaiBidGiftBindingImpl;
import com.telroren.pimenton.channel.databinding.WlItemPaipaiTopBidderBindingImpl;
import com.telroren.pimenton.channel.databinding.WlLayoutChatHallHeadlineContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlLayoutDiyGiftDescContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlLayoutFunctionBannerContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlLayoutTopGiftDescContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlLayoutUnlockGiftDescContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.WlVcManagerPopBindingImpl;
import com.telroren.pimenton.channel.databinding.WlVcSettingPopBindingImpl;
import com.telroren.pimenton.channel.databinding.WlVoiceModuleRedPacketRainProgressLayBindingImpl;
import com.telroren.pimenton.channel.databinding.WlVoiceWeddingHeadLayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles only the layouts registered in INTERNAL_LAYOUT_ID_LOOKUP. For any other layout id both
 * getDataBinder overloads return null instead of throwing, so a caller that tries several mappers
 * in turn, such as the ones returned by collectDependencies, can move on to the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers cover 1 to 99 with no gaps and follow the alphabetical order of the
   * layout names, although the declarations below are not sorted. Zero is never used as a local
   * number because SparseIntArray.get reports a missing key as 0, and getDataBinder reads 0 as
   * "not a layout of this module".
   */
  private static final int LAYOUT_ID_CONTAINER_PAT_ANIM = 2;

  /**
   * Value 80 gives (80 - 1) / 50 = 1 in getDataBinder, so this layout is bound by bindSecondGroup.
   * The name lacks the WL_ part that its neighbours have, but the static table pairs it with
   * wl_include_personal_charm_level_lay, and only the value matters for routing.
   */
  private static final int LAYOUT_ID_INCLUDE_PERSONAL_CHARM_LEVEL_LAY = 80;

  /**
   * 81 gives (81 - 1) / 50 = 1, so it is bound by bindSecondGroup, next to the charge and charm
   * entries on either side.
   */
  private static final int LAYOUT_ID_WL_INCLUDE_PERSONAL_ELEGANCE_LEVEL_LAY = 81;

  /**
   * 37 gives (37 - 1) / 50 = 0, so getDataBinder sends this layout to bindFirstGroup.
   */
  private static final int LAYOUT_ID_WL_CONTAINER_GIFT_PANEL_LAYOUT_BG = 37;

  private static final int LAYOUT_ID_WL_COUPLE_OPERATOR_POP = 55;

  private static final int LAYOUT_ID_WL_CONTAINER_GIFT_USER_LAY = 38;

  /**
   * Like the charm constant above, this name lacks the WL_ part, yet it is paired with
   * wl_include_personal_wealth_level_lay. Its value 82 routes it to bindSecondGroup because (82 -
   * 1) / 50 = 1.
   */
  private static final int LAYOUT_ID_INCLUDE_PERSONAL_WEALTH_LEVEL_LAY = 82;

  private static final int LAYOUT_ID_WL_CONTAINER_GIFT_USER_LIST_BG = 39;

  private static final int LAYOUT_ID_WL_ITEM_GIFT_LIST_JD_NEW = 83;

  /**
   * 5 gives (5 - 1) / 50 = 0, so this layout belongs to bindFirstGroup.
   */
  private static final int LAYOUT_ID_CONTAINER_PAT_TIME = 5;

  private static final int LAYOUT_ID_WL_ITEM_LIST_GIFT_BG = 84;

  private static final int LAYOUT_ID_WL_CONTAINER_HEADER_MENU_LAYOUT_BG = 40;

  private static final int LAYOUT_ID_WL_ITEM_LIST_GIFT_BOX_BG = 85;

  private static final int LAYOUT_ID_WL_CONTAINER_LIVE_ANNOUNCEMENT_LAYOUT = 41;

  private static final int LAYOUT_ID_WL_ITEM_LIST_GIFT_MIC_USER_BG = 86;

  /**
   * 42 falls in the first block of fifty: (42 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ID_WL_CONTAINER_MESSAGE_LAYOUT = 42;

  private static final int LAYOUT_ID_WL_ITEM_LIST_PACKAGE_GIFT_ITEM = 87;

  private static final int LAYOUT_ID_WL_CONTAINER_MIC_LIST_LAYOUT = 43;

  private static final int LAYOUT_ID_WL_ITEM_LIST_PRIVILEGE_GIFT_ITEM = 88;

  private static final int LAYOUT_ID_WL_CONTAINER_MOUNT_JOIN_ANIM = 44;

  private static final int LAYOUT_ID_WL_ITEM_PAIPAI_BID_GIFT = 89;

  private static final int LAYOUT_ID_WL_CONTAINER_NOTICE_NOTIFY = 45;

  private static final int LAYOUT_ID_WL_ITEM_PAIPAI_TOP_BIDDER = 90;

  private static final int LAYOUT_ID_WL_CONTAINER_NOTIFY_LIST_LAYOUT = 46;

  private static final int LAYOUT_ID_WL_LAYOUT_CHAT_HALL_HEADLINE_CONTAINER = 91;

  private static final int LAYOUT_ID_WL_CONTAINER_OFFICIAL_JOIN_ANIM = 47;

  private static final int LAYOUT_ID_WL_LAYOUT_DIY_GIFT_DESC_CONTAINER = 92;

  private static final int LAYOUT_ID_WL_CONTAINER_PAIPAI_RELATION_ENCOUNTER_BANNER = 48;

  private static final int LAYOUT_ID_WL_LAYOUT_FUNCTION_BANNER_CONTAINER = 93;

  /**
   * 4 gives (4 - 1) / 50 = 0, so bindFirstGroup handles it.
   */
  private static final int LAYOUT_ID_CONTAINER_PAT_LOVE = 4;

  private static final int LAYOUT_ID_WL_LAYOUT_TOP_GIFT_DESC_CONTAINER = 94;

  /**
   * 10 gives (10 - 1) / 50 = 0. It is the first of the dialog_ layouts in alphabetical order,
   * right after the nine container_ layouts numbered 1 to 9.
   */
  private static final int LAYOUT_ID_DIALOG_CHARM_LEVEL_UP_LAY = 10;

  private static final int LAYOUT_ID_WL_LAYOUT_UNLOCK_GIFT_DESC_CONTAINER = 95;

  private static final int LAYOUT_ID_WL_CONTAINER_ROOM_EMOTION_TAB = 49;

  private static final int LAYOUT_ID_WL_VC_MANAGER_POP = 96;

  private static final int LAYOUT_ID_WL_VC_SETTING_POP = 97;

  /**
   * 9 gives (9 - 1) / 50 = 0 and is the last of the container_ layouts in alphabetical order.
   */
  private static final int LAYOUT_ID_CONTAINER_WEALTH_LEVEL_UP_LAYOUT = 9;

  private static final int LAYOUT_ID_CONTAINER_VOI_PK_CONTROL_LAYOUT = 8;

  private static final int LAYOUT_ID_WL_VOICE_MODULE_RED_PACKET_RAIN_PROGRESS_LAY = 98;

  /**
   * 50 is the highest number bindFirstGroup serves: (50 - 1) / 50 = 0. It is the last case in that
   * method's switch.
   */
  private static final int LAYOUT_ID_WL_CONTAINER_ROOM_STATUS_LAYOUT_BG = 50;

  /**
   * 99 is the highest local number, and it still gives (99 - 1) / 50 = 1. A number of 101 or more
   * would give an index of 2, which getDataBinder has no branch for, so that layout would end in
   * the null return.
   */
  private static final int LAYOUT_ID_WL_VOICE_WEDDING_HEAD_LAY = 99;

  /**
   * 51 is the lowest number bindSecondGroup serves: (51 - 1) / 50 = 1. It is the first case in
   * that method's switch.
   */
  private static final int LAYOUT_ID_WL_CONTAINER_SEND_GIFT_DETAIL_LAYOUT_BG = 51;

  /**
   * 6 gives (6 - 1) / 50 = 0, so bindFirstGroup handles it.
   */
  private static final int LAYOUT_ID_CONTAINER_ROCKET_LAYOUT = 6;

  private static final int LAYOUT_ID_CONTAINER_VOI_BOTTOM_MENU = 7;

  private static final int LAYOUT_ID_WL_CONTAINER_SPAN_TEXT_BANNER_LAYOUT = 52;

  private static final int LAYOUT_ID_WL_CONTAINER_TWO_HEADER_LAYOUT_BG = 53;

  /**
   * 3 gives (3 - 1) / 50 = 0, so bindFirstGroup handles it.
   */
  private static final int LAYOUT_ID_CONTAINER_PAT_FLOW = 3;

  private static final int LAYOUT_ID_DIALOG_CHAT_HALL_GRAB_RED_PACKET = 11;

  private static final int LAYOUT_ID_WL_COUPLE_HEART_DIALOG = 54;

  private static final int LAYOUT_ID_DIALOG_LIVE_FUNCTION_LAYOUT = 12;

  private static final int LAYOUT_ID_WL_DIALOG_ABS_MICQUEUE_LAY = 56;

  private static final int LAYOUT_ID_DIALOG_LIVE_OWNER_EXIT_FUNCTION_LAYOUT = 13;

  private static final int LAYOUT_ID_WL_DIALOG_GIFT_TITLE_RULE = 57;

  private static final int LAYOUT_ID_DIALOG_PAT_BANDING = 14;

  private static final int LAYOUT_ID_WL_DIALOG_MIC_PK_INVITE_LAY = 58;

  private static final int LAYOUT_ID_DIALOG_PAT_NOBANDING = 15;

  private static final int LAYOUT_ID_WL_DIALOG_PAIPAI_BID = 59;

  private static final int LAYOUT_ID_DIALOG_USER_CARD_LAYOUT = 16;

  private static final int LAYOUT_ID_WL_DIALOG_PICK_MIC_LIST = 60;

  private static final int LAYOUT_ID_DIALOG_VOI_INPUT_PANEL = 17;

  private static final int LAYOUT_ID_WL_DIALOG_PK_GIFT_LAYER = 61;

  private static final int LAYOUT_ID_DIALOG_VOI_PK_DOGFALL = 18;

  private static final int LAYOUT_ID_WL_DIALOG_ROOM_RECHARGE_LAY = 62;

  private static final int LAYOUT_ID_DIALOG_VOI_PK_LOSE = 19;

  private static final int LAYOUT_ID_WL_DIALOG_ROOM_TEMPLATE = 63;

  private static final int LAYOUT_ID_DIALOG_VOI_PK_WINNER = 20;

  private static final int LAYOUT_ID_WL_DIALOG_VOICE_BLOCK_INPUT_LAY = 64;

  private static final int LAYOUT_ID_DIALOG_WEALTH_LEVEL_UP_LAY = 21;

  private static final int LAYOUT_ID_WL_DIALOG_VOICE_ROOM_END_LIVE_BG = 65;

  /**
   * 22 gives (22 - 1) / 50 = 0. It is the first of the fragment_ layouts, which follow the twelve
   * dialog_ layouts numbered 10 to 21.
   */
  private static final int LAYOUT_ID_FRAGMENT_ROOM_INNER_MESSAGE = 22;

  private static final int LAYOUT_ID_WL_DIALOG_VR_EMOTION_LIST_BG = 66;

  private static final int LAYOUT_ID_FRAGMENT_ROOM_OUTER_MESSAGE = 23;

  private static final int LAYOUT_ID_FRAGMENT_VOICE_COUPLE = 24;

  private static final int LAYOUT_ID_WL_FRAGMENT_DIY_GIFT_DETAIL = 67;

  private static final int LAYOUT_ID_FRAGMENT_VOICE_PAT = 25;

  private static final int LAYOUT_ID_WL_FRAGMENT_EMO_CONTAINER_LAYOUT = 68;

  private static final int LAYOUT_ID_FRAGMENT_VOICE_PK = 26;

  private static final int LAYOUT_ID_WL_FRAGMENT_GIFT_TAB_BG = 69;

  private static final int LAYOUT_ID_ITEM_PAT_RELATION = 27;

  private static final int LAYOUT_ID_WL_FRAGMENT_GIFT_TAB_NEW_BG = 70;

  /**
   * 28 gives (28 - 1) / 50 = 0. It starts the wl_ layouts, which run from here up to 99 and are
   * split between both bind methods.
   */
  private static final int LAYOUT_ID_WL_ANNUAL_GIFT_COMBANNE_LAY = 28;

  private static final int LAYOUT_ID_WL_FRAGMENT_MIC_QUEUE_LAY = 71;

  private static final int LAYOUT_ID_WL_COMMON_VC_DB_LAY = 29;

  private static final int LAYOUT_ID_WL_FRAGMENT_MULTI_ROOM_PK = 72;

  private static final int LAYOUT_ID_WL_COMMON_VC_DT_HF = 30;

  private static final int LAYOUT_ID_WL_FRAGMENT_VOI_MAIN_LAYOUT = 73;

  private static final int LAYOUT_ID_WL_COMMON_VC_HL_DT_HF = 31;

  /**
   * 74 gives (74 - 1) / 50 = 1, so bindSecondGroup builds this binding.
   */
  private static final int LAYOUT_ID_WL_FRAGMENT_VOICE_1 = 74;

  private static final int LAYOUT_ID_WL_CONTAINER_BIG_GIFT_ANIM_LAYOUT = 32;

  private static final int LAYOUT_ID_WL_FRAGMENT_VOICE_3 = 75;

  private static final int LAYOUT_ID_WL_CONTAINER_COMMON_JOIN_ANIM = 33;

  private static final int LAYOUT_ID_WL_FRAGMENT_VOICE_9 = 76;

  private static final int LAYOUT_ID_WL_CONTAINER_DESIRE_LAYOUT = 34;

  private static final int LAYOUT_ID_WL_FRAGMENT_VOICE_LAYOUT_BG = 77;

  private static final int LAYOUT_ID_WL_CONTAINER_DOUBLE_HIT_ANIM_LAYOUT = 35;

  private static final int LAYOUT_ID_WL_FRAGMENT_VOICE_RANK_TAB = 78;

  private static final int LAYOUT_ID_WL_CONTAINER_GIFT_COMBO = 36;

  private static final int LAYOUT_ID_WL_INCLUDE_PERSONAL_CHARGE_LEVEL_LAY = 79;

  /**
   * 1 is the lowest local number: (1 - 1) / 50 = 0 selects bindFirstGroup. Starting at 1 keeps
   * every real layout distinguishable from the 0 that the lookup returns for unknown keys.
   */
  private static final int LAYOUT_ID_CONTAINER_COUPLE_FLOW = 1;

  /**
   * Maps a resource id from R.layout to the local number that the bind methods switch on. The
   * capacity hint of 99 matches the number of put calls in the static block below, so the array
   * does not have to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each of the
    // 99 layouts gets exactly one entry, in the same alphabetical order as its local number, so
    // entry n of this block holds local number n.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_couple_flow, LAYOUT_ID_CONTAINER_COUPLE_FLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_pat_anim, LAYOUT_ID_CONTAINER_PAT_ANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_pat_flow, LAYOUT_ID_CONTAINER_PAT_FLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_pat_love, LAYOUT_ID_CONTAINER_PAT_LOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_pat_time, LAYOUT_ID_CONTAINER_PAT_TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_rocket_layout, LAYOUT_ID_CONTAINER_ROCKET_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_voi_bottom_menu, LAYOUT_ID_CONTAINER_VOI_BOTTOM_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_voi_pk_control_layout, LAYOUT_ID_CONTAINER_VOI_PK_CONTROL_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_wealth_level_up_layout, LAYOUT_ID_CONTAINER_WEALTH_LEVEL_UP_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charm_level_up_lay, LAYOUT_ID_DIALOG_CHARM_LEVEL_UP_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_hall_grab_red_packet, LAYOUT_ID_DIALOG_CHAT_HALL_GRAB_RED_PACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_function_layout, LAYOUT_ID_DIALOG_LIVE_FUNCTION_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_owner_exit_function_layout, LAYOUT_ID_DIALOG_LIVE_OWNER_EXIT_FUNCTION_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pat_banding, LAYOUT_ID_DIALOG_PAT_BANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pat_nobanding, LAYOUT_ID_DIALOG_PAT_NOBANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_card_layout, LAYOUT_ID_DIALOG_USER_CARD_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_input_panel, LAYOUT_ID_DIALOG_VOI_INPUT_PANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_pk_dogfall, LAYOUT_ID_DIALOG_VOI_PK_DOGFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_pk_lose, LAYOUT_ID_DIALOG_VOI_PK_LOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_pk_winner, LAYOUT_ID_DIALOG_VOI_PK_WINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wealth_level_up_lay, LAYOUT_ID_DIALOG_WEALTH_LEVEL_UP_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_inner_message, LAYOUT_ID_FRAGMENT_ROOM_INNER_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_outer_message, LAYOUT_ID_FRAGMENT_ROOM_OUTER_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_couple, LAYOUT_ID_FRAGMENT_VOICE_COUPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_pat, LAYOUT_ID_FRAGMENT_VOICE_PAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_pk, LAYOUT_ID_FRAGMENT_VOICE_PK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pat_relation, LAYOUT_ID_ITEM_PAT_RELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_annual_gift_combanne_lay, LAYOUT_ID_WL_ANNUAL_GIFT_COMBANNE_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_common_vc_db_lay, LAYOUT_ID_WL_COMMON_VC_DB_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_common_vc_dt_hf, LAYOUT_ID_WL_COMMON_VC_DT_HF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_common_vc_hl_dt_hf, LAYOUT_ID_WL_COMMON_VC_HL_DT_HF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_big_gift_anim_layout, LAYOUT_ID_WL_CONTAINER_BIG_GIFT_ANIM_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_common_join_anim, LAYOUT_ID_WL_CONTAINER_COMMON_JOIN_ANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_desire_layout, LAYOUT_ID_WL_CONTAINER_DESIRE_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_double_hit_anim_layout, LAYOUT_ID_WL_CONTAINER_DOUBLE_HIT_ANIM_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_gift_combo, LAYOUT_ID_WL_CONTAINER_GIFT_COMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_gift_panel_layout_bg, LAYOUT_ID_WL_CONTAINER_GIFT_PANEL_LAYOUT_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_gift_user_lay, LAYOUT_ID_WL_CONTAINER_GIFT_USER_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_gift_user_list_bg, LAYOUT_ID_WL_CONTAINER_GIFT_USER_LIST_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_header_menu_layout_bg, LAYOUT_ID_WL_CONTAINER_HEADER_MENU_LAYOUT_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_live_announcement_layout, LAYOUT_ID_WL_CONTAINER_LIVE_ANNOUNCEMENT_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_message_layout, LAYOUT_ID_WL_CONTAINER_MESSAGE_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_mic_list_layout, LAYOUT_ID_WL_CONTAINER_MIC_LIST_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_mount_join_anim, LAYOUT_ID_WL_CONTAINER_MOUNT_JOIN_ANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_notice_notify, LAYOUT_ID_WL_CONTAINER_NOTICE_NOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_notify_list_layout, LAYOUT_ID_WL_CONTAINER_NOTIFY_LIST_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_official_join_anim, LAYOUT_ID_WL_CONTAINER_OFFICIAL_JOIN_ANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_paipai_relation_encounter_banner, LAYOUT_ID_WL_CONTAINER_PAIPAI_RELATION_ENCOUNTER_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_room_emotion_tab, LAYOUT_ID_WL_CONTAINER_ROOM_EMOTION_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_room_status_layout_bg, LAYOUT_ID_WL_CONTAINER_ROOM_STATUS_LAYOUT_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_send_gift_detail_layout_bg, LAYOUT_ID_WL_CONTAINER_SEND_GIFT_DETAIL_LAYOUT_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_span_text_banner_layout, LAYOUT_ID_WL_CONTAINER_SPAN_TEXT_BANNER_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_container_two_header_layout_bg, LAYOUT_ID_WL_CONTAINER_TWO_HEADER_LAYOUT_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_couple_heart_dialog, LAYOUT_ID_WL_COUPLE_HEART_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_couple_operator_pop, LAYOUT_ID_WL_COUPLE_OPERATOR_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_abs_micqueue_lay, LAYOUT_ID_WL_DIALOG_ABS_MICQUEUE_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_gift_title_rule, LAYOUT_ID_WL_DIALOG_GIFT_TITLE_RULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_mic_pk_invite_lay, LAYOUT_ID_WL_DIALOG_MIC_PK_INVITE_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_paipai_bid, LAYOUT_ID_WL_DIALOG_PAIPAI_BID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_pick_mic_list, LAYOUT_ID_WL_DIALOG_PICK_MIC_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_pk_gift_layer, LAYOUT_ID_WL_DIALOG_PK_GIFT_LAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_room_recharge_lay, LAYOUT_ID_WL_DIALOG_ROOM_RECHARGE_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_room_template, LAYOUT_ID_WL_DIALOG_ROOM_TEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_voice_block_input_lay, LAYOUT_ID_WL_DIALOG_VOICE_BLOCK_INPUT_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_voice_room_end_live_bg, LAYOUT_ID_WL_DIALOG_VOICE_ROOM_END_LIVE_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_dialog_vr_emotion_list_bg, LAYOUT_ID_WL_DIALOG_VR_EMOTION_LIST_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_diy_gift_detail, LAYOUT_ID_WL_FRAGMENT_DIY_GIFT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_emo_container_layout, LAYOUT_ID_WL_FRAGMENT_EMO_CONTAINER_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_gift_tab_bg, LAYOUT_ID_WL_FRAGMENT_GIFT_TAB_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_gift_tab_new_bg, LAYOUT_ID_WL_FRAGMENT_GIFT_TAB_NEW_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_mic_queue_lay, LAYOUT_ID_WL_FRAGMENT_MIC_QUEUE_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_multi_room_pk, LAYOUT_ID_WL_FRAGMENT_MULTI_ROOM_PK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voi_main_layout, LAYOUT_ID_WL_FRAGMENT_VOI_MAIN_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voice_1, LAYOUT_ID_WL_FRAGMENT_VOICE_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voice_3, LAYOUT_ID_WL_FRAGMENT_VOICE_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voice_9, LAYOUT_ID_WL_FRAGMENT_VOICE_9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voice_layout_bg, LAYOUT_ID_WL_FRAGMENT_VOICE_LAYOUT_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_fragment_voice_rank_tab, LAYOUT_ID_WL_FRAGMENT_VOICE_RANK_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_include_personal_charge_level_lay, LAYOUT_ID_WL_INCLUDE_PERSONAL_CHARGE_LEVEL_LAY);
    // The resource id for the charm layout maps to a constant spelt without WL_. The pairing is
    // correct by value (80), which is what the lookup and bindSecondGroup both rely on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_include_personal_charm_level_lay, LAYOUT_ID_INCLUDE_PERSONAL_CHARM_LEVEL_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_include_personal_elegance_level_lay, LAYOUT_ID_WL_INCLUDE_PERSONAL_ELEGANCE_LEVEL_LAY);
    // The wealth layout maps to the other constant spelt without WL_. By value (82) it matches the
    // wl_include_personal_wealth_level_lay case in bindSecondGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_include_personal_wealth_level_lay, LAYOUT_ID_INCLUDE_PERSONAL_WEALTH_LEVEL_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_gift_list_jd_new, LAYOUT_ID_WL_ITEM_GIFT_LIST_JD_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_list_gift_bg, LAYOUT_ID_WL_ITEM_LIST_GIFT_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_list_gift_box_bg, LAYOUT_ID_WL_ITEM_LIST_GIFT_BOX_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_list_gift_mic_user_bg, LAYOUT_ID_WL_ITEM_LIST_GIFT_MIC_USER_BG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_list_package_gift_item, LAYOUT_ID_WL_ITEM_LIST_PACKAGE_GIFT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_list_privilege_gift_item, LAYOUT_ID_WL_ITEM_LIST_PRIVILEGE_GIFT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_paipai_bid_gift, LAYOUT_ID_WL_ITEM_PAIPAI_BID_GIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_item_paipai_top_bidder, LAYOUT_ID_WL_ITEM_PAIPAI_TOP_BIDDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_chat_hall_headline_container, LAYOUT_ID_WL_LAYOUT_CHAT_HALL_HEADLINE_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_diy_gift_desc_container, LAYOUT_ID_WL_LAYOUT_DIY_GIFT_DESC_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_function_banner_container, LAYOUT_ID_WL_LAYOUT_FUNCTION_BANNER_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_top_gift_desc_container, LAYOUT_ID_WL_LAYOUT_TOP_GIFT_DESC_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_layout_unlock_gift_desc_container, LAYOUT_ID_WL_LAYOUT_UNLOCK_GIFT_DESC_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_vc_manager_pop, LAYOUT_ID_WL_VC_MANAGER_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_vc_setting_pop, LAYOUT_ID_WL_VC_SETTING_POP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_voice_module_red_packet_rain_progress_lay, LAYOUT_ID_WL_VOICE_MODULE_RED_PACKET_RAIN_PROGRESS_LAY);
    // The last entry stores local number 99. After this line the table holds exactly 99 keys, and
    // any resource id not listed here looks up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wl_voice_wedding_head_lay, LAYOUT_ID_WL_VOICE_WEDDING_HEAD_LAY);
  }

  /**
   * Lists the mappers of the modules this one depends on, so layouts declared there can be bound
   * through the same lookup chain. Every call builds fresh instances, and none of them are cached
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 39 equals the number of add calls that follow, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(39);
    // The mapper from the data binding library's base adapters comes first. The other entries
    // follow the alphabetical order of their package names.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gjwh.voice.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.biz.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.core.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.flutter.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.http.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.im.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.im.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.libresouce.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.login.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.mvvm.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldbean.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldlib.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ops.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.pay.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.permission.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.permissions.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.photopicker.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.protocol.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.report.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.router.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.teenager.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.temporary.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.transmit.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.userinfo.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.web.DataBinderMapperImpl());
    result.add(new com.telroren.wtp.download.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The list is returned without deduplication. If two of these mappers claimed the same layout,
    // the caller's search order would decide which one wins.
    return result;
  }

  /**
   * Builds the binding object for a single-root layout. It returns null when the layout is not one
   * of the 99 registered here and throws when the root view is missing its tag or carries the
   * wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into a local number from 1 to 99, or into 0 when the layout is not
    // registered in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules look up as 0 and skip straight to the null return, which lets
    // another mapper handle them.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the group method, which compares it against the exact
      // text expected for that layout.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be checked against its expected tag
      // text, so it fails here before any binding class is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own bind method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers local numbers 1 to 50, the container_, dialog_, fragment_ and item_ layouts
      // and the wl_ layouts up to wl_container_room_status_layout_bg.
      if (methodIndex == 0) {
        return bindFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers local numbers 51 to 99. No other index can come out of the lookup, because
      // the highest registered number is 99.
      if (methodIndex == 1) {
        return bindSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached both for layouts of other modules and for a group method that found no case, which
    // cannot happen with the current table because every local number from 1 to 99 has a case.
    return null;
  }

  /**
   * Reverse lookup from a tag text to the R.layout id, using the same texts that the bind methods
   * compare against. For example, "layout/container_pat_anim_0" returns
   * R.layout.container_pat_anim.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away. HashMap would accept a null key, but it would never find
    // one, because no null key is ever stored.
    if (tag == null) {
      return 0;
    }
    // The map is held in a nested holder class, so it is built the first time this line runs
    // rather than when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag, such as one from another module or one with a different suffix than _0, also
    // yields 0, so callers see the same result for "null" and "not ours".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id, or null when the id is not in the table. Valid ids
   * here run from 0, which is "_all", to 22, which is "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Accessing InnerBrLookup here is what first builds its table. SparseArray.get returns null
    // for a missing key, so an id such as 23 yields null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The overload for layouts whose root is split into several views. No layout of this module is
   * bound through it, so on every path that does not throw it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check for a use of a merge layout tag.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Reached for foreign layouts, for empty or null view arrays and for tagged views of this
    // module's layouts alike; the caller cannot tell these cases apart.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 99. Every case accepts exactly one tag text, made
   * of "layout/", the layout name and the suffix "_0", and throws IllegalArgumentException on any
   * other tag.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int localizedLayoutId, final Object tag) {
    // The switch labels are the LAYOUT_ID constants, so changing a constant's value moves its case
    // between this method and bindFirstGroup without touching the switch body.
    switch(localizedLayoutId) {
      // Local number 51, the first case of this group. The tag texts checked in this method must
      // match the keys in InnerLayoutIdLookup, or getLayoutId and this check would disagree about
      // the same view.
      case  LAYOUT_ID_WL_CONTAINER_SEND_GIFT_DETAIL_LAYOUT_BG: {
        // The comparison is written with the literal first, so a tag that is not a String, or that
        // differs in any character, simply fails the test instead of throwing a
        // ClassCastException.
        if ("layout/wl_container_send_gift_detail_layout_bg_0".equals(tag)) {
          return new WlContainerSendGiftDetailLayoutBgBindingImpl(component, view);
        }
        // The message includes the received tag, which shows at once whether the view came from
        // another layout or from a variant with a different suffix.
        throw new IllegalArgumentException("The tag for wl_container_send_gift_detail_layout_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_SPAN_TEXT_BANNER_LAYOUT: {
        if ("layout/wl_container_span_text_banner_layout_0".equals(tag)) {
          return new WlContainerSpanTextBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_span_text_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_TWO_HEADER_LAYOUT_BG: {
        if ("layout/wl_container_two_header_layout_bg_0".equals(tag)) {
          return new WlContainerTwoHeaderLayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_two_header_layout_bg is invalid. Received: " + tag);
      }
      // Local number 54. Like each case here, it can only be reached after getDataBinder has
      // confirmed the tag is non-null, so the message never prints a null tag.
      case  LAYOUT_ID_WL_COUPLE_HEART_DIALOG: {
        if ("layout/wl_couple_heart_dialog_0".equals(tag)) {
          return new WlCoupleHeartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_couple_heart_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_COUPLE_OPERATOR_POP: {
        if ("layout/wl_couple_operator_pop_0".equals(tag)) {
          return new WlCoupleOperatorPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_couple_operator_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_DIALOG_ABS_MICQUEUE_LAY: {
        if ("layout/wl_dialog_abs_micqueue_lay_0".equals(tag)) {
          return new WlDialogAbsMicqueueLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_dialog_abs_micqueue_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_DIALOG_GIFT_TITLE_RULE: {
        if ("layout/wl_dialog_gift_title_rule_0".equals(tag)) {
          return new WlDialogGiftTitleRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_dialog_gift_title_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_DIALOG_MIC_PK_INVITE_LAY: {
        if ("layout/wl_dialog_mic_pk_invite_lay_0".equals(tag)) {
          return new WlDialogMicPkInviteLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_dialog_mic_pk_invite_lay is invalid. Received: " + tag);
      }
      // Local number 59. The binding class is built directly from the view passed in; this method
      // neither inflates anything nor keeps a reference to the result.
      case  LAYOUT_ID_WL_DIALOG_PAIPAI_BID: {
        if ("layout/wl_dialog_paipai_bid_0".equals(tag)) {
          return new WlDialogPaipaiBidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_dialog_paipai_bid is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_DIALOG_PICK_MIC_LIST: {
        if ("layout/wl_dialog_pick_mic_list_0".equals(tag)) {
          return new WlDialogPickMicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_dialog_pick_mic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_DIALOG_PK_GIFT_LAYER: {
        if ("layout/wl_dialog_pk_gift_layer_0".equals(tag)) {
          return new WlDialogPkGiftLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_dialog_pk_gift_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_DIALOG_ROOM_RECHARGE_LAY: {
        if ("layout/wl_dialog_room_recharge_lay_0".equals(tag)) {
          return new WlDialogRoomRechargeLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_dialog_room_recharge_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_DIALOG_ROOM_TEMPLATE: {
        if ("layout/wl_dialog_room_template_0".equals(tag)) {
          return new WlDialogRoomTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_dialog_room_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_DIALOG_VOICE_BLOCK_INPUT_LAY: {
        if ("layout/wl_dialog_voice_block_input_lay_0".equals(tag)) {
          return new WlDialogVoiceBlockInputLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_dialog_voice_block_input_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_DIALOG_VOICE_ROOM_END_LIVE_BG: {
        if ("layout/wl_dialog_voice_room_end_live_bg_0".equals(tag)) {
          return new WlDialogVoiceRoomEndLiveBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_dialog_voice_room_end_live_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_DIALOG_VR_EMOTION_LIST_BG: {
        if ("layout/wl_dialog_vr_emotion_list_bg_0".equals(tag)) {
          return new WlDialogVrEmotionListBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_dialog_vr_emotion_list_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_FRAGMENT_DIY_GIFT_DETAIL: {
        if ("layout/wl_fragment_diy_gift_detail_0".equals(tag)) {
          return new WlFragmentDiyGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_diy_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_FRAGMENT_EMO_CONTAINER_LAYOUT: {
        if ("layout/wl_fragment_emo_container_layout_0".equals(tag)) {
          return new WlFragmentEmoContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_emo_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_FRAGMENT_GIFT_TAB_BG: {
        if ("layout/wl_fragment_gift_tab_bg_0".equals(tag)) {
          return new WlFragmentGiftTabBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_gift_tab_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_FRAGMENT_GIFT_TAB_NEW_BG: {
        if ("layout/wl_fragment_gift_tab_new_bg_0".equals(tag)) {
          return new WlFragmentGiftTabNewBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_gift_tab_new_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_FRAGMENT_MIC_QUEUE_LAY: {
        if ("layout/wl_fragment_mic_queue_lay_0".equals(tag)) {
          return new WlFragmentMicQueueLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_mic_queue_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_FRAGMENT_MULTI_ROOM_PK: {
        if ("layout/wl_fragment_multi_room_pk_0".equals(tag)) {
          return new WlFragmentMultiRoomPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_multi_room_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_FRAGMENT_VOI_MAIN_LAYOUT: {
        if ("layout/wl_fragment_voi_main_layout_0".equals(tag)) {
          return new WlFragmentVoiMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_voi_main_layout is invalid. Received: " + tag);
      }
      // Local number 74. The layout name already ends in "_1", so the full tag is
      // "layout/wl_fragment_voice_1_0": the final "_0" is the suffix and not part of the name.
      case  LAYOUT_ID_WL_FRAGMENT_VOICE_1: {
        if ("layout/wl_fragment_voice_1_0".equals(tag)) {
          return new WlFragmentVoice1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_voice_1 is invalid. Received: " + tag);
      }
      // Local number 75. Its tag "layout/wl_fragment_voice_3_0" differs from the voice_1 and
      // voice_9 tags in one character, which is enough for the equals check to reject a mismatched
      // view.
      case  LAYOUT_ID_WL_FRAGMENT_VOICE_3: {
        if ("layout/wl_fragment_voice_3_0".equals(tag)) {
          return new WlFragmentVoice3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_voice_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_FRAGMENT_VOICE_9: {
        if ("layout/wl_fragment_voice_9_0".equals(tag)) {
          return new WlFragmentVoice9BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_voice_9 is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_FRAGMENT_VOICE_LAYOUT_BG: {
        if ("layout/wl_fragment_voice_layout_bg_0".equals(tag)) {
          return new WlFragmentVoiceLayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_voice_layout_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_FRAGMENT_VOICE_RANK_TAB: {
        if ("layout/wl_fragment_voice_rank_tab_0".equals(tag)) {
          return new WlFragmentVoiceRankTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_fragment_voice_rank_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_INCLUDE_PERSONAL_CHARGE_LEVEL_LAY: {
        if ("layout/wl_include_personal_charge_level_lay_0".equals(tag)) {
          return new WlIncludePersonalChargeLevelLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_include_personal_charge_level_lay is invalid. Received: " + tag);
      }
      // Local number 80, reached through the constant without the WL_ part. The tag text and the
      // binding class both use the full wl_include_personal_charm_level_lay name.
      case  LAYOUT_ID_INCLUDE_PERSONAL_CHARM_LEVEL_LAY: {
        if ("layout/wl_include_personal_charm_level_lay_0".equals(tag)) {
          return new WlIncludePersonalCharmLevelLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_include_personal_charm_level_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_INCLUDE_PERSONAL_ELEGANCE_LEVEL_LAY: {
        if ("layout/wl_include_personal_elegance_level_lay_0".equals(tag)) {
          return new WlIncludePersonalEleganceLevelLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_include_personal_elegance_level_lay is invalid. Received: " + tag);
      }
      // Local number 82, the wealth counterpart of the charm case above, with the same difference
      // between constant name and layout name.
      case  LAYOUT_ID_INCLUDE_PERSONAL_WEALTH_LEVEL_LAY: {
        if ("layout/wl_include_personal_wealth_level_lay_0".equals(tag)) {
          return new WlIncludePersonalWealthLevelLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_include_personal_wealth_level_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_ITEM_GIFT_LIST_JD_NEW: {
        if ("layout/wl_item_gift_list_jd_new_0".equals(tag)) {
          return new WlItemGiftListJdNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_item_gift_list_jd_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_ITEM_LIST_GIFT_BG: {
        if ("layout/wl_item_list_gift_bg_0".equals(tag)) {
          return new WlItemListGiftBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_item_list_gift_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_ITEM_LIST_GIFT_BOX_BG: {
        if ("layout/wl_item_list_gift_box_bg_0".equals(tag)) {
          return new WlItemListGiftBoxBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_item_list_gift_box_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_ITEM_LIST_GIFT_MIC_USER_BG: {
        if ("layout/wl_item_list_gift_mic_user_bg_0".equals(tag)) {
          return new WlItemListGiftMicUserBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_item_list_gift_mic_user_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_ITEM_LIST_PACKAGE_GIFT_ITEM: {
        if ("layout/wl_item_list_package_gift_item_0".equals(tag)) {
          return new WlItemListPackageGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_item_list_package_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_ITEM_LIST_PRIVILEGE_GIFT_ITEM: {
        if ("layout/wl_item_list_privilege_gift_item_0".equals(tag)) {
          return new WlItemListPrivilegeGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_item_list_privilege_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_ITEM_PAIPAI_BID_GIFT: {
        if ("layout/wl_item_paipai_bid_gift_0".equals(tag)) {
          return new WlItemPaipaiBidGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_item_paipai_bid_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_ITEM_PAIPAI_TOP_BIDDER: {
        if ("layout/wl_item_paipai_top_bidder_0".equals(tag)) {
          return new WlItemPaipaiTopBidderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_item_paipai_top_bidder is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_LAYOUT_CHAT_HALL_HEADLINE_CONTAINER: {
        if ("layout/wl_layout_chat_hall_headline_container_0".equals(tag)) {
          return new WlLayoutChatHallHeadlineContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_layout_chat_hall_headline_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_LAYOUT_DIY_GIFT_DESC_CONTAINER: {
        if ("layout/wl_layout_diy_gift_desc_container_0".equals(tag)) {
          return new WlLayoutDiyGiftDescContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_layout_diy_gift_desc_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_LAYOUT_FUNCTION_BANNER_CONTAINER: {
        if ("layout/wl_layout_function_banner_container_0".equals(tag)) {
          return new WlLayoutFunctionBannerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_layout_function_banner_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_LAYOUT_TOP_GIFT_DESC_CONTAINER: {
        if ("layout/wl_layout_top_gift_desc_container_0".equals(tag)) {
          return new WlLayoutTopGiftDescContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_layout_top_gift_desc_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_LAYOUT_UNLOCK_GIFT_DESC_CONTAINER: {
        if ("layout/wl_layout_unlock_gift_desc_container_0".equals(tag)) {
          return new WlLayoutUnlockGiftDescContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_layout_unlock_gift_desc_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_VC_MANAGER_POP: {
        if ("layout/wl_vc_manager_pop_0".equals(tag)) {
          return new WlVcManagerPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_vc_manager_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_VC_SETTING_POP: {
        if ("layout/wl_vc_setting_pop_0".equals(tag)) {
          return new WlVcSettingPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_vc_setting_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_VOICE_MODULE_RED_PACKET_RAIN_PROGRESS_LAY: {
        if ("layout/wl_voice_module_red_packet_rain_progress_lay_0".equals(tag)) {
          return new WlVoiceModuleRedPacketRainProgressLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_voice_module_red_packet_rain_progress_lay is invalid. Received: " + tag);
      }
      // Local number 99, the last case. A new layout placed after this one alphabetically would
      // become number 100, which getDataBinder would still route here, since (100 - 1) / 50 = 1.
      case  LAYOUT_ID_WL_VOICE_WEDDING_HEAD_LAY: {
        if ("layout/wl_voice_wedding_head_lay_0".equals(tag)) {
          return new WlVoiceWeddingHeadLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_voice_wedding_head_lay is invalid. Received: " + tag);
      }
    }
    // Returned only for a local number with no case in this switch. getDataBinder never sends one
    // here, because it routes only numbers 51 to 99 to this method and each of them has a case.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50, with the same rule as bindSecondGroup: one exact
   * tag text per layout, and an IllegalArgumentException for anything else.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      int localizedLayoutId, final Object tag) {
    // These cases run from 1 to 50 in the same order as their local numbers, so the case for
    // number n is the n-th case of this switch.
    switch(localizedLayoutId) {
      // Local number 1. The returned binding is a new object on every call; nothing in this method
      // caches bindings per view.
      case  LAYOUT_ID_CONTAINER_COUPLE_FLOW: {
        // The "_0" suffix is part of every tag text accepted here, so a root view tagged with any
        // other suffix for the same layout is rejected.
        if ("layout/container_couple_flow_0".equals(tag)) {
          return new ContainerCoupleFlowBindingImpl(component, view);
        }
        // Thrown rather than returning null, so a registered layout with a wrong tag fails loudly
        // instead of letting the caller fall through to other mappers.
        throw new IllegalArgumentException("The tag for container_couple_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_CONTAINER_PAT_ANIM: {
        if ("layout/container_pat_anim_0".equals(tag)) {
          return new ContainerPatAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_pat_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_CONTAINER_PAT_FLOW: {
        if ("layout/container_pat_flow_0".equals(tag)) {
          return new ContainerPatFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_pat_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_CONTAINER_PAT_LOVE: {
        if ("layout/container_pat_love_0".equals(tag)) {
          return new ContainerPatLoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_pat_love is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_CONTAINER_PAT_TIME: {
        if ("layout/container_pat_time_0".equals(tag)) {
          return new ContainerPatTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_pat_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_CONTAINER_ROCKET_LAYOUT: {
        if ("layout/container_rocket_layout_0".equals(tag)) {
          return new ContainerRocketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_rocket_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_CONTAINER_VOI_BOTTOM_MENU: {
        if ("layout/container_voi_bottom_menu_0".equals(tag)) {
          return new ContainerVoiBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_voi_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_CONTAINER_VOI_PK_CONTROL_LAYOUT: {
        if ("layout/container_voi_pk_control_layout_0".equals(tag)) {
          return new ContainerVoiPkControlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_voi_pk_control_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_CONTAINER_WEALTH_LEVEL_UP_LAYOUT: {
        if ("layout/container_wealth_level_up_layout_0".equals(tag)) {
          return new ContainerWealthLevelUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_wealth_level_up_layout is invalid. Received: " + tag);
      }
      // Local number 10, the first dialog_ layout. Its tag check follows the same pattern as every
      // other case, with only the layout name changing.
      case  LAYOUT_ID_DIALOG_CHARM_LEVEL_UP_LAY: {
        if ("layout/dialog_charm_level_up_lay_0".equals(tag)) {
          return new DialogCharmLevelUpLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charm_level_up_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_CHAT_HALL_GRAB_RED_PACKET: {
        if ("layout/dialog_chat_hall_grab_red_packet_0".equals(tag)) {
          return new DialogChatHallGrabRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_hall_grab_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_LIVE_FUNCTION_LAYOUT: {
        if ("layout/dialog_live_function_layout_0".equals(tag)) {
          return new DialogLiveFunctionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_function_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_LIVE_OWNER_EXIT_FUNCTION_LAYOUT: {
        if ("layout/dialog_live_owner_exit_function_layout_0".equals(tag)) {
          return new DialogLiveOwnerExitFunctionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_owner_exit_function_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_PAT_BANDING: {
        if ("layout/dialog_pat_banding_0".equals(tag)) {
          return new DialogPatBandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pat_banding is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_PAT_NOBANDING: {
        if ("layout/dialog_pat_nobanding_0".equals(tag)) {
          return new DialogPatNobandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pat_nobanding is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_USER_CARD_LAYOUT: {
        if ("layout/dialog_user_card_layout_0".equals(tag)) {
          return new DialogUserCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_VOI_INPUT_PANEL: {
        if ("layout/dialog_voi_input_panel_0".equals(tag)) {
          return new DialogVoiInputPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voi_input_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_VOI_PK_DOGFALL: {
        if ("layout/dialog_voi_pk_dogfall_0".equals(tag)) {
          return new DialogVoiPkDogfallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voi_pk_dogfall is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_VOI_PK_LOSE: {
        if ("layout/dialog_voi_pk_lose_0".equals(tag)) {
          return new DialogVoiPkLoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voi_pk_lose is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_VOI_PK_WINNER: {
        if ("layout/dialog_voi_pk_winner_0".equals(tag)) {
          return new DialogVoiPkWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voi_pk_winner is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_DIALOG_WEALTH_LEVEL_UP_LAY: {
        if ("layout/dialog_wealth_level_up_lay_0".equals(tag)) {
          return new DialogWealthLevelUpLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wealth_level_up_lay is invalid. Received: " + tag);
      }
      // Local number 22, the first fragment_ layout in the alphabetical numbering.
      case  LAYOUT_ID_FRAGMENT_ROOM_INNER_MESSAGE: {
        if ("layout/fragment_room_inner_message_0".equals(tag)) {
          return new FragmentRoomInnerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_inner_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_ROOM_OUTER_MESSAGE: {
        if ("layout/fragment_room_outer_message_0".equals(tag)) {
          return new FragmentRoomOuterMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_outer_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_VOICE_COUPLE: {
        if ("layout/fragment_voice_couple_0".equals(tag)) {
          return new FragmentVoiceCoupleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_couple is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_VOICE_PAT: {
        if ("layout/fragment_voice_pat_0".equals(tag)) {
          return new FragmentVoicePatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_pat is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_FRAGMENT_VOICE_PK: {
        if ("layout/fragment_voice_pk_0".equals(tag)) {
          return new FragmentVoicePkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_ITEM_PAT_RELATION: {
        if ("layout/item_pat_relation_0".equals(tag)) {
          return new ItemPatRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pat_relation is invalid. Received: " + tag);
      }
      // Local number 28, the first wl_ layout. The wl_ layouts numbered 28 to 50 are bound here,
      // and the remaining ones, 51 to 99, in bindSecondGroup.
      case  LAYOUT_ID_WL_ANNUAL_GIFT_COMBANNE_LAY: {
        if ("layout/wl_annual_gift_combanne_lay_0".equals(tag)) {
          return new WlAnnualGiftCombanneLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_annual_gift_combanne_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_COMMON_VC_DB_LAY: {
        if ("layout/wl_common_vc_db_lay_0".equals(tag)) {
          return new WlCommonVcDbLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_common_vc_db_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_COMMON_VC_DT_HF: {
        if ("layout/wl_common_vc_dt_hf_0".equals(tag)) {
          return new WlCommonVcDtHfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_common_vc_dt_hf is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_COMMON_VC_HL_DT_HF: {
        if ("layout/wl_common_vc_hl_dt_hf_0".equals(tag)) {
          return new WlCommonVcHlDtHfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_common_vc_hl_dt_hf is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_BIG_GIFT_ANIM_LAYOUT: {
        if ("layout/wl_container_big_gift_anim_layout_0".equals(tag)) {
          return new WlContainerBigGiftAnimLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_big_gift_anim_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_COMMON_JOIN_ANIM: {
        if ("layout/wl_container_common_join_anim_0".equals(tag)) {
          return new WlContainerCommonJoinAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_common_join_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_DESIRE_LAYOUT: {
        if ("layout/wl_container_desire_layout_0".equals(tag)) {
          return new WlContainerDesireLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_desire_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_DOUBLE_HIT_ANIM_LAYOUT: {
        if ("layout/wl_container_double_hit_anim_layout_0".equals(tag)) {
          return new WlContainerDoubleHitAnimLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_double_hit_anim_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_GIFT_COMBO: {
        if ("layout/wl_container_gift_combo_0".equals(tag)) {
          return new WlContainerGiftComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_gift_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_GIFT_PANEL_LAYOUT_BG: {
        if ("layout/wl_container_gift_panel_layout_bg_0".equals(tag)) {
          return new WlContainerGiftPanelLayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_gift_panel_layout_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_GIFT_USER_LAY: {
        if ("layout/wl_container_gift_user_lay_0".equals(tag)) {
          return new WlContainerGiftUserLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_gift_user_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_GIFT_USER_LIST_BG: {
        if ("layout/wl_container_gift_user_list_bg_0".equals(tag)) {
          return new WlContainerGiftUserListBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_gift_user_list_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_HEADER_MENU_LAYOUT_BG: {
        if ("layout/wl_container_header_menu_layout_bg_0".equals(tag)) {
          return new WlContainerHeaderMenuLayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_header_menu_layout_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_LIVE_ANNOUNCEMENT_LAYOUT: {
        if ("layout/wl_container_live_announcement_layout_0".equals(tag)) {
          return new WlContainerLiveAnnouncementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_live_announcement_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_MESSAGE_LAYOUT: {
        if ("layout/wl_container_message_layout_0".equals(tag)) {
          return new WlContainerMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_MIC_LIST_LAYOUT: {
        if ("layout/wl_container_mic_list_layout_0".equals(tag)) {
          return new WlContainerMicListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_mic_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_MOUNT_JOIN_ANIM: {
        if ("layout/wl_container_mount_join_anim_0".equals(tag)) {
          return new WlContainerMountJoinAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_mount_join_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_NOTICE_NOTIFY: {
        if ("layout/wl_container_notice_notify_0".equals(tag)) {
          return new WlContainerNoticeNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_notice_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_NOTIFY_LIST_LAYOUT: {
        if ("layout/wl_container_notify_list_layout_0".equals(tag)) {
          return new WlContainerNotifyListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_notify_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_OFFICIAL_JOIN_ANIM: {
        if ("layout/wl_container_official_join_anim_0".equals(tag)) {
          return new WlContainerOfficialJoinAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_official_join_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_PAIPAI_RELATION_ENCOUNTER_BANNER: {
        if ("layout/wl_container_paipai_relation_encounter_banner_0".equals(tag)) {
          return new WlContainerPaipaiRelationEncounterBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_paipai_relation_encounter_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ID_WL_CONTAINER_ROOM_EMOTION_TAB: {
        if ("layout/wl_container_room_emotion_tab_0".equals(tag)) {
          return new WlContainerRoomEmotionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_room_emotion_tab is invalid. Received: " + tag);
      }
      // Local number 50, the last case of this group. The next layout alphabetically,
      // wl_container_send_gift_detail_layout_bg, is number 51 and lives in bindSecondGroup.
      case  LAYOUT_ID_WL_CONTAINER_ROOM_STATUS_LAYOUT_BG: {
        if ("layout/wl_container_room_status_layout_bg_0".equals(tag)) {
          return new WlContainerRoomStatusLayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wl_container_room_status_layout_bg is invalid. Received: " + tag);
      }
    }
    // As in bindSecondGroup, getDataBinder can only reach this for a number outside 1 to 50, which
    // it never passes here.
    return null;
  }

  /**
   * Holds the table of binding-variable names in a nested class, so Java builds it only on the
   * first call to convertBrIdToString and not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 23 equals the number of entries, for ids 0 to 22, so the array does not grow
     * while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is reserved for "_all" and is not the name of any single variable. An id missing from
      // this table yields null from convertBrIdToString.
      sKeys.put(0, "_all");
      // Ids from 1 upward follow the alphabetical order of the variable names, from "binding" to
      // "viewModel". Adding a name in the middle would shift every id after it.
      sKeys.put(1, "binding");
      sKeys.put(2, "check");
      sKeys.put(3, "commentNum");
      sKeys.put(4, "follow");
      sKeys.put(5, "inputStatus");
      sKeys.put(6, "isfood");
      sKeys.put(7, "item");
      sKeys.put(8, "keep");
      sKeys.put(9, "lastTime");
      sKeys.put(10, "like");
      sKeys.put(11, "likeNum");
      sKeys.put(12, "mContext");
      sKeys.put(13, "memberNickname");
      sKeys.put(14, "oldItem");
      sKeys.put(15, "open");
      sKeys.put(16, "position");
      sKeys.put(17, "select");
      sKeys.put(18, "selected");
      sKeys.put(19, "show");
      sKeys.put(20, "showRelationStatus");
      sKeys.put(21, "status");
      // Id 22 is the highest; convertBrIdToString returns null for 23 and above, and for negative
      // ids.
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Holds the reverse map from tag text to resource id in a nested class, so it is built only on
   * the first call to getLayoutId that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The HashMap is sized with a capacity hint of 99, the number of tag texts added below, one
     * for each registered layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key is the exact text that bindFirstGroup or bindSecondGroup accepts for the same
      // layout, and each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP,
      // so a round trip from tag to resource id to local number lands on the matching case.
      sKeys.put("layout/container_couple_flow_0", R.layout.container_couple_flow);
      sKeys.put("layout/container_pat_anim_0", R.layout.container_pat_anim);
      sKeys.put("layout/container_pat_flow_0", R.layout.container_pat_flow);
      sKeys.put("layout/container_pat_love_0", R.layout.container_pat_love);
      sKeys.put("layout/container_pat_time_0", R.layout.container_pat_time);
      sKeys.put("layout/container_rocket_layout_0", R.layout.container_rocket_layout);
      sKeys.put("layout/container_voi_bottom_menu_0", R.layout.container_voi_bottom_menu);
      sKeys.put("layout/container_voi_pk_control_layout_0", R.layout.container_voi_pk_control_layout);
      sKeys.put("layout/container_wealth_level_up_layout_0", R.layout.container_wealth_level_up_layout);
      sKeys.put("layout/dialog_charm_level_up_lay_0", R.layout.dialog_charm_level_up_lay);
      sKeys.put("layout/dialog_chat_hall_grab_red_packet_0", R.layout.dialog_chat_hall_grab_red_packet);
      sKeys.put("layout/dialog_live_function_layout_0", R.layout.dialog_live_function_layout);
      sKeys.put("layout/dialog_live_owner_exit_function_layout_0", R.layout.dialog_live_owner_exit_function_layout);
      sKeys.put("layout/dialog_pat_banding_0", R.layout.dialog_pat_banding);
      sKeys.put("layout/dialog_pat_nobanding_0", R.layout.dialog_pat_nobanding);
      sKeys.put("layout/dialog_user_card_layout_0", R.layout.dialog_user_card_layout);
      sKeys.put("layout/dialog_voi_input_panel_0", R.layout.dialog_voi_input_panel);
      sKeys.put("layout/dialog_voi_pk_dogfall_0", R.layout.dialog_voi_pk_dogfall);
      sKeys.put("layout/dialog_voi_pk_lose_0", R.layout.dialog_voi_pk_lose);
      sKeys.put("layout/dialog_voi_pk_winner_0", R.layout.dialog_voi_pk_winner);
      sKeys.put("layout/dialog_wealth_level_up_lay_0", R.layout.dialog_wealth_level_up_lay);
      sKeys.put("layout/fragment_room_inner_message_0", R.layout.fragment_room_inner_message);
      sKeys.put("layout/fragment_room_outer_message_0", R.layout.fragment_room_outer_message);
      sKeys.put("layout/fragment_voice_couple_0", R.layout.fragment_voice_couple);
      sKeys.put("layout/fragment_voice_pat_0", R.layout.fragment_voice_pat);
      sKeys.put("layout/fragment_voice_pk_0", R.layout.fragment_voice_pk);
      sKeys.put("layout/item_pat_relation_0", R.layout.item_pat_relation);
      sKeys.put("layout/wl_annual_gift_combanne_lay_0", R.layout.wl_annual_gift_combanne_lay);
      sKeys.put("layout/wl_common_vc_db_lay_0", R.layout.wl_common_vc_db_lay);
      sKeys.put("layout/wl_common_vc_dt_hf_0", R.layout.wl_common_vc_dt_hf);
      sKeys.put("layout/wl_common_vc_hl_dt_hf_0", R.layout.wl_common_vc_hl_dt_hf);
      sKeys.put("layout/wl_container_big_gift_anim_layout_0", R.layout.wl_container_big_gift_anim_layout);
      sKeys.put("layout/wl_container_common_join_anim_0", R.layout.wl_container_common_join_anim);
      sKeys.put("layout/wl_container_desire_layout_0", R.layout.wl_container_desire_layout);
      sKeys.put("layout/wl_container_double_hit_anim_layout_0", R.layout.wl_container_double_hit_anim_layout);
      sKeys.put("layout/wl_container_gift_combo_0", R.layout.wl_container_gift_combo);
      sKeys.put("layout/wl_container_gift_panel_layout_bg_0", R.layout.wl_container_gift_panel_layout_bg);
      sKeys.put("layout/wl_container_gift_user_lay_0", R.layout.wl_container_gift_user_lay);
      sKeys.put("layout/wl_container_gift_user_list_bg_0", R.layout.wl_container_gift_user_list_bg);
      sKeys.put("layout/wl_container_header_menu_layout_bg_0", R.layout.wl_container_header_menu_layout_bg);
      sKeys.put("layout/wl_container_live_announcement_layout_0", R.layout.wl_container_live_announcement_layout);
      sKeys.put("layout/wl_container_message_layout_0", R.layout.wl_container_message_layout);
      sKeys.put("layout/wl_container_mic_list_layout_0", R.layout.wl_container_mic_list_layout);
      sKeys.put("layout/wl_container_mount_join_anim_0", R.layout.wl_container_mount_join_anim);
      sKeys.put("layout/wl_container_notice_notify_0", R.layout.wl_container_notice_notify);
      sKeys.put("layout/wl_container_notify_list_layout_0", R.layout.wl_container_notify_list_layout);
      sKeys.put("layout/wl_container_official_join_anim_0", R.layout.wl_container_official_join_anim);
      sKeys.put("layout/wl_container_paipai_relation_encounter_banner_0", R.layout.wl_container_paipai_relation_encounter_banner);
      sKeys.put("layout/wl_container_room_emotion_tab_0", R.layout.wl_container_room_emotion_tab);
      sKeys.put("layout/wl_container_room_status_layout_bg_0", R.layout.wl_container_room_status_layout_bg);
      // The first key whose layout is bound by bindSecondGroup (local number 51). This table
      // itself has no notion of groups and maps straight to resource ids.
      sKeys.put("layout/wl_container_send_gift_detail_layout_bg_0", R.layout.wl_container_send_gift_detail_layout_bg);
      sKeys.put("layout/wl_container_span_text_banner_layout_0", R.layout.wl_container_span_text_banner_layout);
      sKeys.put("layout/wl_container_two_header_layout_bg_0", R.layout.wl_container_two_header_layout_bg);
      sKeys.put("layout/wl_couple_heart_dialog_0", R.layout.wl_couple_heart_dialog);
      sKeys.put("layout/wl_couple_operator_pop_0", R.layout.wl_couple_operator_pop);
      sKeys.put("layout/wl_dialog_abs_micqueue_lay_0", R.layout.wl_dialog_abs_micqueue_lay);
      sKeys.put("layout/wl_dialog_gift_title_rule_0", R.layout.wl_dialog_gift_title_rule);
      sKeys.put("layout/wl_dialog_mic_pk_invite_lay_0", R.layout.wl_dialog_mic_pk_invite_lay);
      sKeys.put("layout/wl_dialog_paipai_bid_0", R.layout.wl_dialog_paipai_bid);
      sKeys.put("layout/wl_dialog_pick_mic_list_0", R.layout.wl_dialog_pick_mic_list);
      sKeys.put("layout/wl_dialog_pk_gift_layer_0", R.layout.wl_dialog_pk_gift_layer);
      sKeys.put("layout/wl_dialog_room_recharge_lay_0", R.layout.wl_dialog_room_recharge_lay);
      sKeys.put("layout/wl_dialog_room_template_0", R.layout.wl_dialog_room_template);
      sKeys.put("layout/wl_dialog_voice_block_input_lay_0", R.layout.wl_dialog_voice_block_input_lay);
      sKeys.put("layout/wl_dialog_voice_room_end_live_bg_0", R.layout.wl_dialog_voice_room_end_live_bg);
      sKeys.put("layout/wl_dialog_vr_emotion_list_bg_0", R.layout.wl_dialog_vr_emotion_list_bg);
      sKeys.put("layout/wl_fragment_diy_gift_detail_0", R.layout.wl_fragment_diy_gift_detail);
      sKeys.put("layout/wl_fragment_emo_container_layout_0", R.layout.wl_fragment_emo_container_layout);
      sKeys.put("layout/wl_fragment_gift_tab_bg_0", R.layout.wl_fragment_gift_tab_bg);
      sKeys.put("layout/wl_fragment_gift_tab_new_bg_0", R.layout.wl_fragment_gift_tab_new_bg);
      sKeys.put("layout/wl_fragment_mic_queue_lay_0", R.layout.wl_fragment_mic_queue_lay);
      sKeys.put("layout/wl_fragment_multi_room_pk_0", R.layout.wl_fragment_multi_room_pk);
      sKeys.put("layout/wl_fragment_voi_main_layout_0", R.layout.wl_fragment_voi_main_layout);
      // The layout name ends in "_1", so the key ends in "_1_0". A lookup with
      // "layout/wl_fragment_voice_1" alone, without the suffix, finds nothing and makes
      // getLayoutId return 0.
      sKeys.put("layout/wl_fragment_voice_1_0", R.layout.wl_fragment_voice_1);
      sKeys.put("layout/wl_fragment_voice_3_0", R.layout.wl_fragment_voice_3);
      sKeys.put("layout/wl_fragment_voice_9_0", R.layout.wl_fragment_voice_9);
      sKeys.put("layout/wl_fragment_voice_layout_bg_0", R.layout.wl_fragment_voice_layout_bg);
      sKeys.put("layout/wl_fragment_voice_rank_tab_0", R.layout.wl_fragment_voice_rank_tab);
      sKeys.put("layout/wl_include_personal_charge_level_lay_0", R.layout.wl_include_personal_charge_level_lay);
      sKeys.put("layout/wl_include_personal_charm_level_lay_0", R.layout.wl_include_personal_charm_level_lay);
      sKeys.put("layout/wl_include_personal_elegance_level_lay_0", R.layout.wl_include_personal_elegance_level_lay);
      sKeys.put("layout/wl_include_personal_wealth_level_lay_0", R.layout.wl_include_personal_wealth_level_lay);
      sKeys.put("layout/wl_item_gift_list_jd_new_0", R.layout.wl_item_gift_list_jd_new);
      sKeys.put("layout/wl_item_list_gift_bg_0", R.layout.wl_item_list_gift_bg);
      sKeys.put("layout/wl_item_list_gift_box_bg_0", R.layout.wl_item_list_gift_box_bg);
      sKeys.put("layout/wl_item_list_gift_mic_user_bg_0", R.layout.wl_item_list_gift_mic_user_bg);
      sKeys.put("layout/wl_item_list_package_gift_item_0", R.layout.wl_item_list_package_gift_item);
      sKeys.put("layout/wl_item_list_privilege_gift_item_0", R.layout.wl_item_list_privilege_gift_item);
      sKeys.put("layout/wl_item_paipai_bid_gift_0", R.layout.wl_item_paipai_bid_gift);
      sKeys.put("layout/wl_item_paipai_top_bidder_0", R.layout.wl_item_paipai_top_bidder);
      sKeys.put("layout/wl_layout_chat_hall_headline_container_0", R.layout.wl_layout_chat_hall_headline_container);
      sKeys.put("layout/wl_layout_diy_gift_desc_container_0", R.layout.wl_layout_diy_gift_desc_container);
      sKeys.put("layout/wl_layout_function_banner_container_0", R.layout.wl_layout_function_banner_container);
      sKeys.put("layout/wl_layout_top_gift_desc_container_0", R.layout.wl_layout_top_gift_desc_container);
      sKeys.put("layout/wl_layout_unlock_gift_desc_container_0", R.layout.wl_layout_unlock_gift_desc_container);
      sKeys.put("layout/wl_vc_manager_pop_0", R.layout.wl_vc_manager_pop);
      sKeys.put("layout/wl_vc_setting_pop_0", R.layout.wl_vc_setting_pop);
      sKeys.put("layout/wl_voice_module_red_packet_rain_progress_lay_0", R.layout.wl_voice_module_red_packet_rain_progress_lay);
      // The last of the 99 keys. The map holds exactly these keys, and any other text, including
      // one for a layout of another module, makes getLayoutId return 0.
      sKeys.put("layout/wl_voice_wedding_head_lay_0", R.layout.wl_voice_wedding_head_lay);
    }
  }
}
