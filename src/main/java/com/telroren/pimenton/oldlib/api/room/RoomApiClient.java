package com.telroren.pimenton.oldlib.api.room;

import com.blankj.utilcode.util.d0;
import com.blankj.utilcode.util.f1;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenRequest;
import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenResponse;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.IMultiRoomPkModule;
import com.telroren.pimenton.http.ApiException;
import com.telroren.pimenton.http.BaseResponse;
import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.login.bean.ThirdBindRequest;
import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.BackgroundMusicResponse;
import com.telroren.pimenton.oldbean.DiscoverInfoBean;
import com.telroren.pimenton.oldbean.DressResBean;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.FindCallTogetherCntResponse;
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse;
import com.telroren.pimenton.oldbean.FreeGiftResponse;
import com.telroren.pimenton.oldbean.GiftPlayResBean;
import com.telroren.pimenton.oldbean.HatConfigResponse;
import com.telroren.pimenton.oldbean.HatPannelInfoResponse;
import com.telroren.pimenton.oldbean.HeadnoteBean;
import com.telroren.pimenton.oldbean.LaaoPayResBean;
import com.telroren.pimenton.oldbean.MessageTemplateResponse;
import com.telroren.pimenton.oldbean.MissionNewCenterBean;
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean;
import com.telroren.pimenton.oldbean.RebPacketRainResponse;
import com.telroren.pimenton.oldbean.RedPcaketResponse;
import com.telroren.pimenton.oldbean.RobPacketResponse;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.oldbean.RoomNoticeResponse;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.ShareListReq;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldbean.UserBlackVO;
import com.telroren.pimenton.oldbean.UserGameSummary;
import com.telroren.pimenton.oldbean.UserRelationVO;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.VcHeartbeatLinkBean;
import com.telroren.pimenton.oldbean.VoiTaskProssBean;
import com.telroren.pimenton.oldbean.VoiceNianResponse;
import com.telroren.pimenton.oldbean.VoiceRoomFindBean;
import com.telroren.pimenton.oldbean.VoiceRoomInfoBean;
import com.telroren.pimenton.oldbean.VoiceRoomTrumpetBean;
import com.telroren.pimenton.oldbean.WxPayResponse;
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail;
import com.telroren.pimenton.oldbean.gift.SendGiftRequest;
import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;
import com.telroren.pimenton.oldbean.homeBean.DiscoverListBean;
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse;
import com.telroren.pimenton.oldbean.httpresbean.BlockUserBean;
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo;
import com.telroren.pimenton.oldbean.httpresbean.CpDetailsBean;
import com.telroren.pimenton.oldbean.httpresbean.CpLabelsBean;
import com.telroren.pimenton.oldbean.httpresbean.CpTabInfosBean;
import com.telroren.pimenton.oldbean.httpresbean.DynamicIndexResponse;
import com.telroren.pimenton.oldbean.httpresbean.GameListResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldbean.httpresbean.MicListRevenueBean;
import com.telroren.pimenton.oldbean.httpresbean.RechargeActResponse;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse;
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels;
import com.telroren.pimenton.oldbean.voiceBean.FigureloveResponse;
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicBean;
import com.telroren.pimenton.oldlib.api.room.service.RoomApiService;
import com.telroren.pimenton.oldlib.bean.AcrossPKRoomParam;
import com.telroren.pimenton.oldlib.bean.AcrossPkOpenBoxBean;
import com.telroren.pimenton.oldlib.bean.CategorySkillUserBean;
import com.telroren.pimenton.oldlib.bean.ClubEnterChatBean;
import com.telroren.pimenton.oldlib.bean.CommonGiftAllEffsBean;
import com.telroren.pimenton.oldlib.bean.CommunityCircelpageBean;
import com.telroren.pimenton.oldlib.bean.CommunityMsgBean;
import com.telroren.pimenton.oldlib.bean.ConversationUserBean;
import com.telroren.pimenton.oldlib.bean.DeclarationDescBean;
import com.telroren.pimenton.oldlib.bean.DeclarationWallBean;
import com.telroren.pimenton.oldlib.bean.EnterMyRoomBean;
import com.telroren.pimenton.oldlib.bean.FindUserRemarkBean;
import com.telroren.pimenton.oldlib.bean.FriendInRoomBean;
import com.telroren.pimenton.oldlib.bean.NamingRecommendBean;
import com.telroren.pimenton.oldlib.bean.NamingTitleBean;
import com.telroren.pimenton.oldlib.bean.OrderDetailsInfoBean;
import com.telroren.pimenton.oldlib.bean.PresonBadgeInfoBean;
import com.telroren.pimenton.oldlib.bean.PrivacySettingBean;
import com.telroren.pimenton.oldlib.bean.QueryRoomTagListBean;
import com.telroren.pimenton.oldlib.bean.SkillGameBean;
import com.telroren.pimenton.oldlib.bean.TitleNamingRoomBean;
import com.telroren.pimenton.oldlib.bean.UltimateGiftBean;
import com.telroren.pimenton.oldlib.bean.UserTaskStatusBean;
import com.telroren.pimenton.oldlib.bean.VoiAcrosspkConfigBean;
import com.telroren.pimenton.oldlib.bean.VoiRoomBackgroundListBean;
import com.telroren.pimenton.oldlib.bean.VoiceChristmasTreeBean;
import com.telroren.pimenton.oldlib.bean.ZFBRechargeResBean;
import com.telroren.pimenton.oldlib.bean.request.BalancePriceRequest;
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest;
import com.telroren.pimenton.oldlib.bean.request.CompainOrderIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.CouponChooseIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordBean;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordRequest;
import com.telroren.pimenton.oldlib.bean.request.EditSkillCardRequest;
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse;
import com.telroren.pimenton.oldlib.bean.request.FindPhoneRequest;
import com.telroren.pimenton.oldlib.bean.request.FriendsIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.GetGuGuCardPriceReq;
import com.telroren.pimenton.oldlib.bean.request.GetRealNameResponse;
import com.telroren.pimenton.oldlib.bean.request.LeaderBoardRuleReques;
import com.telroren.pimenton.oldlib.bean.request.LoginRecordRequest;
import com.telroren.pimenton.oldlib.bean.request.LoginRequest;
import com.telroren.pimenton.oldlib.bean.request.ModelCreateOrderBean;
import com.telroren.pimenton.oldlib.bean.request.OnekeyNumberRequest;
import com.telroren.pimenton.oldlib.bean.request.OrderDetailRequest;
import com.telroren.pimenton.oldlib.bean.request.PayModelJJSFBean;
import com.telroren.pimenton.oldlib.bean.request.PhoneLoginRequest;
import com.telroren.pimenton.oldlib.bean.request.PriceCardRequest;
import com.telroren.pimenton.oldlib.bean.request.RealNameRequest;
import com.telroren.pimenton.oldlib.bean.request.RefreshSkillPriceRequest;
import com.telroren.pimenton.oldlib.bean.request.RegisterRequest;
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest;
import com.telroren.pimenton.oldlib.bean.request.ReplacePhoneRequest;
import com.telroren.pimenton.oldlib.bean.request.ReportRequest;
import com.telroren.pimenton.oldlib.bean.request.SendCodeRequest;
import com.telroren.pimenton.oldlib.bean.request.ShareListRequest;
import com.telroren.pimenton.oldlib.bean.request.UpDownSkillCardRequest;
import com.telroren.pimenton.oldlib.bean.request.UpdateUserInfoRequest;
import com.telroren.pimenton.oldlib.bean.request.UpdateVersionRequest;
import com.telroren.pimenton.oldlib.bean.request.ValidateCodeRequest;
import com.telroren.pimenton.oldlib.bean.request.WalletRecordIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.WxPayRequest;
import com.telroren.pimenton.oldlib.bean.response.AccompanyKanbanBean;
import com.telroren.pimenton.oldlib.bean.response.AddBlackListResponseBean;
import com.telroren.pimenton.oldlib.bean.response.AddOrderResponse;
import com.telroren.pimenton.oldlib.bean.response.AppealOrderOkamiResponse;
import com.telroren.pimenton.oldlib.bean.response.AuctionBidBean;
import com.telroren.pimenton.oldlib.bean.response.AuctionConfigBean;
import com.telroren.pimenton.oldlib.bean.response.BalanceResponse;
import com.telroren.pimenton.oldlib.bean.response.CallFansIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CauseListResponse;
import com.telroren.pimenton.oldlib.bean.response.CharmRcordResponse;
import com.telroren.pimenton.oldlib.bean.response.ChatFireInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.ChatFireMatchResponse;
import com.telroren.pimenton.oldlib.bean.response.ChatSwitchVO;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.bean.response.CheckRegisterResponse;
import com.telroren.pimenton.oldlib.bean.response.CommentBean;
import com.telroren.pimenton.oldlib.bean.response.CommiditeDataResponse;
import com.telroren.pimenton.oldlib.bean.response.CommiditeListResponse;
import com.telroren.pimenton.oldlib.bean.response.CompainOrderIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CompanionInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponByCommandResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponChooseIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponNumResponse;
import com.telroren.pimenton.oldlib.bean.response.CreateOrderBean;
import com.telroren.pimenton.oldlib.bean.response.DatingBetBean;
import com.telroren.pimenton.oldlib.bean.response.DatingInviteBean;
import com.telroren.pimenton.oldlib.bean.response.DressCenterTopBean;
import com.telroren.pimenton.oldlib.bean.response.DressResponseBean;
import com.telroren.pimenton.oldlib.bean.response.EmotionListBean;
import com.telroren.pimenton.oldlib.bean.response.EmotionTabBean;
import com.telroren.pimenton.oldlib.bean.response.FindPhoneResponse;
import com.telroren.pimenton.oldlib.bean.response.FriendsIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.GameInfoBean;
import com.telroren.pimenton.oldlib.bean.response.GameRankListRecordResponse;
import com.telroren.pimenton.oldlib.bean.response.GameRankListResponse;
import com.telroren.pimenton.oldlib.bean.response.GameTypeAndLevelResponse;
import com.telroren.pimenton.oldlib.bean.response.GroupInfoBean;
import com.telroren.pimenton.oldlib.bean.response.GuguBeanRecordResponse;
import com.telroren.pimenton.oldlib.bean.response.GuidePicResponse;
import com.telroren.pimenton.oldlib.bean.response.HatOperateRessopnse;
import com.telroren.pimenton.oldlib.bean.response.HistoryRoomBean;
import com.telroren.pimenton.oldlib.bean.response.ImHeadBean;
import com.telroren.pimenton.oldlib.bean.response.IntimateDetailBean;
import com.telroren.pimenton.oldlib.bean.response.IntimateResponse;
import com.telroren.pimenton.oldlib.bean.response.IntimateUnboundBean;
import com.telroren.pimenton.oldlib.bean.response.LoginInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.LoginInitResponse;
import com.telroren.pimenton.oldlib.bean.response.MakeFriendResponse;
import com.telroren.pimenton.oldlib.bean.response.MangeRoomListResponse;
import com.telroren.pimenton.oldlib.bean.response.MatchDataBean;
import com.telroren.pimenton.oldlib.bean.response.MateDetailBean;
import com.telroren.pimenton.oldlib.bean.response.MedalGroupListBean;
import com.telroren.pimenton.oldlib.bean.response.MedalListBean;
import com.telroren.pimenton.oldlib.bean.response.MedalWearBean;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.oldlib.bean.response.MissionCenterBean;
import com.telroren.pimenton.oldlib.bean.response.MyMedalListBean;
import com.telroren.pimenton.oldlib.bean.response.NewbieAwardBean;
import com.telroren.pimenton.oldlib.bean.response.OkamiInconmeResponse;
import com.telroren.pimenton.oldlib.bean.response.OnekeyNumberResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderApplealResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderDetailResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderDetailsResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderManageIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderManagerListResponse;
import com.telroren.pimenton.oldlib.bean.response.PkConfigBean;
import com.telroren.pimenton.oldlib.bean.response.PkProgressBean;
import com.telroren.pimenton.oldlib.bean.response.PkRuleResponse;
import com.telroren.pimenton.oldlib.bean.response.PriceCardResponse;
import com.telroren.pimenton.oldlib.bean.response.RankLadderListResponse;
import com.telroren.pimenton.oldlib.bean.response.ReceiveGiftBean;
import com.telroren.pimenton.oldlib.bean.response.RecentlyViewedIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.RecommendUserResponse;
import com.telroren.pimenton.oldlib.bean.response.RefreshSkillPriceIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.RoomCollectBean;
import com.telroren.pimenton.oldlib.bean.response.RoomCollectListBean;
import com.telroren.pimenton.oldlib.bean.response.RoomPkInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchInfoBean;
import com.telroren.pimenton.oldlib.bean.response.ShareClubInfoBean;
import com.telroren.pimenton.oldlib.bean.response.ShareMiniInfoBean;
import com.telroren.pimenton.oldlib.bean.response.SongsLinesResponse;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;
import com.telroren.pimenton.oldlib.bean.response.TaskCenterResponse;
import com.telroren.pimenton.oldlib.bean.response.ToAddOrderResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomOmiaiPublishBean;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomOmiaiStartBean;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomsInfoBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceActPageResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceAuctionProgressBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceNianRankResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomGuestResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomManageBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomManagerSearchBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomOnlineResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomOnlineUserResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomRankIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.WalletRecordIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.WealthLevelResponse;
import com.telroren.pimenton.oldlib.bean.response.WealthLevelResponse2;
import com.telroren.pimenton.oldlib.bean.response.teenagers.AudioListResponse;
import com.telroren.pimenton.oldlib.bean.response.teenagers.ResultBean;
import com.telroren.pimenton.oldlib.bean.response.teenagers.VerifyInfoBean;
import com.telroren.pimenton.oldlib.imcommon.bean.AcrossPkGiftBoxBean;
import com.telroren.pimenton.oldlib.imcommon.bean.ByUserBean;
import com.telroren.pimenton.oldlib.imcommon.bean.DressUpResponse;
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftPackInfoBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiRoomBackgroundInfoBean;
import com.telroren.pimenton.protocol.bean.BBsHeadResponse;
import com.telroren.pimenton.protocol.bean.CompleteInfoRequest;
import com.telroren.pimenton.protocol.bean.CompleteInfoResponse;
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse;
import com.telroren.pimenton.protocol.bean.RankPermissionBean;
import com.telroren.pimenton.protocol.bean.RoomConfigBean;
import com.telroren.pimenton.protocol.bean.SendMessageResult;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.pimenton.protocol.eventbus.UserFollowResultEvent;
import com.telroren.pimenton.protocol.idl.SearchActivityResponse;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.EventBusUtils;

import io.reactivex.b;
import io.reactivex.x;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Single access point over RoomApiService. Most methods take a map and send it through toJsonBody.
 * A few pass a typed request, a raw string or the map itself. sendGift and sendGiftByMap also
 * record each send in GiftRequestCache, keyed by user id and clientRequestId.
 */
public class RoomApiClient {

    /**
     * Static, but only created in the private constructor. Until getInstance() has run once it is
     * null, so clearResponseClasses() or getResponseClass() called before that throws
     * NullPointerException. Calling a static method of this class does not load InstanceHolder.
     */
    private static LinkedHashMap<String, Class> responseClasses;
    /**
     * Set once by the constructor from the Retrofit-created service and never reassigned; every
     * public call delegates to it.
     */
    private RoomApiService api;

    public static void clearResponseClasses() {
        // Empties the existing map in place. The map object stays, so later getResponseClass()
        // calls return null rather than throwing.
        responseClasses.clear();
    }

    // Round id of the running multi-room PK when the gift targets the current room on channel 2.
    private String resolveRoundId(Object roomId, Object channel) {
        // String.valueOf lets channel arrive as the string "2" or the Integer 2 with the same
        // result. A null channel becomes "null" and fails, so a missing channel means no round id.
        // A null roomId also returns null before any module lookup.
        if (roomId == null || !"2".equals(String.valueOf(channel))) {
            return null;
        }
        // The room is compared as text. A numeric roomId 1001 matches a live room id "1001". If
        // getRoomId() returns null, equals is false and no round id is used.
        ILiveModule liveModule = ServiceLocator.getService(ILiveModule.class);
        if (!String.valueOf(roomId).equals(liveModule.getRoomId())) {
            return null;
        }
        // Passed as-is, possibly null, to the request id helpers. Only gifts aimed at the room
        // currently live on channel 2 get a round id.
        return ServiceLocator.getService(IMultiRoomPkModule.class).getExpectedRoundId();
    }

    // Keeps the request for a later retry unless the server rejected it (code 300 and above, except 500).
    private void handleSendGiftError(String userId, HashMap params, Throwable throwable) throws Exception {
        // Runs before the keep-or-remove decision so PK business codes still reach the PK module.
        // Those codes (910001 to 910010) are all 300 or above and not 500, so such a request is
        // then dropped from the cache.
        handleBusinessError(throwable);
        // Worked cases: a non-ApiException such as a network failure is kept; ApiException 200 or
        // 299 is kept; 500 is kept; 300, 404 and 910003 are removed.
        boolean shouldKeep = !(throwable instanceof ApiException) || ((ApiException) throwable).getCode() < 300 || ((ApiException) throwable).getCode() == 500;
        if (shouldKeep) {
            GiftRequestCache.saveRequestMap(userId, params);
        } else {
            // The key is String.valueOf of the map entry, so a map without clientRequestId removes
            // under "null". This matches the text the success lambda in sendGiftByMap uses for the
            // same map.
            GiftRequestCache.removeRequestMap(userId, String.valueOf(params.get("clientRequestId")));
        }
    }

    /**
     * Used by every map- or object-taking endpoint here. OkHttp encodes the text with the charset
     * named in the media type, so bodies always go out as UTF-8 JSON.
     */
    private RequestBody toJsonBody(Object params) {
        String json = d0.l(params);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Sends the string exactly as given, with no serialization or checking. The caller must pass
     * text that is already in the form the endpoint expects.
     */
    private RequestBody toRawJsonBody(String params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
    }

    private void handleSendGiftRequestError(String userId, SendGiftRequest request, Throwable throwable) throws Exception {
        handleBusinessError(throwable);
        // Same keep rule as handleSendGiftError, including the 500 exception and the PK-code
        // forwarding first. Here the cache entry is the request object, removed by its
        // clientRequestId field.
        boolean shouldKeep = !(throwable instanceof ApiException) || ((ApiException) throwable).getCode() < 300 || ((ApiException) throwable).getCode() == 500;
        if (shouldKeep) {
            // Kept requests stay under the user id captured when sendGift was called, not whoever
            // is logged in when the error arrives.
            GiftRequestCache.saveGiftRequest(userId, request);
        } else {
            GiftRequestCache.removeGiftRequest(userId, request.clientRequestId);
        }
    }

    /**
     * Reads the single entry stored under "RESPONSE_CLASSES"; null when that key has no entry.
     */
    public static Class getResponseClass() {
        return responseClasses.get("RESPONSE_CLASSES");
    }

    public static RoomApiClient getInstance() {
        // Holder idiom. The JVM initializes InstanceHolder once, on first use and thread-safely,
        // so the Retrofit service is created on the first getInstance() call. Loading
        // RoomApiClient alone does not create it.
        return InstanceHolder.INSTANCE;
    }

    // Multi-room PK business errors are forwarded to the PK module on the main thread.
    private void handleBusinessError(Throwable throwable) {
        if (!(throwable instanceof ApiException)) {
            return;
        }
        ApiException apiException = (ApiException) throwable;
        // Both bounds are inclusive. 910001 and 910010 are forwarded; 910000 and 910011 are not.
        // Anything that is not an ApiException already returned above.
        if (apiException.getCode() >= 910001 && apiException.getCode() <= 910010) {
            // The PK module is looked up inside the task passed to f1.r0, not here. Code and
            // message come from the same captured exception object.
            f1.r0(() -> ServiceLocator.getService(IMultiRoomPkModule.class).onBusinessError(apiException.getCode(), apiException.getErrorMessage()));
        }
    }

    public b<String> upDownSkillCard(UpDownSkillCardRequest request) {
        return this.api.upDownSkillCard(request);
    }

    public x<EnableStartPkResponse> checkEnableStartPk(String roomId) {
        return this.api.checkEnableStartPk(roomId);
    }

    public b<List<CompanionInfoResponse.DataBean>> listCompanionAudits() {
        return this.api.listCompanionAudits();
    }

    public b<CompainOrderIndexResponse.DataBean> listAccompanyOrdersByMap(HashMap<String, Object> map) {
        return this.api.listAccompanyOrdersByMap(toJsonBody(map));
    }

    public b<HatConfigResponse> getHatConfig(Map<String, Object> map) {
        return this.api.getHatConfig(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Snapshot> getMultiRoomSnapshot(Map<String, Object> request) {
        // None of the multi-room PK calls route their errors through handleBusinessError. Within
        // this class, PK business codes reach the PK module only from the two gift-send error
        // paths.
        return this.api.getMultiRoomSnapshot(toJsonBody(request));
    }

    public b<MessageTemplateC2CResponse> listQuickChats(Map<String, Object> map) {
        return this.api.listQuickChats(toJsonBody(map));
    }

    public b<TitleNamingRoomBean> getTitleRoom() {
        return this.api.getTitleRoom();
    }

    public b<BaseResponse<Object>> changeLeaderBoardStateByMap(Map<String, Object> map) {
        // The map is handed to the service as-is, not through toJsonBody. How it is encoded is
        // decided by the RoomApiService declaration. changeLeaderBoardState further down sends the
        // same change as two typed parameters.
        return this.api.changeLeaderBoardStateByMap(map);
    }

    public b<EnterMyRoomBean> enterMyRoom() {
        return this.api.enterMyRoom();
    }

    public b<CompainOrderIndexResponse.DataBean> listAccompanyOrders(CompainOrderIndexRequest body) {
        // Typed counterpart of listAccompanyOrdersByMap. Both return
        // CompainOrderIndexResponse.DataBean, but only the map version is serialized here.
        return this.api.listAccompanyOrders(body);
    }

    public b<OrderDetailResponse.DataBean> getOrderDetail(OrderDetailRequest body) {
        return this.api.getOrderDetail(body);
    }

    public b<HatOperateRessopnse> operateHat(Map<String, Object> map) {
        return this.api.operateHat(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Snapshot> getMultiRoomState(Map<String, Object> request) {
        return this.api.getMultiRoomState(toJsonBody(request));
    }

    public b<ResponseBody> getRechargeAct() {
        // The raw OkHttp ResponseBody is returned unparsed. Whoever consumes it must read and
        // close it, as OkHttp requires for every response body. The same holds for the other
        // methods here that return ResponseBody.
        return this.api.getRechargeAct();
    }

    public b<NamingRecommendBean> listTitleRooms() {
        return this.api.listTitleRooms();
    }

    public b<String> addComment(Map<String, Object> map) {
        return this.api.addComment(toJsonBody(map));
    }

    public b<EnterVoiceRoomResponse> enterRoom(Map<String, Object> map) {
        return this.api.enterRoom(toJsonBody(map));
    }

    public b<PkConfigBean.DataBean> getPkConfig(Map<String, Object> map) {
        return this.api.getPkConfig(toJsonBody(map));
    }

    public b<OrderDetailsResponse.DataBean> getOrderDetails(Map<String, Object> map) {
        return this.api.getOrderDetails(toJsonBody(map));
    }

    public b<String> beginAccompanyOrder(Map<String, Object> map) {
        return this.api.beginAccompanyOrder(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Snapshot> createMultiRoomInvite(Map<String, Object> request) {
        return this.api.createMultiRoomInvite(toJsonBody(request));
    }

    public x<Boolean> submitRealName(RealNameRequest req) {
        return this.api.submitRealName(req);
    }

    public b<String> cancelAcrossPk(Map<String, Object> map) {
        return this.api.cancelAcrossPk(toJsonBody(map));
    }

    public b<String> changeMarryType(Map<String, Object> map) {
        return this.api.changeMarryType(toJsonBody(map));
    }

    public b<String> changeMicType(Map<String, Object> map) {
        return this.api.changeMicType(toJsonBody(map));
    }

    public b<CouponByCommandResponse> getCouponByCommand(Map<String, Object> map) {
        return this.api.getCouponByCommand(toJsonBody(map));
    }

    public b<OrderManageIndexResponse> getOrderManageIndex(Map<String, Object> map) {
        return this.api.getOrderManageIndex(toJsonBody(map));
    }

    public b<String> changeOrder(Map<String, Object> map) {
        return this.api.changeOrder(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Snapshot> attachMultiRoomSession(Map<String, Object> request) {
        return this.api.attachMultiRoomSession(toJsonBody(request));
    }

    public b<VoiTaskProssBean> receiveRoomTaskRewards(Map<String, Object> map) {
        return this.api.receiveRoomTaskRewards(toJsonBody(map));
    }

    public b<ToAddOrderResponse> toModel2Pay(Map<String, Object> map) {
        return this.api.toModel2Pay(toJsonBody(map));
    }

    public b<AcrossPKRoomParam> getAcrossPkProgress(Map<String, Object> map) {
        return this.api.getAcrossPkProgress(toJsonBody(map));
    }

    public b<CouponChooseIndexResponse> listChooseCoupons(CouponChooseIndexRequest request) {
        return this.api.listChooseCoupons(request);
    }

    public b<MyMedalListBean.DataBean> listOtherMedals(Map<String, Object> map) {
        return this.api.listOtherMedals(toJsonBody(map));
    }

    public b<ImHeadBean> getImHead(Map<String, Object> map) {
        return this.api.getImHead(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Recovery> recoverMultiRoom(Map<String, Object> request) {
        return this.api.recoverMultiRoom(toJsonBody(request));
    }

    public b<List<RecommendUserResponse>> getRecommendUsers() {
        return this.api.getRecommendUsers();
    }

    public b<ToAddOrderResponse> toOrder(Map<String, Object> map) {
        return this.api.toOrder(toJsonBody(map));
    }

    public b<String> changeRankInviteSwitch(Map<String, Object> map) {
        return this.api.changeRankInviteSwitch(toJsonBody(map));
    }

    public b<String> changeRoomType(Map<String, Object> map) {
        return this.api.changeRoomType(toJsonBody(map));
    }

    public b<CouponIndexResponse> listCoupons(Map<String, Object> map) {
        return this.api.listCoupons(toJsonBody(map));
    }

    public b<PkRuleResponse> getPkDescription(Map<String, Object> map) {
        return this.api.getPkDescription(toJsonBody(map));
    }

    public b<ImHeadBean> getImHeadList(Map<String, Object> map) {
        return this.api.getImHeadList(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Snapshot> respondMultiRoomInvite(Map<String, Object> request) {
        return this.api.respondMultiRoomInvite(toJsonBody(request));
    }

    public b<String> cancelDeleteUser(String context) {
        // Builds a one-entry map {"context": context}. A null context is stored as a null value,
        // which HashMap allows.
        Map<String, Object> map = new HashMap<>();
        map.put("context", context);
        // Passed as a map rather than through toJsonBody, so encoding follows the service
        // declaration.
        return this.api.cancelDeleteUser(map);
    }

    public b<ThirdBindResponse.DataBean> bindThird(ThirdBindRequest request) {
        return this.api.bindThird(request);
    }

    public b<String> changeSpecialOrder(Map<String, Object> map) {
        return this.api.changeSpecialOrder(toJsonBody(map));
    }

    public b<FigureloveResponse> getLoveFigure(Map<String, Object> map) {
        return this.api.getLoveFigure(toJsonBody(map));
    }

    public b<CouponNumResponse> getAvailableCoupons() {
        return this.api.getAvailableCoupons();
    }

    public b<PrivacySettingBean.DataBean> getPrivacySetting() {
        return this.api.getPrivacySetting();
    }

    public b<PopularityFreeGiftBean> getPopularityFreeGift() {
        return this.api.getPopularityFreeGift();
    }

    public b<MultiRoomPkResponseModels.Snapshot> joinMultiRoomMatch(Map<String, Object> request) {
        return this.api.joinMultiRoomMatch(toJsonBody(request));
    }

    public b<RobPacketResponse> robPacket(Map<String, Object> map) {
        return this.api.robPacket(toJsonBody(map));
    }

    public b<String> checkCanOrder(Map<String, Object> map) {
        return this.api.checkCanOrder(toJsonBody(map));
    }

    public b<String> endWedding(Map<String, Object> map) {
        return this.api.endWedding(toJsonBody(map));
    }

    public b<MessageTemplateC2CResponse> getAllQuickChats() {
        return this.api.getAllQuickChats();
    }

    public b<CurrencyRecordBean.DataBean> getMoneyRecords(CurrencyRecordRequest recordRequest) {
        return this.api.getMoneyRecords(recordRequest);
    }

    public b<PkProgressBean.DataBean> getPkProgress(Map<String, Object> map) {
        return this.api.getPkProgress(toJsonBody(map));
    }

    public b<IntimateResponse> getIntimateData(Map<String, Object> map) {
        return this.api.getIntimateData(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Snapshot> quitMultiRoomRound(Map<String, Object> request) {
        return this.api.quitMultiRoomRound(toJsonBody(request));
    }

    public b<RebPacketRainResponse> getPacketRainInfo(Map<String, Object> map) {
        return this.api.getPacketRainInfo(toJsonBody(map));
    }

    public b<RelationFollowResponse> unfollowUser(RelationFollowRequest request) {
        // Unlike most calls here, this one is not a plain pass-through. It adds the consumer
        // below, which announces the unfollow to the rest of the app.
        return this.api.unfollowUser(request).g2(new io.reactivex.functions.Consumer<RelationFollowResponse>() {
            @Override
            public void accept(RelationFollowResponse relationFollowResponse) throws Exception {
                // The event is posted from a task scheduled on the Android main thread. EventBus
                // subscribers therefore receive it there, whatever thread delivered the response.
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        // request.userId is read when the task runs, not when unfollowUser was
                        // called. A request object changed by the caller in between reports the
                        // newer id. false marks an unfollow.
                        EventBusUtils.post(new UserFollowResultEvent(request.userId, false));
                    }
                });
            }
        });
    }

    public b<ChatFireMatchResponse> matchChatFire(Map<String, Object> map) {
        return this.api.matchChatFire(toJsonBody(map));
    }

    public b<List<FindUserRemarkBean>> findUserRemarks(Map<String, Object> map) {
        return this.api.findUserRemarks(toJsonBody(map));
    }

    public b<DatingBetBean> getDatingButton(Map<String, Object> map) {
        return this.api.getDatingButton(toJsonBody(map));
    }

    public b<RecentlyViewedIndexResponse> listRecentlyViewed(Map<String, Object> map) {
        return this.api.listRecentlyViewed(toJsonBody(map));
    }

    public b<String> fallMic(Map<String, Object> map) {
        return this.api.fallMic(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Streams> getMultiRoomStreams(Map<String, Object> request) {
        return this.api.getMultiRoomStreams(toJsonBody(request));
    }

    public b<String> changeGamePrice(RefreshSkillPriceRequest request) {
        return this.api.changeGamePrice(request);
    }

    public b<String> finishPk(Map<String, Object> map) {
        return this.api.finishPk(toJsonBody(map));
    }

    public b<List<VoiRoomBackgroundListBean>> listChatroomBackgrounds(Map<String, Object> map) {
        return this.api.listChatroomBackgrounds(toJsonBody(map));
    }

    public b<FindCallTogetherCntResponse> getCallTogetherCount() {
        return this.api.getCallTogetherCount();
    }

    public b<DressCenterTopBean> getDressInfo() {
        return this.api.getDressInfo();
    }

    public b<com.telroren.pimenton.oldlib.base.ApiResponse.Result> modifyPhone(ReplacePhoneRequest request) {
        return this.api.modifyPhone(request);
    }

    public b<String> getSkillHistory(Map<String, Object> map) {
        return this.api.getSkillHistory(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Streams> reportMultiRoomStream(Map<String, Object> request) {
        return this.api.reportMultiRoomStream(toJsonBody(request));
    }

    public b<RefreshSkillPriceIndexResponse> getChangeablePriceList() {
        return this.api.getChangeablePriceList();
    }

    public b<String> getRoomDetail(Map<String, Object> map) {
        return this.api.getRoomDetail(toJsonBody(map));
    }

    public b<String> getChatMsgRecord(Map<String, Object> map) {
        return this.api.getChatMsgRecord(toJsonBody(map));
    }

    public b<FindCanDeliverUsersResponse> findCanDeliverUsers(Map<String, Object> map) {
        return this.api.findCanDeliverUsers(toJsonBody(map));
    }

    public b<DressUpResponse> getUserAttireByMap(Map<String, Object> map) {
        return this.api.getUserAttireByMap(toJsonBody(map));
    }

    public b<Map<String, List<Map<String, String>>>> getAsset(Map<String, Object> map) {
        return this.api.getAsset(toJsonBody(map));
    }

    public b<String> getPacketInfo(Map<String, Object> map) {
        return this.api.getPacketInfo(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Snapshot> cancelMultiRoomTask(Map<String, Object> request) {
        return this.api.cancelMultiRoomTask(toJsonBody(request));
    }

    public b<String> commitReport(ReportRequest reportRequest) {
        return this.api.commitReport(reportRequest);
    }

    public b<String> getEmoticons(Map<String, Object> map) {
        return this.api.getEmoticons(toJsonBody(map));
    }

    public b<VcHeartbeatLinkBean> checkUserHeartbeat(Map<String, Object> map) {
        return this.api.checkUserHeartbeat(toJsonBody(map));
    }

    public x<ChatSwitchVO> getQuickChatStatus(String userId) {
        return this.api.getQuickChatStatus(userId);
    }

    public b<DressUpResponse> getUserAttire() {
        return this.api.getUserAttire();
    }

    public b<RoomConfigBean> queryRoomConfig(Map<String, Object> map) {
        return this.api.queryRoomConfig(toJsonBody(map));
    }

    public b<GetRealNameResponse> checkFaceRealName() {
        return this.api.checkFaceRealName();
    }

    public b<NewbieAwardBean> awardNewbie(Map<String, Object> map) {
        return this.api.awardNewbie(toJsonBody(map));
    }

    public b<String> getSongByHeat(Map<String, Object> map) {
        return this.api.getSongByHeat(toJsonBody(map));
    }

    public b<String> holdWedding(Map<String, Object> map) {
        return this.api.holdWedding(toJsonBody(map));
    }

    public b<CheckRegisterResponse> checkRegister(LoginRequest loginRequest) {
        return this.api.checkRegister(loginRequest);
    }

    public b<DiscoverInfoBean.DataBean> getDiscoverInfo(Map<String, Object> map) {
        return this.api.getDiscoverInfo(toJsonBody(map));
    }

    public b<List<DressResBean>> listDressResByType(String type) {
        return this.api.listDressResByType(type);
    }

    public b<VoiRoomInfoBean> getVoiRoomInfo(Map<String, Object> map) {
        return this.api.getVoiRoomInfo(toJsonBody(map));
    }

    public x<UserBlackVO> checkInMyBlack(String userId) {
        return this.api.checkInMyBlack(userId);
    }

    public b<LeaderBoardStateResponse> getLeaderBoardState() {
        return this.api.getLeaderBoardState();
    }

    public b<ResultBean> authenticateYouth(HashMap<String, String> map) {
        return this.api.authenticateYouth(toJsonBody(map));
    }

    public b<String> checkValidUserOrder() {
        return this.api.checkValidUserOrder();
    }

    public b<String> clearMicFlowStat(String roomId, int micId) {
        // Raw map so an int can sit next to a String. micId is autoboxed to Integer. For example,
        // roomId "1001" and micId 3 send both fields in one JSON object.
        Map map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("micId", micId);
        return this.api.clearMicFlowStat(toJsonBody(map));
    }

    public b<GameInfoBean.DataBean> findWxByGameId(Map<String, Object> map) {
        return this.api.findWxByGameId(toJsonBody(map));
    }

    public b<DynamicIndexResponse> getDynamicIndex(Map<String, Object> map) {
        return this.api.getDynamicIndex(toJsonBody(map));
    }

    public b<RoomNoticeResponse> getNotice(Map<String, Object> map) {
        return this.api.getNotice(toJsonBody(map));
    }

    public b<AcceptInviteBean> acceptIntimateModel(Map<String, Object> map) {
        return this.api.acceptIntimateModel(toJsonBody(map));
    }

    public b<VoiRoomOmiaiStartBean> startOmiai(Map<String, Object> map) {
        return this.api.startOmiai(toJsonBody(map));
    }

    public b<LoginInfoResponse.DataBean> resetPassword(RegisterRequest request) {
        return this.api.resetPassword(request);
    }

    public b<String> inviteToGame(Map<String, Object> map) {
        return this.api.inviteToGame(toJsonBody(map));
    }

    public b<AccompanyKanbanBean.DataBean> getAccompanyKanban() {
        return this.api.getAccompanyKanban();
    }

    public b<FindPhoneResponse> findPhone(FindPhoneRequest request) {
        return this.api.findPhone(request);
    }

    public b<EmotionListBean.DataBean> getEmotionList() {
        return this.api.getEmotionList();
    }

    public b<RoomPkInfoResponse> getRoomPkInfo(Map<String, Object> map) {
        return this.api.getRoomPkInfo(toJsonBody(map));
    }

    public b<ResultBean> switchYouthMode(boolean ifCloseYouthMode) {
        // Sent as a single boolean, not a map or JSON body. true and false select the two
        // directions of the switch.
        return this.api.switchYouthMode(ifCloseYouthMode);
    }

    public b<String> inviteToRoom(Map<String, Object> map) {
        return this.api.inviteToRoom(toJsonBody(map));
    }

    public b<PopularityFreeGiftBean> increasePopularityValue() {
        return this.api.increasePopularityValue();
    }

    public b<LoginInfoResponse.DataBean> modifyPassword(Map<String, Object> map) {
        return this.api.modifyPassword(toJsonBody(map));
    }

    public b<String> leaveRoom(Map<String, Object> map) {
        return this.api.leaveRoom(toJsonBody(map));
    }

    public b<VoiceRoomOnlineResponse> findOnlineUserInRoom(Map<String, Object> map) {
        return this.api.findOnlineUserInRoom(toJsonBody(map));
    }

    public b<List<EmotionListBean.DataBean.ListBean>> listEmoticonsByType(int type) {
        // The type goes to the service as a plain int parameter; no range is checked here.
        return this.api.listEmoticonsByType(type);
    }

    public b<SearchActivityResponse> getActivityInfo() {
        return this.api.getActivityInfo();
    }

    public b<String> setPkStatus(Map<String, Object> map) {
        return this.api.setPkStatus(toJsonBody(map));
    }

    public b<VoiRoomOmiaiStartBean> endOmiai(Map<String, Object> map) {
        return this.api.endOmiai(toJsonBody(map));
    }

    public b<String> openFriendMatch(Map<String, Object> map) {
        return this.api.openFriendMatch(toJsonBody(map));
    }

    public b<String> selectOmiai(Map<String, Object> map) {
        return this.api.selectOmiai(toJsonBody(map));
    }

    public b<String> setMicEvent(Map<String, Object> map) {
        return this.api.setMicEvent(toJsonBody(map));
    }

    public b<WealthLevelResponse> getWealthLevel() {
        return this.api.getWealthLevel();
    }

    public b<List<EmotionTabBean.EmotionTabItemBean>> getEmoticonTabs() {
        return this.api.getEmoticonTabs();
    }

    public b<SearchIndexResponse> findUserAndRoom(Map<String, Object> map) {
        return this.api.findUserAndRoom(toJsonBody(map));
    }

    public b<String> startAcrossPk(Map<String, Object> map) {
        return this.api.startAcrossPk(toJsonBody(map));
    }

    public b<String> upMic(Map<String, Object> map) {
        return this.api.upMic(toJsonBody(map));
    }

    public b<RobPacketResponse> robRainPacket(Map<String, Object> map) {
        return this.api.robRainPacket(toJsonBody(map));
    }

    public b<String> updateUserInfo(UpdateUserInfoRequest request) {
        return this.api.updateUserInfo(request);
    }

    public b<VoiAcrosspkConfigBean> getAcrossPkConfig() {
        return this.api.getAcrossPkConfig();
    }

    public b<List<FindUserRemarkBean>> findAllUserRemarks(Map<String, Object> map) {
        return this.api.findAllUserRemarks(toJsonBody(map));
    }

    public b<VoiceRoomTrumpetBean> findTrumpet() {
        return this.api.findTrumpet();
    }

    public b<List<SearchInfoBean.DataBean>> findSearchWords() {
        return this.api.findSearchWords();
    }

    public b<VoiRoomOmiaiStartBean> getOmiaiProgress(Map<String, Object> map) {
        return this.api.getOmiaiProgress(toJsonBody(map));
    }

    public b<String> upAskList(Map<String, Object> map) {
        return this.api.upAskList(toJsonBody(map));
    }

    public b<UpdateVersionResponse> updateAppVersion(UpdateVersionRequest request) {
        return this.api.updateAppVersion(request);
    }

    public b<String> reportCommunityEvent(Map<String, Object> map) {
        return this.api.reportCommunityEvent(toJsonBody(map));
    }

    public b<String> useTrumpet(Map<String, Object> map) {
        return this.api.useTrumpet(toJsonBody(map));
    }

    public b<FreeGiftResponse> getFreeGiftRecord(Map<String, Object> map) {
        return this.api.getFreeGiftRecord(toJsonBody(map));
    }

    public b<SongsLinesResponse> listSongLines(Map<String, Object> map) {
        return this.api.listSongLines(toJsonBody(map));
    }

    public b<VoiRoomOmiaiPublishBean> publishOmiai(Map<String, Object> map) {
        return this.api.publishOmiai(toJsonBody(map));
    }

    public b<ResponseBody> endOrder(Map<String, Object> map) {
        return this.api.endOrder(toJsonBody(map));
    }

    public b<String> queueUpMic(Map<String, Object> map) {
        return this.api.queueUpMic(toJsonBody(map));
    }

    public b<String> updateCouponWarm() {
        return this.api.updateCouponWarm();
    }

    public b<RelationFollowResponse> followUser(RelationFollowRequest request) {
        // Mirror of unfollowUser. The consumer schedules an event on the Android main thread
        // instead of posting from the delivering thread.
        return this.api.followUser(request).g2(new io.reactivex.functions.Consumer<RelationFollowResponse>() {
            @Override
            public void accept(RelationFollowResponse relationFollowResponse) throws Exception {
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        // true marks a follow. As with unfollow, request.userId is read when the
                        // main-thread task runs.
                        EventBusUtils.post(new UserFollowResultEvent(request.userId, true));
                    }
                });
            }
        });
    }

    public b<List<FriendInRoomBean>> listFriendsInRoom(Map<String, Object> map) {
        return this.api.listFriendsInRoom(toJsonBody(map));
    }

    public b<List<AudioListResponse.DataBean>> getAudioList() {
        return this.api.getAudioList();
    }

    public b<VoiRoomOmiaiStartBean> nextOmiaiStep(Map<String, Object> map) {
        return this.api.nextOmiaiStep(toJsonBody(map));
    }

    public b<String> sendMsg(Map<String, Object> map) {
        return this.api.sendMsg(toJsonBody(map));
    }

    public b<String> sendTrumpet(Map<String, Object> map) {
        return this.api.sendTrumpet(toJsonBody(map));
    }

    public b<String> updateRoomManager(Map<String, Object> map) {
        return this.api.updateRoomManager(toJsonBody(map));
    }

    public b<String> updateGroupInfo(Map<String, Object> map) {
        return this.api.updateGroupInfo(toJsonBody(map));
    }

    public b<List<MakeFriendResponse>> getMakefriendsList(Map<String, Object> map) {
        return this.api.getMakefriendsList(toJsonBody(map));
    }

    public b<LoginInfoResponse.DataBean> login(LoginRequest request) {
        return this.api.login(request);
    }

    public b<MatchDataBean> matchFriend(Map<String, Object> map) {
        return this.api.matchFriend(toJsonBody(map));
    }

    public b<OrderApplealResponse.DataBean> getOrderAppeal(Map<String, Object> map) {
        return this.api.getOrderAppeal(toJsonBody(map));
    }

    public b<String> publishCpPost(Map<String, Object> map) {
        return this.api.publishCpPost(toJsonBody(map));
    }

    public b<String> oneKeySendCall(Map<String, Object> map) {
        return this.api.oneKeySendCall(toJsonBody(map));
    }

    public b<FriendsIndexResponse> listFollows(FriendsIndexRequest request) {
        return this.api.listFollows(request);
    }

    public b<LoginInfoResponse.DataBean> loginByPhone(PhoneLoginRequest request) {
        return this.api.loginByPhone(request);
    }

    public b<String> sendMicInvite(HashMap<String, Object> map) {
        return this.api.sendMicInvite(toJsonBody(map));
    }

    public b<String> listFollowing(Map<String, Object> map) {
        return this.api.listFollowing(toJsonBody(map));
    }

    public b<List<UserGameSummary>> listMyGameSummaries() {
        return this.api.listMyGameSummaries();
    }

    public b<String> getHeadPhoto(Map<String, Object> map) {
        return this.api.getHeadPhoto(toJsonBody(map));
    }

    public b<String> sendMsgSig(Map<String, Object> map) {
        return this.api.sendMsgSig(toJsonBody(map));
    }

    public b<List<VcGiftInfoBean.GiftListBean.ListBean>> listGifts() {
        return this.api.listGifts();
    }

    public b<String> queryMatch(Map<String, Object> map) {
        return this.api.queryMatch(toJsonBody(map));
    }

    public b<String> updateUserBanner(Map<String, Object> map) {
        return this.api.updateUserBanner(toJsonBody(map));
    }

    public b<String> saveRoomBackground(Map<String, Object> map) {
        return this.api.saveRoomBackground(toJsonBody(map));
    }

    public b<String> getImGroupMembers(Map<String, Object> map) {
        return this.api.getImGroupMembers(toJsonBody(map));
    }

    public b<TaskCenterResponse.DataBean> getTaskInfo(Map<String, Object> map) {
        return this.api.getTaskInfo(toJsonBody(map));
    }

    public b<String> setGroupMember(Map<String, Object> map) {
        return this.api.setGroupMember(toJsonBody(map));
    }

    public b<NamingTitleBean> listTitles(Map<String, Object> map) {
        return this.api.listTitles(toJsonBody(map));
    }

    public b<String> setGroupInfo(Map<String, Object> map) {
        return this.api.setGroupInfo(toJsonBody(map));
    }

    public b<String> stopVoiceAuction(Map<String, Object> map) {
        return this.api.stopVoiceAuction(toJsonBody(map));
    }

    public b<String> serverMessage() {
        return this.api.serverMessage();
    }

    public b<String> onPrivateChat(long uid) {
        // The uid is formatted in decimal into a hand-written body; uid 42 gives {targetUid:42}.
        // It goes through toRawJsonBody, so this exact text is what the server receives.
        return this.api.onPrivateChat(toRawJsonBody(String.format("{targetUid:%d}", Long.valueOf(uid))));
    }

    public b<VoiceActPageResponse> getActPages() {
        return this.api.getActPages();
    }

    public b<List<GameListResponse>> getGameList() {
        return this.api.getGameList();
    }

    public b<RankListTotalResponse> getDiscoverRankList(Map<String, Object> map) {
        return this.api.getDiscoverRankList(toJsonBody(map));
    }

    public b<LeaderBoardRuleReques> getLeaderBoardRule() {
        return this.api.getLeaderBoardRule();
    }

    public b<OrderDetailsInfoBean> getOrderDetailsInfo(Map<String, Object> map) {
        return this.api.getOrderDetailsInfo(toJsonBody(map));
    }

    public b<String> submitVoicePractice(Map<String, Object> map) {
        return this.api.submitVoicePractice(toJsonBody(map));
    }

    public b<ResultBean> checkYouthPassword(HashMap<String, Object> map) {
        return this.api.checkYouthPassword(toJsonBody(map));
    }

    public b<AcceptInviteBean> isOnRoom(Map<String, Object> map) {
        return this.api.isOnRoom(toJsonBody(map));
    }

    public b<RechargeActResponse> getRechargeActivity() {
        return this.api.getRechargeActivity();
    }

    public b<GameRankListRecordResponse> listInvitePlayRecords(Map<String, Object> map) {
        return this.api.listInvitePlayRecords(toJsonBody(map));
    }

    public b<String> sendRechargeActivityMail() {
        return this.api.sendRechargeActivityMail();
    }

    public b<String> syncProcessData(Map<String, Object> map) {
        return this.api.syncProcessData(toJsonBody(map));
    }

    public b<ResponseBody> submitUserLabels(Map<String, Object> map) {
        return this.api.submitUserLabels(toJsonBody(map));
    }

    public b<PopularityFreeGiftBean> queryPopularityFreeGift(Map<String, Object> map) {
        return this.api.queryPopularityFreeGift(toJsonBody(map));
    }

    public b<PresonBadgeInfoBean> getBadgeConfig() {
        return this.api.getBadgeConfig();
    }

    public b<String> upMicByType(Map<String, Object> map) {
        return this.api.upMicByType(toJsonBody(map));
    }

    public b<String> giveBanner(Map<String, Object> map) {
        return this.api.giveBanner(toJsonBody(map));
    }

    public b<AgoraTokenResponse.DataBean> getAgoraToken(AgoraTokenRequest request) {
        return this.api.getAgoraToken(request);
    }

    public b<GameRankListResponse> getGameRankingList(Map<String, Object> map) {
        return this.api.getGameRankingList(toJsonBody(map));
    }

    public b<UserInfoResponse.DataBean> getCurrentUserInfo() {
        return this.api.getCurrentUserInfo();
    }

    public b<CommiditeDataResponse> listCommoditiesById(Map<String, Object> map) {
        return this.api.listCommoditiesById(toJsonBody(map));
    }

    public b<PayModelJJSFBean> payModel2(Map<String, Object> map) {
        return this.api.payModel2(toJsonBody(map));
    }

    public b<SendGiftResponse> sendGift(SendGiftRequest request) {
        // The round id is resolved first and the id step runs on the caller's request before
        // copy() is called. Both the sent object and safeRequest are taken from the request after
        // that step.
        GiftRequestIdHelper.ensureRequestId(request, resolveRoundId(request.roomId, request.channel));
        // safeRequest is what the cache lambdas use: its clientRequestId on success, and the whole
        // object on failure.
        SendGiftRequest safeRequest = request.copy();
        // Captured at call time. Cache saves and removals stay keyed to the user who sent the
        // gift, even if the logged-in user changes before the reply.
        String userId = ServiceLocator.getService(IUserModule.class).getUserId();
        // The service receives the result of a second copy() call while the lambdas hold
        // safeRequest. The lambda given to g2 removes the cache entry by clientRequestId. The one
        // given to e2 hands the throwable to handleSendGiftRequestError, which keeps or removes
        // the entry by code.
        return this.api.sendGift(safeRequest.copy()).g2(response -> GiftRequestCache.removeGiftRequest(userId, safeRequest.clientRequestId))
                .e2(throwable -> handleSendGiftRequestError(userId, safeRequest, throwable));
    }

    public b<AcrossPkOpenBoxBean> openAcrossBox(Map<String, Object> map) {
        return this.api.openAcrossBox(toJsonBody(map));
    }

    public b<String> gainVoiSendGift(Map<String, Object> map) {
        return this.api.gainVoiSendGift(toJsonBody(map));
    }

    public b<String> getAllUltimateGift(Map<String, Object> map) {
        return this.api.getAllUltimateGift(toJsonBody(map));
    }

    public b<CommonGiftAllEffsBean> getGiftEffects() {
        return this.api.getGiftEffects();
    }

    public b<List<GameTypeAndLevelResponse.DataBean>> listGamesAndLevels() {
        return this.api.listGamesAndLevels();
    }

    public b<UserInfoResponse.DataBean> getUserInfo() {
        return this.api.getUserInfo();
    }

    public b<String> saveUserTabTask(Map<String, Object> map) {
        return this.api.saveUserTabTask(toJsonBody(map));
    }

    public b<String> commitRechargeError(Map<String, Object> map) {
        return this.api.commitRechargeError(toJsonBody(map));
    }

    public b<SendGiftResponse> sendGiftByMap(Map<String, Object> map) {
        // map.get returns null for absent keys. A map without "roomId" gets no round id, and one
        // without "channel" fails the channel "2" check.
        GiftRequestIdHelper.ensureMapRequestId(map, resolveRoundId(map.get("roomId"), map.get("channel")));
        // HashMap's copy constructor copies the entries, not the values. Later puts or removes on
        // the caller's map do not reach safeParams, but mutable values are shared. It is taken
        // after the id step, so whatever that step leaves in map is included.
        HashMap safeParams = new HashMap<>(map);
        // Captured before the call for the same reason as in sendGift: cache entries stay under
        // the sending user.
        String userId = ServiceLocator.getService(IUserModule.class).getUserId();
        // Both the g2 lambda and the error path key removal by String.valueOf of the same entry.
        // For example, a Long 123 id is removed as "123" on either path.
        return this.api.sendGiftByMap(toJsonBody(safeParams)).g2(response -> GiftRequestCache.removeRequestMap(userId, String.valueOf(safeParams.get("clientRequestId"))))
                .e2(throwable -> handleSendGiftError(userId, safeParams, throwable));
    }

    public b<String> checkTaskComplete(Map<String, Object> map) {
        return this.api.checkTaskComplete(toJsonBody(map));
    }

    public b<String> joinComments(Map<String, Object> map) {
        return this.api.joinComments(toJsonBody(map));
    }

    public b<ClubEnterChatBean> enterClubChat(Map<String, Object> map) {
        return this.api.enterClubChat(toJsonBody(map));
    }

    public b<Map<String, Object>> getConfigMap(Map<String, Object> map) {
        return this.api.getConfigMap(toJsonBody(map));
    }

    public b<VcGiftInfoBean.GiftListBean> getGiftList(Map<String, Object> map) {
        return this.api.getGiftList(toJsonBody(map));
    }

    public b<UserRoomResponse> getUserRoomInfo(Map<String, Object> map) {
        return this.api.getUserRoomInfo(toJsonBody(map));
    }

    public b<ResponseBody> reportAppViewList(Map<String, Object> map) {
        return this.api.reportAppViewList(toJsonBody(map));
    }

    public b<String> finishMission(Map<String, Object> map) {
        return this.api.finishMission(toJsonBody(map));
    }

    public b<String> updateUserTask(Map<String, Object> map) {
        return this.api.updateUserTask(toJsonBody(map));
    }

    public b<VcGiftPackInfoBean> getVcGiftPackInfo(Map<String, Object> map) {
        return this.api.getVcGiftPackInfo(toJsonBody(map));
    }

    public b<AddOrderResponse.DataBean> addOrder(Map<String, Object> map) {
        return this.api.addOrder(toJsonBody(map));
    }

    public b<String> receiveBox(Map<String, Object> map) {
        return this.api.receiveBox(toJsonBody(map));
    }

    public b<GuGuBalanceResponse> getGuguBalance() {
        return this.api.getGuguBalance();
    }

    public b<List<GiftPlayResBean>> listGiftPlayRes() {
        return this.api.listGiftPlayRes();
    }

    public b<MissionNewCenterBean> getNewMissionCenter() {
        return this.api.getNewMissionCenter();
    }

    public b<LoginInfoResponse.DataBean> accountLogin(LoginRequest request) {
        // Same endpoint and request type as login(); both call api.login.
        return this.api.login(request);
    }

    public b<List<SkillGameBean>> getHotRecommend() {
        return this.api.getHotRecommend();
    }

    public b<RedPcaketResponse> getRedPacketInfo() {
        return this.api.getRedPacketInfo();
    }

    public b<VoiRoomsInfoBean> getVoiHotRooms(Map<String, Object> map) {
        return this.api.getVoiHotRooms(toJsonBody(map));
    }

    public b<String> modifyRoomSoloCode(Map<String, Object> map) {
        return this.api.modifyRoomSoloCode(toJsonBody(map));
    }

    public b<List<String>> getRoomRecommendTags(Map<String, Object> map) {
        return this.api.getRoomRecommendTags(toJsonBody(map));
    }

    public b<AuctionConfigBean.DataBean> getVoiceAuctionConfig(Map<String, Object> map) {
        return this.api.getVoiceAuctionConfig(toJsonBody(map));
    }

    public b<ReceiveGiftBean> sendCard(Map<String, Object> map) {
        return this.api.sendCard(toJsonBody(map));
    }

    public b<VoiTaskProssBean> getRoomTaskProgress() {
        return this.api.getRoomTaskProgress();
    }

    public b<LoginInfoResponse.DataBean> phoneLogin(PhoneLoginRequest request) {
        // Same endpoint as loginByPhone(); both call api.loginByPhone.
        return this.api.loginByPhone(request);
    }

    public b<String> checkChatAuthority(Map<String, Object> map) {
        return this.api.checkChatAuthority(toJsonBody(map));
    }

    public b<String> getClearedUserInfo(Map<String, Object> map) {
        return this.api.getClearedUserInfo(toJsonBody(map));
    }

    public b<List<VoiRoomBackgroundInfoBean>> getRoomBackgroundInfo(Map<String, Object> map) {
        return this.api.getRoomBackgroundInfo(toJsonBody(map));
    }

    public b<String> setVoiceSkillStatus(Map<String, Object> map) {
        return this.api.setVoiceSkillStatus(toJsonBody(map));
    }

    public b<ShareClubInfoBean> getClubShareInfo(Map<String, Object> map) {
        return this.api.getClubShareInfo(toJsonBody(map));
    }

    public b<VoiceAuctionProgressBean> getAuctionProgress(Map<String, Object> map) {
        return this.api.getAuctionProgress(toJsonBody(map));
    }

    public b<GroupInfoBean> getGroupInfo(Map<String, Object> map) {
        return this.api.getGroupInfo(toJsonBody(map));
    }

    public b<UserTaskStatusBean> getUserTaskStatus() {
        return this.api.getUserTaskStatus();
    }

    public b<LoginInitResponse.DataBean> initApp() {
        return this.api.initApp();
    }

    public b<String> setDatingSkillStatus(Map<String, Object> map) {
        return this.api.setDatingSkillStatus(toJsonBody(map));
    }

    public b<String> inviteFriendsRegister(Map<String, Object> map) {
        return this.api.inviteFriendsRegister(toJsonBody(map));
    }

    public b<String> getRealTimeData(Map<String, Object> map) {
        return this.api.getRealTimeData(toJsonBody(map));
    }

    public b<String> setHostClubRoom(Map<String, Object> map) {
        return this.api.setHostClubRoom(toJsonBody(map));
    }

    public b<String> stealRedpackRank(Map<String, Object> map) {
        return this.api.stealRedpackRank(toJsonBody(map));
    }

    public b<BBsHeadResponse> getBbsHead(Map<String, Object> map) {
        return this.api.getBbsHead(toJsonBody(map));
    }

    public b<List<GuGuPriceCardResponse>> getGuGuPriceCard(int currencyType) {
        GetGuGuCardPriceReq req = new GetGuGuCardPriceReq();
        // channel is always 2 for this query. Only currencyType comes from the caller.
        req.channel = 2;
        req.currencyType = currencyType;
        return this.api.getGuGuPriceCard(req);
    }

    public b<com.telroren.pimenton.oldlib.base.ApiResponse.Result> validateCode(ValidateCodeRequest request) {
        return this.api.validateCode(request);
    }

    public b<ResponseBody> listLoginRecords(LoginRecordRequest request) {
        return this.api.listLoginRecords(request);
    }

    public b<String> stealRedpack(Map<String, Object> map) {
        return this.api.stealRedpack(toJsonBody(map));
    }

    public b<Integer> queryCount(Map<String, Object> map) {
        return this.api.queryCount(toJsonBody(map));
    }

    public b<String> nianFireworks(Map<String, Object> map) {
        return this.api.nianFireworks(toJsonBody(map));
    }

    public b<CompleteInfoResponse.DataBean> completeInfo(CompleteInfoRequest request) {
        return this.api.completeInfo(request);
    }

    public b<BalanceResponse.DataBean> getBalance(BalancePriceRequest request) {
        return this.api.getBalance(request);
    }

    public b<LaaoPayResBean> payLaaoGuGu(Map<String, Object> map) {
        return this.api.payLaaoGuGu(toJsonBody(map));
    }

    public b<VerifyInfoBean> youthsVerifyInfo() {
        return this.api.youthsVerifyInfo();
    }

    public b<String> readAgreement() {
        return this.api.readAgreement();
    }

    public b<String> useUserGift(Map<String, Object> map) {
        return this.api.useUserGift(toJsonBody(map));
    }

    public b<AcceptInviteBean> getPendingInvite() {
        return this.api.getPendingInvite();
    }

    public b<VoiceRoomInfoBean.DataBean> getVoiceRoomInfo(Map<String, Object> map) {
        return this.api.getVoiceRoomInfo(toJsonBody(map));
    }

    public b<AppealOrderOkamiResponse> appealOrderOkami(Map<String, Object> map) {
        return this.api.appealOrderOkami(toJsonBody(map));
    }

    public b<ResponseBody> deleteRemark(Map<String, Object> map) {
        return this.api.deleteRemark(toJsonBody(map));
    }

    public b<List<VoiceRoomFindBean.DataBean.BannersBean>> listFindBanners() {
        return this.api.listFindBanners();
    }

    public b<List<GuguBeanRecordResponse.DataBean>> getGuGuBeanRecord() {
        return this.api.getGuGuBeanRecord();
    }

    public b<VoiceChristmasTreeBean> getChristmasTree(Map<String, Object> map) {
        return this.api.getChristmasTree(toJsonBody(map));
    }

    public b<String> setReserve(Map<String, Object> map) {
        return this.api.setReserve(toJsonBody(map));
    }

    public b<String> buyVipBadge(Map<String, Object> map) {
        return this.api.buyVipBadge(toJsonBody(map));
    }

    public b<SendMessageResult> sendMessage(Map<String, Object> map) {
        return this.api.sendMessage(toJsonBody(map));
    }

    public b<VoiceRoomManageBean> getRoomManageInfo() {
        return this.api.getRoomManageInfo();
    }

    public b<String> confirmBadgeTransaction(Map<String, Object> map) {
        return this.api.confirmBadgeTransaction(toJsonBody(map));
    }

    public b<CreateOrderBean> createOrderGuGu(Map<String, Object> map) {
        return this.api.createOrderGuGu(toJsonBody(map));
    }

    public b<AuctionBidBean.DataBean> bidVoiceAuction(Map<String, Object> map) {
        return this.api.bidVoiceAuction(toJsonBody(map));
    }

    public b<HeadnoteBean.DataBean> useHeadnote(Map<String, Object> map) {
        return this.api.useHeadnote(toJsonBody(map));
    }

    public b<ArrayList<VoiceRoomMcInfoBean>> getHostInfo(Map<String, Object> map) {
        return this.api.getHostInfo(toJsonBody(map));
    }

    public b<String> blockBadgeUser(Map<String, Object> map) {
        return this.api.blockBadgeUser(toJsonBody(map));
    }

    public b<AcrossPkGiftBoxBean> getAcrossBox(Map<String, Object> map) {
        return this.api.getAcrossBox(toJsonBody(map));
    }

    public b<String> unblockBadgeUser(Map<String, Object> map) {
        return this.api.unblockBadgeUser(toJsonBody(map));
    }

    public b<VoiceRoomManageBean> getUploadMicUserList(Map<String, Object> map) {
        return this.api.getUploadMicUserList(toJsonBody(map));
    }

    public b<String> disturbUser(Map<String, Object> map) {
        return this.api.disturbUser(toJsonBody(map));
    }

    public b<PartyTopicBean> getDiscoverPartyTopic(Map<String, Object> map) {
        return this.api.getDiscoverPartyTopic(toJsonBody(map));
    }

    public b<List<BlackListResponse>> getBlackList() {
        return this.api.getBlackList();
    }

    public b<SystemMsgBean> getSystemNotice(Map<String, Object> map) {
        return this.api.getSystemNotice(toJsonBody(map));
    }

    public b<VoiceRoomGuestResponse> getGuestMics(Map<String, Object> map) {
        return this.api.getGuestMics(toJsonBody(map));
    }

    public b<MatchDataBean> getMatchData() {
        return this.api.getMatchData();
    }

    public b<IntimateUnboundBean> unboundIntimate(Map<String, Object> map) {
        return this.api.unboundIntimate(toJsonBody(map));
    }

    public b<String> switchUserDisturb(Map<String, Object> map) {
        return this.api.switchUserDisturb(toJsonBody(map));
    }

    public b<VoiceRoomManagerSearchBean> getManageList(Map<String, Object> map) {
        return this.api.getManageList(toJsonBody(map));
    }

    public b<String> changeCommodityStatus(Map<String, Object> map) {
        return this.api.changeCommodityStatus(toJsonBody(map));
    }

    public b<DatingInviteBean> inviteDatingRequest(Map<String, Object> map) {
        return this.api.inviteDatingRequest(toJsonBody(map));
    }

    public b<ByUserBean> listByUsers(Map<String, Object> map) {
        return this.api.listByUsers(toJsonBody(map));
    }

    public b<HistoryRoomBean> getHistoryRoomList(Map<String, Object> map) {
        return this.api.getHistoryRoomList(toJsonBody(map));
    }

    public b<VoiceRoomOnlineUserResponse> listOnlineUsers(String roomId, int pageNumber, int pageSize) {
        // Paging values go to the service unchanged; no bounds are checked here.
        return this.api.listOnlineUsers(roomId, pageNumber, pageSize);
    }

    public b<MedalGroupListBean> getMedalGroupList(Map<String, Object> map) {
        return this.api.getMedalGroupList(toJsonBody(map));
    }

    public b<ResponseBody> queryRoomStatus(Map<String, Object> map) {
        return this.api.queryRoomStatus(toJsonBody(map));
    }

    public b<String> setOrderConfig(Map<String, Object> map) {
        return this.api.setOrderConfig(toJsonBody(map));
    }

    public b<VoiRoomsInfoBean> getVoiRoomsInfo(Map<String, Object> map) {
        return this.api.getVoiRoomsInfo(toJsonBody(map));
    }

    public b<BackgroundMusicResponse> getBackgroundMusic(Map<String, Object> map) {
        return this.api.getBackgroundMusic(toJsonBody(map));
    }

    public b<DeclarationDescBean> getDeclarationDesc(Map<String, Object> map) {
        return this.api.getDeclarationDesc(toJsonBody(map));
    }

    public b<CpDetailsBean> getCpDetails() {
        return this.api.getCpDetails();
    }

    public b<List<BlackListResponse>> getIMBlackList() {
        return this.api.getIMBlackList();
    }

    public b<VoiceRoomOnlineUserResponse> listOnlineUsersByMap(Map<String, Object> map) {
        // Sent as the map itself rather than a JSON body, unlike the listOnlineUsers overload with
        // typed paging.
        return this.api.listOnlineUsersByMap(map);
    }

    public b<MedalListBean> getMedalList(Map<String, Object> map) {
        return this.api.getMedalList(toJsonBody(map));
    }

    public b<ResponseBody> listOldUserGiftRecord(Map<String, Object> map) {
        return this.api.listOldUserGiftRecord(toJsonBody(map));
    }

    public b<String> cancelFollow(Map<String, Object> map) {
        return this.api.cancelFollow(toJsonBody(map));
    }

    public b<Map<Integer, Boolean>> getSwitchStates() {
        return this.api.getSwitchStates();
    }

    public b<String> getContributionDetails(Map<String, Object> map) {
        return this.api.getContributionDetails(toJsonBody(map));
    }

    public b<DeclarationDescBean.ResultBean> getDeclarationResult() {
        return this.api.getDeclarationResult();
    }

    public b<CpTabInfosBean> getCpTabInfos(Map<String, Object> map) {
        return this.api.getCpTabInfos(toJsonBody(map));
    }

    public b<VoiceRoomRankIndexResponse> getMyRanking(Map<String, Object> map) {
        return this.api.getMyRanking(toJsonBody(map));
    }

    public b<MedalWearBean> wearUserMedal(Map<String, Object> map) {
        return this.api.wearUserMedal(toJsonBody(map));
    }

    public b<ResponseBody> editSkillCard(EditSkillCardRequest body) {
        return this.api.editSkillCard(body);
    }

    public b<String> turnRecordToData(Map<String, Object> map) {
        return this.api.turnRecordToData(toJsonBody(map));
    }

    public b<String> openCircle(Map<String, Object> map) {
        return this.api.openCircle(toJsonBody(map));
    }

    public b<String> getPackets(Map<String, Object> map) {
        return this.api.getPackets(toJsonBody(map));
    }

    public b<String> getPacketResultInfo(Map<String, Object> map) {
        return this.api.getPacketResultInfo(toJsonBody(map));
    }

    public b<List<CpLabelsBean>> getCpLabels() {
        return this.api.getCpLabels();
    }

    public b<RankLadderListResponse> listRankCharts() {
        return this.api.listRankCharts();
    }

    public b<VoiceRoomFindBean.DataBean> getVoiceRoomFindData(Map<String, Object> map) {
        return this.api.getVoiceRoomFindData(toJsonBody(map));
    }

    public b<String> getHistoryListForNewVersion(Map<String, Object> map) {
        return this.api.getHistoryListForNewVersion(toJsonBody(map));
    }

    public b<IntimateDetailBean> getIntimateDetail() {
        return this.api.getIntimateDetail();
    }

    public b<String> removeGiftHistory(Map<String, Object> map) {
        return this.api.removeGiftHistory(toJsonBody(map));
    }

    public b<DiscoverListBean.DataBean> getDiscoverList() {
        return this.api.getDiscoverList();
    }

    public b<List<CommunityCircelpageBean>> listCommunity(Map<String, Object> map) {
        return this.api.listCommunity(toJsonBody(map));
    }

    public b<DeclarationWallBean> getDeclarationWall(Map<String, Object> map) {
        return this.api.getDeclarationWall(toJsonBody(map));
    }

    public b<List<PriceCardResponse.DataBean>> getPriceCard(PriceCardRequest request) {
        return this.api.getPriceCard(request);
    }

    public b<RankPermissionBean> getRankPermission() {
        return this.api.getRankPermission();
    }

    public b<List<WalletRecordIndexResponse>> listWalletRecord(WalletRecordIndexRequest request) {
        return this.api.listWalletRecord(request);
    }

    public b<String> saveRocket(Map<String, Object> map) {
        return this.api.saveRocket(toJsonBody(map));
    }

    public b<GameListResponse> getGameListInfo() {
        return this.api.getGameListInfo();
    }

    public b<SharePlatBean> getSharePlatforms(ShareListReq req) {
        return this.api.getSharePlatforms(req);
    }

    public b<String> grabSofaValuePack(Map<String, Object> map) {
        return this.api.grabSofaValuePack(toJsonBody(map));
    }

    public b<List<CommunityMsgBean>> listComments(Map<String, Object> map) {
        return this.api.listComments(toJsonBody(map));
    }

    public b<String> switchNoDisturbSetting(Map<String, Object> map) {
        return this.api.switchNoDisturbSetting(toJsonBody(map));
    }

    public b<CategorySkillUserBean> getCommodityListByType(Map<String, Object> map) {
        return this.api.getCommodityListByType(toJsonBody(map));
    }

    public b<com.telroren.pimenton.oldlib.base.ApiResponse.Result> sendCode(SendCodeRequest request) {
        return this.api.sendCode(request);
    }

    public b<List<WalletRecordIndexResponse>> listWalletRecordDetail(WalletRecordIndexRequest request) {
        return this.api.listWalletRecordDetail(request);
    }

    public b<ModelCreateOrderBean> createModelOrder(Map<String, Object> map) {
        return this.api.createModelOrder(toJsonBody(map));
    }

    public b<MateDetailBean> getMateDetail(Map<String, Object> map) {
        return this.api.getMateDetail(toJsonBody(map));
    }

    public b<ShareMiniInfoBean> getMiniShareInfo(ShareListRequest request) {
        return this.api.getMiniShareInfo(request);
    }

    public b<ZFBRechargeResBean> createOrderZFBGuGu(Map<String, Object> map) {
        return this.api.createOrderZFBGuGu(toJsonBody(map));
    }

    public b<Boolean> checkAvailable(Map<String, Object> map) {
        return this.api.checkAvailable(toJsonBody(map));
    }

    public b<MedalWearBean> getMedalUserModel(Map<String, Object> map) {
        return this.api.getMedalUserModel(toJsonBody(map));
    }

    public b<CauseListResponse> listCauses(Map<String, Object> map) {
        return this.api.listCauses(toJsonBody(map));
    }

    public b<MessageTemplateResponse> getIMMessageTemplate(Map<String, Object> map) {
        return this.api.getIMMessageTemplate(toJsonBody(map));
    }

    public b<WealthLevelResponse> getMyWealthLevel() {
        return this.api.getMyWealthLevel();
    }

    public b<String> clearEncounterRank(Map<String, Object> map) {
        return this.api.clearEncounterRank(toJsonBody(map));
    }

    public b<PopularityFreeGiftBean> usePopularityFreeGift(Map<String, Object> map) {
        return this.api.usePopularityFreeGift(toJsonBody(map));
    }

    public b<CommiditeDataResponse> getCommodityData(Map<String, Object> map) {
        return this.api.getCommodityData(toJsonBody(map));
    }

    public b<List<CommunityMsgBean>> listCommunityMessages(Map<String, Object> map) {
        return this.api.listCommunityMessages(toJsonBody(map));
    }

    public b<String> getRemainRobs(Map<String, Object> map) {
        return this.api.getRemainRobs(toJsonBody(map));
    }

    public b<CharmRcordResponse> getCharmRecords(Map<String, Object> map) {
        return this.api.getCharmRecords(toJsonBody(map));
    }

    public b<List<MicListRevenueBean>> getMicListAndRevenue(String roomId) {
        return this.api.getMicListAndRevenue(roomId);
    }

    public b<OrderManagerListResponse.DataBean> getOrderManagerList(Map<String, Object> map) {
        return this.api.getOrderManagerList(toJsonBody(map));
    }

    public b<String> receiveTreeReward(Map<String, Object> map) {
        return this.api.receiveTreeReward(toJsonBody(map));
    }

    public b<PopularityFreeGiftBean> receivePopularityFreeGift() {
        return this.api.receivePopularityFreeGift();
    }

    public b<MatchDataBean> queryMatchData(Map<String, Object> map) {
        return this.api.queryMatchData(toJsonBody(map));
    }

    public b<AddBlackListResponseBean> addBlackList(Map<String, Object> map) {
        return this.api.addBlackList(toJsonBody(map));
    }

    public b<String> getSkillOrdered() {
        return this.api.getSkillOrdered();
    }

    public b<ChatFireInfoResponse> getChatFireInfo(Map<String, Object> map) {
        return this.api.getChatFireInfo(toJsonBody(map));
    }

    public b<MissionCenterBean.DataBean> getMissionCenter() {
        return this.api.getMissionCenter();
    }

    public b<WxPayResponse.DataBean> wxPay(WxPayRequest request) {
        return this.api.wxPay(request);
    }

    public b<String> addPurchasedGift(Map<String, Object> map) {
        return this.api.addPurchasedGift(toJsonBody(map));
    }

    public b<EnterVoiceRoomResponse> joinRoom(Map<String, Object> map) {
        return this.api.joinRoom(toJsonBody(map));
    }

    public b<String> openRocket(Map<String, Object> map) {
        return this.api.openRocket(toJsonBody(map));
    }

    public b<BlockUserBean> blockUser(String data) {
        // data goes out as raw text through toRawJsonBody. The caller must pass a body that is
        // already in the expected JSON form.
        return this.api.blockUser(toRawJsonBody(data));
    }

    public b<String> quitClubHost(Map<String, Object> map) {
        return this.api.quitClubHost(toJsonBody(map));
    }

    public b<RoomCollectBean.VoiceInfoRoomBean> getCollectionRoomInfo(Map<String, Object> map) {
        return this.api.getCollectionRoomInfo(toJsonBody(map));
    }

    public b<MyMedalListBean.DataBean> getMyMedalList() {
        return this.api.getMyMedalList();
    }

    public b<CommonGiftTabInfo> getGiftTabs() {
        return this.api.getGiftTabs();
    }

    public b<String> moveOutBlackList(BlackListMoveOutRequest request) {
        return this.api.moveOutBlackList(request);
    }

    public b<RoomDetailInfo> getRoomDetailInfo(Map<String, Object> map) {
        return this.api.getRoomDetailInfo(toJsonBody(map));
    }

    public b<String> realTimeVoice(Map<String, Object> map) {
        return this.api.realTimeVoice(toJsonBody(map));
    }

    public b<String> unbindWxUser(Map<String, Object> map) {
        return this.api.unbindWxUser(toJsonBody(map));
    }

    public b<String> finishOrder(Map<String, Object> map) {
        return this.api.finishOrder(toJsonBody(map));
    }

    public b<ChatTopIndexResopnse> getChatTopIndex() {
        return this.api.getChatTopIndex();
    }

    public b<VoiceNianResponse> getActNian(Map<String, Object> map) {
        return this.api.getActNian(toJsonBody(map));
    }

    public b<List<GuidePicResponse.DataBean>> getGuidePics() {
        return this.api.getGuidePics();
    }

    public b<ConversationUserBean> getConversationUser(Map<String, Object> map) {
        return this.api.getConversationUser(toJsonBody(map));
    }

    public b<QueryRoomTagListBean> queryRoomTagList() {
        return this.api.queryRoomTagList();
    }

    public b<ThirdBindResponse.DataBean> unbindThird(ThirdBindRequest request) {
        return this.api.unbindThird(request);
    }

    public b<CallFansIndexResponse> getCallFansIndex() {
        return this.api.getCallFansIndex();
    }

    public b<String> getAppRunInfo() {
        return this.api.getAppRunInfo();
    }

    public b<RoomCollectListBean.DataBean> getCollectionRoomList(Map<String, Object> map) {
        return this.api.getCollectionRoomList(toJsonBody(map));
    }

    public b<VoiceNianRankResponse> getRankList(Map<String, Object> map) {
        return this.api.getRankList(toJsonBody(map));
    }

    public b<String> changeCoupleGiftSettings(Map<String, Object> map) {
        return this.api.changeCoupleGiftSettings(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Config> getMultiRoomConfig(Map<String, Object> request) {
        return this.api.getMultiRoomConfig(toJsonBody(request));
    }

    public b<MangeRoomListResponse> listManagerRooms(int type, int pageIndex, int pageSize) {
        // Typed query parameters, not a body. Paging values are passed through without checks.
        return this.api.listManagerRooms(type, pageIndex, pageSize);
    }

    public b<ImHeadBean> getGroupImHead(Map<String, Object> map) {
        return this.api.getGroupImHead(toJsonBody(map));
    }

    public b<MatchDataBean> matchUser(Map<String, Object> map) {
        return this.api.matchUser(toJsonBody(map));
    }

    public b<DiyGiftDetail> getDiyGift(String themeId) {
        return this.api.getDiyGift(themeId);
    }

    public b<CommentBean> getComments(Map<String, Object> map) {
        return this.api.getComments(toJsonBody(map));
    }

    public b<WealthLevelResponse2> getWealthLevel2() {
        return this.api.getWealthLevel2();
    }

    public b<String> deleteRemind(Map<String, Object> map) {
        return this.api.deleteRemind(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.HeartbeatReply> sendMultiRoomHeartbeat(Map<String, Object> request) {
        return this.api.sendMultiRoomHeartbeat(toJsonBody(request));
    }

    public x<UserRelationVO> queryUserRelation(String userId) {
        return this.api.queryUserRelation(userId);
    }

    public b<ImHeadBean> getChatImHead(Map<String, Object> map) {
        return this.api.getChatImHead(toJsonBody(map));
    }

    public b<String> quickAppendOrder(Map<String, Object> map) {
        return this.api.quickAppendOrder(toJsonBody(map));
    }

    public b<DressResponseBean> getUserDress(Map<String, Object> map) {
        return this.api.getUserDress(toJsonBody(map));
    }

    public b<ResponseBody> updateChangeTaskInfo(Map<String, Object> map) {
        return this.api.updateChangeTaskInfo(toJsonBody(map));
    }

    public b<OkamiInconmeResponse> getOkamiIncome(Map<String, Object> map) {
        return this.api.getOkamiIncome(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.Snapshot> confirmMultiRoomMatch(Map<String, Object> request) {
        return this.api.confirmMultiRoomMatch(toJsonBody(request));
    }

    public b<VcGiftInfoBean> getAllVcGiftInfo() {
        return this.api.getAllVcGiftInfo();
    }

    public b<String> receiveCall(Map<String, Object> map) {
        return this.api.receiveCall(toJsonBody(map));
    }

    public b<BaseResponse<Object>> changeLeaderBoardState(int type, boolean hide) {
        // Typed form of changeLeaderBoardStateByMap. type and hide go to the service as separate
        // parameters.
        return this.api.changeLeaderBoardState(type, hide);
    }

    public b<String> changeBackgroundColor(Map<String, Object> map) {
        return this.api.changeBackgroundColor(toJsonBody(map));
    }

    public b<CommiditeListResponse.DataBean> listUserCommodities(Map<String, Object> map) {
        return this.api.listUserCommodities(toJsonBody(map));
    }

    public b<OnekeyNumberResponse> getOnekeyNumber(OnekeyNumberRequest request) {
        return this.api.getOnekeyNumber(request);
    }

    public b<HatPannelInfoResponse> getHatPannelInfo(Map<String, Object> map) {
        return this.api.getHatPannelInfo(toJsonBody(map));
    }

    public b<MultiRoomPkResponseModels.InviteCandidates> getInviteCandidates(Map<String, Object> request) {
        return this.api.getInviteCandidates(toJsonBody(request));
    }

    public b<VcGiftInfoBean> getVcGiftInfo(Map<String, Object> map) {
        return this.api.getVcGiftInfo(toJsonBody(map));
    }

    public b<UltimateGiftBean> getUltimateGift(Map<String, Object> map) {
        return this.api.getUltimateGift(toJsonBody(map));
    }

    private RoomApiClient(RoomApiService api) {
        this.api = api;
        // Replaces any existing map with a new empty one. Through InstanceHolder the constructor
        // runs only once, so this happens exactly at the first getInstance() call.
        responseClasses = new LinkedHashMap<>();
    }

    private static class InstanceHolder {
        /**
         * Builds the service from the shared RetrofitHolder instance. That Retrofit instance has
         * to be usable before the first getInstance() call, since this initializer runs then and
         * only then.
         */
        static final RoomApiClient INSTANCE = new RoomApiClient(RetrofitHolder.INSTANCE.getRetrofit().create(RoomApiService.class));
    }
}
