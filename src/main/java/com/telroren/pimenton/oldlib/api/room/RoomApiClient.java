/*
 * Wraps the RoomApiService Retrofit interface in a lazily built singleton. Most public methods
 * forward one call and return the service's RxJava stream unchanged, and toJsonBody turns Map
 * arguments into JSON bodies when the wrapper is called. The two gift-sending methods tag each
 * request through GiftRequestIdHelper, passing a multi-room PK round id only for the current room
 * on channel 2. They then drop or keep the GiftRequestCache entry depending on how the call ends,
 * and error codes 910001 to 910010 reach the PK module on the main thread. The constructor creates
 * the static responseClasses map, so getInstance must run before that map's two static accessors.
 */
package com.telroren.pimenton.oldlib.api.room;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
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

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds one service proxy plus the static response-class map; any other state lives only in the
 * values that the gift and follow lambdas capture per call. No method here applies subscribeOn or
 * observeOn, so the returned streams run on the schedulers the caller picks. Only the follow
 * events and the PK error callbacks are moved to the main thread explicitly.
 */
public class RoomApiClient {

    /**
     * Static, yet created by the private constructor, which the holder runs once, so it stays null
     * until getInstance is first called. LinkedHashMap keeps insertion order, and the only key
     * read in this class is "RESPONSE_CLASSES".
     */
    private static LinkedHashMap<String, Class> responseClasses;
    /**
     * The Retrofit proxy that every wrapper delegates to; it is set in the constructor and not
     * reassigned anywhere in this class.
     */
    private RoomApiService api;

    /**
     * Empties the shared map, after which getResponseClass returns null. Calling it before the
     * first getInstance throws NullPointerException, because responseClasses has not been created
     * yet.
     */
    public static void clearResponseClasses() {
        responseClasses.clear();
    }

    // Round id of the running multi-room PK when the gift targets the current room on channel 2.
    private String resolveRoundId(Object roomId, Object channel) {
        // Channel is compared as text, so an Integer 2 and a String "2" both pass, while a null
        // channel becomes "null" and fails. A null roomId returns before any module lookup
        // happens.
        if (roomId == null || !"2".equals(String.valueOf(channel))) {
            return null;
        }
        // Looked up on every call rather than cached, so the comparison uses the room the live
        // module reports at the moment the gift is sent.
        ILiveModule liveModule = ServiceLocator.getService(ILiveModule.class);
        // String.valueOf lets a numeric id match the module's String id: roomId 1001 matches
        // "1001". If getRoomId returns null, equals is false and no round id is used.
        if (!String.valueOf(roomId).equals(liveModule.getRoomId())) {
            return null;
        }
        // Reached only for a gift to the room currently joined on channel 2. Whatever the PK
        // module reports, null included, is handed to ensureRequestId as the round id.
        return ServiceLocator.getService(IMultiRoomPkModule.class).getExpectedRoundId();
    }

    // Keeps the request for a later retry unless the server rejected it (code 300 and above, except 500).
    private void handleSendGiftError(String userId, HashMap params, Throwable throwable) throws Exception {
        // Runs first, so PK business codes are forwarded whether the request is then kept or
        // dropped.
        handleBusinessError(throwable);
        // Worked cases: an IOException is not an ApiException and is kept; codes 200 and 500 are
        // kept; 300, 404 and 910005 are dropped, although 910005 was already forwarded to the PK
        // module above. The method declares throws Exception because it runs inside an RxJava
        // Consumer.
        boolean shouldKeep = !(throwable instanceof ApiException) || ((ApiException) throwable).getErrorCode() < 300 || ((ApiException) throwable).getErrorCode() == 500;
        if (shouldKeep) {
            // Stores the copied params, not the caller's map, under the user id read when the gift
            // was sent.
            GiftRequestCache.saveRequestMap(userId, params);
        } else {
            // The removal key is String.valueOf of the entry, the same form the success path uses,
            // so a map without clientRequestId is removed under "null".
            GiftRequestCache.removeRequestMap(userId, String.valueOf(params.get("clientRequestId")));
        }
    }

    /**
     * Serializes when a wrapper method is called, not when its stream is subscribed. Changing a
     * map after the wrapper returns therefore does not alter the body already built.
     */
    private RequestBody toJsonBody(Object params) {
        String json = GsonUtils.toJson(params);
        // Every JSON body built by this class carries the content type application/json;
        // charset=utf-8; the media type is parsed again on each call.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Sends the caller's string as it is, with no serialization or checking, under the same JSON
     * content type as toJsonBody.
     */
    private RequestBody toRawJsonBody(String params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
    }

    /**
     * Applies the same keep-or-drop rule as handleSendGiftError, but to the typed request copy;
     * removal uses its clientRequestId field directly.
     */
    private void handleSendGiftRequestError(String userId, SendGiftRequest request, Throwable throwable) throws Exception {
        handleBusinessError(throwable);
        boolean shouldKeep = !(throwable instanceof ApiException) || ((ApiException) throwable).getErrorCode() < 300 || ((ApiException) throwable).getErrorCode() == 500;
        if (shouldKeep) {
            // Keeps the copy captured by sendGift's lambdas, so later changes to the caller's
            // request object do not alter what is stored.
            GiftRequestCache.saveGiftRequest(userId, request);
        } else {
            // When the server rejects the gift, the cached request is discarded by its
            // clientRequestId, so a rejected request does not stay in the cache.
            GiftRequestCache.removeGiftRequest(userId, request.clientRequestId);
        }
    }

    /**
     * Reads the single "RESPONSE_CLASSES" entry. It returns null when nothing was stored under
     * that key or after clearResponseClasses, and throws NullPointerException before the first
     * getInstance.
     */
    public static Class getResponseClass() {
        return responseClasses.get("RESPONSE_CLASSES");
    }

    /**
     * The nested holder class is loaded on the first call only, so the Retrofit proxy and
     * responseClasses are created then. JVM class initialization runs the constructor exactly
     * once, even when several threads make the first call together.
     */
    public static RoomApiClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // Multi-room PK business errors are forwarded to the PK module on the main thread.
    private void handleBusinessError(Throwable throwable) {
        // Only ApiException carries an error code; other throwables, such as network failures, are
        // ignored here.
        if (!(throwable instanceof ApiException)) {
            return;
        }
        ApiException apiException = (ApiException) throwable;
        // The range is inclusive: 910001 and 910010 are forwarded, while 910000 and 910011 are
        // not.
        if (apiException.getErrorCode() >= 910001 && apiException.getErrorCode() <= 910010) {
            // The PK module is looked up inside the task passed to ThreadUtils.runOnUiThread, not here. Code and
            // message come from the same captured exception object.
            ThreadUtils.runOnUiThread(() -> ServiceLocator.getService(IMultiRoomPkModule.class).onBusinessError(apiException.getErrorCode(), apiException.getErrorMessage()));
        }
    }

    /**
     * Typed request objects like this one go to the service as they are; their encoding is set by
     * the RoomApiService declaration, not by toJsonBody.
     */
    public Flowable<String> upDownSkillCard(UpDownSkillCardRequest request) {
        return this.api.upDownSkillCard(request);
    }

    /**
     * One of the few wrappers that returns an Observable rather than a Flowable, as the service
     * declares. The bare roomId is passed through without a body.
     */
    public Observable<EnableStartPkResponse> checkEnableStartPk(String roomId) {
        return this.api.checkEnableStartPk(roomId);
    }

    public Flowable<List<CompanionInfoResponse.DataBean>> listCompanionAudits() {
        return this.api.listCompanionAudits();
    }

    /**
     * Map form of the accompany-order listing. It yields the same
     * CompainOrderIndexResponse.DataBean as listAccompanyOrders, which hands a typed
     * CompainOrderIndexRequest to the service instead of a JSON body built here.
     */
    public Flowable<CompainOrderIndexResponse.DataBean> listAccompanyOrdersByMap(HashMap<String, Object> map) {
        return this.api.listAccompanyOrdersByMap(toJsonBody(map));
    }

    public Flowable<HatConfigResponse> getHatConfig(Map<String, Object> map) {
        return this.api.getHatConfig(toJsonBody(map));
    }

    /**
     * The multi-room PK calls take a free-form map that is serialized here and return models
     * nested in MultiRoomPkResponseModels. Several of them, including this one, getMultiRoomState
     * and the invite and match calls, share the Snapshot type.
     */
    public Flowable<MultiRoomPkResponseModels.Snapshot> getMultiRoomSnapshot(Map<String, Object> request) {
        return this.api.getMultiRoomSnapshot(toJsonBody(request));
    }

    public Flowable<MessageTemplateC2CResponse> listQuickChats(Map<String, Object> map) {
        return this.api.listQuickChats(toJsonBody(map));
    }

    public Flowable<TitleNamingRoomBean> getTitleRoom() {
        return this.api.getTitleRoom();
    }

    /**
     * The map reaches the service without toJsonBody, unlike the map wrappers around it, so its
     * encoding is chosen by the RoomApiService declaration. changeLeaderBoardState takes type and
     * hide as separate arguments instead and yields the same BaseResponse<Object>.
     */
    public Flowable<BaseResponse<Object>> changeLeaderBoardStateByMap(Map<String, Object> map) {
        return this.api.changeLeaderBoardStateByMap(map);
    }

    public Flowable<EnterMyRoomBean> enterMyRoom() {
        return this.api.enterMyRoom();
    }

    public Flowable<CompainOrderIndexResponse.DataBean> listAccompanyOrders(CompainOrderIndexRequest body) {
        return this.api.listAccompanyOrders(body);
    }

    public Flowable<OrderDetailResponse.DataBean> getOrderDetail(OrderDetailRequest body) {
        return this.api.getOrderDetail(body);
    }

    public Flowable<HatOperateRessopnse> operateHat(Map<String, Object> map) {
        return this.api.operateHat(toJsonBody(map));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> getMultiRoomState(Map<String, Object> request) {
        return this.api.getMultiRoomState(toJsonBody(request));
    }

    /**
     * Returns the raw OkHttp ResponseBody, so parsing it and closing it fall to the caller.
     * getRechargeActivity reaches a different service method and yields a parsed
     * RechargeActResponse instead.
     */
    public Flowable<ResponseBody> getRechargeAct() {
        return this.api.getRechargeAct();
    }

    public Flowable<NamingRecommendBean> listTitleRooms() {
        return this.api.listTitleRooms();
    }

    /**
     * Comment calls go to separate service methods: addComment and joinComments send maps and get
     * a String back, getComments yields a CommentBean, and listComments yields a list of
     * CommunityMsgBean.
     */
    public Flowable<String> addComment(Map<String, Object> map) {
        return this.api.addComment(toJsonBody(map));
    }

    /**
     * enterRoom and joinRoom both yield EnterVoiceRoomResponse from maps, but they call different
     * service methods; leaveRoom is the matching exit call and returns a String.
     */
    public Flowable<EnterVoiceRoomResponse> enterRoom(Map<String, Object> map) {
        return this.api.enterRoom(toJsonBody(map));
    }

    /**
     * The single-room PK calls getPkConfig, getPkDescription, getPkProgress, setPkStatus, finishPk
     * and getRoomPkInfo all send maps serialized here. checkEnableStartPk differs: it takes a bare
     * roomId and returns an Observable.
     */
    public Flowable<PkConfigBean.DataBean> getPkConfig(Map<String, Object> map) {
        return this.api.getPkConfig(toJsonBody(map));
    }

    /**
     * There are three order-detail calls: getOrderDetail takes a typed OrderDetailRequest, this
     * one takes a map, and getOrderDetailsInfo returns OrderDetailsInfoBean. Each reaches its own
     * service method and returns its own type.
     */
    public Flowable<OrderDetailsResponse.DataBean> getOrderDetails(Map<String, Object> map) {
        return this.api.getOrderDetails(toJsonBody(map));
    }

    public Flowable<String> beginAccompanyOrder(Map<String, Object> map) {
        return this.api.beginAccompanyOrder(toJsonBody(map));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> createMultiRoomInvite(Map<String, Object> request) {
        return this.api.createMultiRoomInvite(toJsonBody(request));
    }

    /**
     * Emits a Boolean from the service for the typed RealNameRequest. checkFaceRealName is a
     * separate call with no arguments that returns GetRealNameResponse.
     */
    public Observable<Boolean> submitRealName(RealNameRequest req) {
        return this.api.submitRealName(req);
    }

    /**
     * Cross-room PK calls: cancelAcrossPk and startAcrossPk return a String, getAcrossPkProgress
     * an AcrossPKRoomParam and getAcrossPkConfig a VoiAcrosspkConfigBean. The box calls return
     * AcrossPkOpenBoxBean for openAcrossBox and AcrossPkGiftBoxBean for getAcrossBox.
     */
    public Flowable<String> cancelAcrossPk(Map<String, Object> map) {
        return this.api.cancelAcrossPk(toJsonBody(map));
    }

    public Flowable<String> changeMarryType(Map<String, Object> map) {
        return this.api.changeMarryType(toJsonBody(map));
    }

    /**
     * Mic calls such as changeMicType, fallMic, upMic, upMicByType, queueUpMic and setMicEvent
     * take maps and return a String. sendMicInvite insists on a HashMap, and clearMicFlowStat
     * builds its own map from two arguments.
     */
    public Flowable<String> changeMicType(Map<String, Object> map) {
        return this.api.changeMicType(toJsonBody(map));
    }

    /**
     * Coupon calls: getCouponByCommand, listCoupons and the typed listChooseCoupons take input,
     * while getAvailableCoupons and updateCouponWarm take none. Each has its own response type,
     * except that updateCouponWarm returns a String.
     */
    public Flowable<CouponByCommandResponse> getCouponByCommand(Map<String, Object> map) {
        return this.api.getCouponByCommand(toJsonBody(map));
    }

    public Flowable<OrderManageIndexResponse> getOrderManageIndex(Map<String, Object> map) {
        return this.api.getOrderManageIndex(toJsonBody(map));
    }

    public Flowable<String> changeOrder(Map<String, Object> map) {
        return this.api.changeOrder(toJsonBody(map));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> attachMultiRoomSession(Map<String, Object> request) {
        return this.api.attachMultiRoomSession(toJsonBody(request));
    }

    /**
     * Shares VoiTaskProssBean with getRoomTaskProgress; this call sends a map, while
     * getRoomTaskProgress takes no arguments.
     */
    public Flowable<VoiTaskProssBean> receiveRoomTaskRewards(Map<String, Object> map) {
        return this.api.receiveRoomTaskRewards(toJsonBody(map));
    }

    /**
     * toModel2Pay and toOrder both yield ToAddOrderResponse from maps but reach different service
     * methods; payModel2 returns PayModelJJSFBean instead.
     */
    public Flowable<ToAddOrderResponse> toModel2Pay(Map<String, Object> map) {
        return this.api.toModel2Pay(toJsonBody(map));
    }

    public Flowable<AcrossPKRoomParam> getAcrossPkProgress(Map<String, Object> map) {
        return this.api.getAcrossPkProgress(toJsonBody(map));
    }

    /**
     * Passes the typed CouponChooseIndexRequest through as is, unlike the map-based coupon calls
     * around it.
     */
    public Flowable<CouponChooseIndexResponse> listChooseCoupons(CouponChooseIndexRequest request) {
        return this.api.listChooseCoupons(request);
    }

    /**
     * Shares MyMedalListBean.DataBean with getMyMedalList; this one sends a map, while
     * getMyMedalList takes no arguments.
     */
    public Flowable<MyMedalListBean.DataBean> listOtherMedals(Map<String, Object> map) {
        return this.api.listOtherMedals(toJsonBody(map));
    }

    /**
     * getImHead, getImHeadList, getGroupImHead and getChatImHead all yield ImHeadBean from maps,
     * each through its own service method.
     */
    public Flowable<ImHeadBean> getImHead(Map<String, Object> map) {
        return this.api.getImHead(toJsonBody(map));
    }

    /**
     * The only multi-room PK call here that returns the Recovery model rather than Snapshot or
     * another nested type.
     */
    public Flowable<MultiRoomPkResponseModels.Recovery> recoverMultiRoom(Map<String, Object> request) {
        return this.api.recoverMultiRoom(toJsonBody(request));
    }

    public Flowable<List<RecommendUserResponse>> getRecommendUsers() {
        return this.api.getRecommendUsers();
    }

    public Flowable<ToAddOrderResponse> toOrder(Map<String, Object> map) {
        return this.api.toOrder(toJsonBody(map));
    }

    public Flowable<String> changeRankInviteSwitch(Map<String, Object> map) {
        return this.api.changeRankInviteSwitch(toJsonBody(map));
    }

    public Flowable<String> changeRoomType(Map<String, Object> map) {
        return this.api.changeRoomType(toJsonBody(map));
    }

    public Flowable<CouponIndexResponse> listCoupons(Map<String, Object> map) {
        return this.api.listCoupons(toJsonBody(map));
    }

    public Flowable<PkRuleResponse> getPkDescription(Map<String, Object> map) {
        return this.api.getPkDescription(toJsonBody(map));
    }

    public Flowable<ImHeadBean> getImHeadList(Map<String, Object> map) {
        return this.api.getImHeadList(toJsonBody(map));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> respondMultiRoomInvite(Map<String, Object> request) {
        return this.api.respondMultiRoomInvite(toJsonBody(request));
    }

    /**
     * Wraps one argument into a map under the key "context". The map goes to the service without
     * toJsonBody, so the RoomApiService declaration decides how it is sent.
     */
    public Flowable<String> cancelDeleteUser(String context) {
        Map<String, Object> map = new HashMap<>();
        // A null context is still stored as an entry; what happens to it depends on the service
        // declaration.
        map.put("context", context);
        return this.api.cancelDeleteUser(map);
    }

    /**
     * bindThird and unbindThird take the same ThirdBindRequest type and return the same
     * ThirdBindResponse.DataBean, but they call different service methods.
     */
    public Flowable<ThirdBindResponse.DataBean> bindThird(ThirdBindRequest request) {
        return this.api.bindThird(request);
    }

    public Flowable<String> changeSpecialOrder(Map<String, Object> map) {
        return this.api.changeSpecialOrder(toJsonBody(map));
    }

    public Flowable<FigureloveResponse> getLoveFigure(Map<String, Object> map) {
        return this.api.getLoveFigure(toJsonBody(map));
    }

    public Flowable<CouponNumResponse> getAvailableCoupons() {
        return this.api.getAvailableCoupons();
    }

    public Flowable<PrivacySettingBean.DataBean> getPrivacySetting() {
        return this.api.getPrivacySetting();
    }

    /**
     * Popularity free-gift calls all yield PopularityFreeGiftBean. This one,
     * increasePopularityValue and receivePopularityFreeGift take no arguments, while
     * queryPopularityFreeGift and usePopularityFreeGift send maps.
     */
    public Flowable<PopularityFreeGiftBean> getPopularityFreeGift() {
        return this.api.getPopularityFreeGift();
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> joinMultiRoomMatch(Map<String, Object> request) {
        return this.api.joinMultiRoomMatch(toJsonBody(request));
    }

    /**
     * robPacket and robRainPacket share RobPacketResponse but call different service methods;
     * getPacketRainInfo returns the rain details as RebPacketRainResponse.
     */
    public Flowable<RobPacketResponse> robPacket(Map<String, Object> map) {
        return this.api.robPacket(toJsonBody(map));
    }

    public Flowable<String> checkCanOrder(Map<String, Object> map) {
        return this.api.checkCanOrder(toJsonBody(map));
    }

    public Flowable<String> endWedding(Map<String, Object> map) {
        return this.api.endWedding(toJsonBody(map));
    }

    /**
     * Takes no arguments yet returns the same MessageTemplateC2CResponse as listQuickChats, which
     * sends a map. getQuickChatStatus is the separate Observable that checks one user.
     */
    public Flowable<MessageTemplateC2CResponse> getAllQuickChats() {
        return this.api.getAllQuickChats();
    }

    /**
     * Passes the typed CurrencyRecordRequest straight through and yields
     * CurrencyRecordBean.DataBean.
     */
    public Flowable<CurrencyRecordBean.DataBean> getMoneyRecords(CurrencyRecordRequest recordRequest) {
        return this.api.getMoneyRecords(recordRequest);
    }

    public Flowable<PkProgressBean.DataBean> getPkProgress(Map<String, Object> map) {
        return this.api.getPkProgress(toJsonBody(map));
    }

    public Flowable<IntimateResponse> getIntimateData(Map<String, Object> map) {
        return this.api.getIntimateData(toJsonBody(map));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> quitMultiRoomRound(Map<String, Object> request) {
        return this.api.quitMultiRoomRound(toJsonBody(request));
    }

    public Flowable<RebPacketRainResponse> getPacketRainInfo(Map<String, Object> map) {
        return this.api.getPacketRainInfo(toJsonBody(map));
    }

    /**
     * Map-based cancelFollow and listFollowing do not post any follow event; only this method and
     * followUser do.
     */
    public Flowable<RelationFollowResponse> unfollowUser(RelationFollowRequest request) {
        // The event is posted for every emitted response, whatever its content, and nothing is
        // posted when the call errors.
        return this.api.unfollowUser(request).doOnNext(new io.reactivex.functions.Consumer<RelationFollowResponse>() {
            @Override
            public void accept(RelationFollowResponse relationFollowResponse) throws Exception {
                // scheduleDirect queues the post on the main thread instead of running it inline,
                // so downstream subscribers may receive the response before the event is posted.
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        // request.userId is read when the queued task runs, not when the call was
                        // made, so a change to the request in between would show up in the event.
                        EventBusUtils.post(new UserFollowResultEvent(request.userId, false));
                    }
                });
            }
        });
    }

    /**
     * matchChatFire returns ChatFireMatchResponse, while getChatFireInfo reaches a separate
     * service method and returns ChatFireInfoResponse.
     */
    public Flowable<ChatFireMatchResponse> matchChatFire(Map<String, Object> map) {
        return this.api.matchChatFire(toJsonBody(map));
    }

    /**
     * findUserRemarks and findAllUserRemarks both yield a list of FindUserRemarkBean from maps;
     * deleteRemark returns a raw ResponseBody instead.
     */
    public Flowable<List<FindUserRemarkBean>> findUserRemarks(Map<String, Object> map) {
        return this.api.findUserRemarks(toJsonBody(map));
    }

    public Flowable<DatingBetBean> getDatingButton(Map<String, Object> map) {
        return this.api.getDatingButton(toJsonBody(map));
    }

    public Flowable<RecentlyViewedIndexResponse> listRecentlyViewed(Map<String, Object> map) {
        return this.api.listRecentlyViewed(toJsonBody(map));
    }

    public Flowable<String> fallMic(Map<String, Object> map) {
        return this.api.fallMic(toJsonBody(map));
    }

    /**
     * Shares the Streams model with reportMultiRoomStream, which sends stream data through its own
     * service method.
     */
    public Flowable<MultiRoomPkResponseModels.Streams> getMultiRoomStreams(Map<String, Object> request) {
        return this.api.getMultiRoomStreams(toJsonBody(request));
    }

    /**
     * The typed RefreshSkillPriceRequest goes through as is; getChangeablePriceList is the call
     * with no arguments that returns RefreshSkillPriceIndexResponse.
     */
    public Flowable<String> changeGamePrice(RefreshSkillPriceRequest request) {
        return this.api.changeGamePrice(request);
    }

    public Flowable<String> finishPk(Map<String, Object> map) {
        return this.api.finishPk(toJsonBody(map));
    }

    /**
     * Background calls return different element types: this one a list of
     * VoiRoomBackgroundListBean, getRoomBackgroundInfo a list of VoiRoomBackgroundInfoBean.
     * saveRoomBackground and changeBackgroundColor return a String.
     */
    public Flowable<List<VoiRoomBackgroundListBean>> listChatroomBackgrounds(Map<String, Object> map) {
        return this.api.listChatroomBackgrounds(toJsonBody(map));
    }

    public Flowable<FindCallTogetherCntResponse> getCallTogetherCount() {
        return this.api.getCallTogetherCount();
    }

    public Flowable<DressCenterTopBean> getDressInfo() {
        return this.api.getDressInfo();
    }

    /**
     * modifyPhone, validateCode and sendCode return ApiResponse.Result, written with its full
     * package name because that class is not imported.
     */
    public Flowable<com.telroren.pimenton.oldlib.base.ApiResponse.Result> modifyPhone(ReplacePhoneRequest request) {
        return this.api.modifyPhone(request);
    }

    public Flowable<String> getSkillHistory(Map<String, Object> map) {
        return this.api.getSkillHistory(toJsonBody(map));
    }

    public Flowable<MultiRoomPkResponseModels.Streams> reportMultiRoomStream(Map<String, Object> request) {
        return this.api.reportMultiRoomStream(toJsonBody(request));
    }

    public Flowable<RefreshSkillPriceIndexResponse> getChangeablePriceList() {
        return this.api.getChangeablePriceList();
    }

    /**
     * Returns the room detail as a String; getRoomDetailInfo calls a different service method and
     * returns a parsed RoomDetailInfo.
     */
    public Flowable<String> getRoomDetail(Map<String, Object> map) {
        return this.api.getRoomDetail(toJsonBody(map));
    }

    public Flowable<String> getChatMsgRecord(Map<String, Object> map) {
        return this.api.getChatMsgRecord(toJsonBody(map));
    }

    public Flowable<FindCanDeliverUsersResponse> findCanDeliverUsers(Map<String, Object> map) {
        return this.api.findCanDeliverUsers(toJsonBody(map));
    }

    /**
     * Map form of getUserAttire; both yield DressUpResponse but reach different service methods.
     */
    public Flowable<DressUpResponse> getUserAttireByMap(Map<String, Object> map) {
        return this.api.getUserAttireByMap(toJsonBody(map));
    }

    /**
     * Typed as a map from String keys to lists of String-to-String maps, so the values reach the
     * caller as plain strings, with no bean mapping.
     */
    public Flowable<Map<String, List<Map<String, String>>>> getAsset(Map<String, Object> map) {
        return this.api.getAsset(toJsonBody(map));
    }

    public Flowable<String> getPacketInfo(Map<String, Object> map) {
        return this.api.getPacketInfo(toJsonBody(map));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> cancelMultiRoomTask(Map<String, Object> request) {
        return this.api.cancelMultiRoomTask(toJsonBody(request));
    }

    public Flowable<String> commitReport(ReportRequest reportRequest) {
        return this.api.commitReport(reportRequest);
    }

    public Flowable<String> getEmoticons(Map<String, Object> map) {
        return this.api.getEmoticons(toJsonBody(map));
    }

    /**
     * Returns VcHeartbeatLinkBean; sendMultiRoomHeartbeat is a separate call that returns
     * MultiRoomPkResponseModels.HeartbeatReply.
     */
    public Flowable<VcHeartbeatLinkBean> checkUserHeartbeat(Map<String, Object> map) {
        return this.api.checkUserHeartbeat(toJsonBody(map));
    }

    /**
     * Returns an Observable, and the userId goes to the service without any body.
     */
    public Observable<ChatSwitchVO> getQuickChatStatus(String userId) {
        return this.api.getQuickChatStatus(userId);
    }

    public Flowable<DressUpResponse> getUserAttire() {
        return this.api.getUserAttire();
    }

    /**
     * Returns a typed RoomConfigBean, while getConfigMap returns an untyped Map of String to
     * Object.
     */
    public Flowable<RoomConfigBean> queryRoomConfig(Map<String, Object> map) {
        return this.api.queryRoomConfig(toJsonBody(map));
    }

    public Flowable<GetRealNameResponse> checkFaceRealName() {
        return this.api.checkFaceRealName();
    }

    public Flowable<NewbieAwardBean> awardNewbie(Map<String, Object> map) {
        return this.api.awardNewbie(toJsonBody(map));
    }

    public Flowable<String> getSongByHeat(Map<String, Object> map) {
        return this.api.getSongByHeat(toJsonBody(map));
    }

    public Flowable<String> holdWedding(Map<String, Object> map) {
        return this.api.holdWedding(toJsonBody(map));
    }

    /**
     * Takes the same LoginRequest type as login and accountLogin, but yields CheckRegisterResponse
     * through its own service method.
     */
    public Flowable<CheckRegisterResponse> checkRegister(LoginRequest loginRequest) {
        return this.api.checkRegister(loginRequest);
    }

    public Flowable<DiscoverInfoBean.DataBean> getDiscoverInfo(Map<String, Object> map) {
        return this.api.getDiscoverInfo(toJsonBody(map));
    }

    /**
     * The type string is passed through without checking.
     */
    public Flowable<List<DressResBean>> listDressResByType(String type) {
        return this.api.listDressResByType(type);
    }

    public Flowable<VoiRoomInfoBean> getVoiRoomInfo(Map<String, Object> map) {
        return this.api.getVoiRoomInfo(toJsonBody(map));
    }

    /**
     * Returns an Observable; the blacklist itself comes from getBlackList or getIMBlackList, and
     * entries are added with addBlackList and removed with moveOutBlackList.
     */
    public Observable<UserBlackVO> checkInMyBlack(String userId) {
        return this.api.checkInMyBlack(userId);
    }

    /**
     * Leaderboard calls: getLeaderBoardState and getLeaderBoardRule take no arguments, while
     * changes go through changeLeaderBoardState or changeLeaderBoardStateByMap.
     */
    public Flowable<LeaderBoardStateResponse> getLeaderBoardState() {
        return this.api.getLeaderBoardState();
    }

    /**
     * Youth-mode calls return ResultBean but take different inputs: this one a HashMap of String
     * to String, checkYouthPassword a HashMap of String to Object, and switchYouthMode a boolean.
     */
    public Flowable<ResultBean> authenticateYouth(HashMap<String, String> map) {
        return this.api.authenticateYouth(toJsonBody(map));
    }

    public Flowable<String> checkValidUserOrder() {
        return this.api.checkValidUserOrder();
    }

    public Flowable<String> clearMicFlowStat(String roomId, int micId) {
        // A raw Map, so the int micId is boxed. For example, roomId "r1" and micId 3 serialize to
        // {"roomId":"r1","micId":3}, with key order left to HashMap.
        Map map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("micId", micId);
        return this.api.clearMicFlowStat(toJsonBody(map));
    }

    public Flowable<GameInfoBean.DataBean> findWxByGameId(Map<String, Object> map) {
        return this.api.findWxByGameId(toJsonBody(map));
    }

    public Flowable<DynamicIndexResponse> getDynamicIndex(Map<String, Object> map) {
        return this.api.getDynamicIndex(toJsonBody(map));
    }

    public Flowable<RoomNoticeResponse> getNotice(Map<String, Object> map) {
        return this.api.getNotice(toJsonBody(map));
    }

    public Flowable<AcceptInviteBean> acceptIntimateModel(Map<String, Object> map) {
        return this.api.acceptIntimateModel(toJsonBody(map));
    }

    /**
     * startOmiai, endOmiai, getOmiaiProgress and nextOmiaiStep all return VoiRoomOmiaiStartBean.
     * publishOmiai returns VoiRoomOmiaiPublishBean and selectOmiai returns a String.
     */
    public Flowable<VoiRoomOmiaiStartBean> startOmiai(Map<String, Object> map) {
        return this.api.startOmiai(toJsonBody(map));
    }

    /**
     * Takes a typed RegisterRequest, while modifyPassword sends a map; both yield the same
     * LoginInfoResponse.DataBean as the login calls.
     */
    public Flowable<LoginInfoResponse.DataBean> resetPassword(RegisterRequest request) {
        return this.api.resetPassword(request);
    }

    public Flowable<String> inviteToGame(Map<String, Object> map) {
        return this.api.inviteToGame(toJsonBody(map));
    }

    public Flowable<AccompanyKanbanBean.DataBean> getAccompanyKanban() {
        return this.api.getAccompanyKanban();
    }

    public Flowable<FindPhoneResponse> findPhone(FindPhoneRequest request) {
        return this.api.findPhone(request);
    }

    public Flowable<EmotionListBean.DataBean> getEmotionList() {
        return this.api.getEmotionList();
    }

    public Flowable<RoomPkInfoResponse> getRoomPkInfo(Map<String, Object> map) {
        return this.api.getRoomPkInfo(toJsonBody(map));
    }

    /**
     * The boolean is passed straight to the service without any body.
     */
    public Flowable<ResultBean> switchYouthMode(boolean ifCloseYouthMode) {
        return this.api.switchYouthMode(ifCloseYouthMode);
    }

    public Flowable<String> inviteToRoom(Map<String, Object> map) {
        return this.api.inviteToRoom(toJsonBody(map));
    }

    public Flowable<PopularityFreeGiftBean> increasePopularityValue() {
        return this.api.increasePopularityValue();
    }

    public Flowable<LoginInfoResponse.DataBean> modifyPassword(Map<String, Object> map) {
        return this.api.modifyPassword(toJsonBody(map));
    }

    public Flowable<String> leaveRoom(Map<String, Object> map) {
        return this.api.leaveRoom(toJsonBody(map));
    }

    /**
     * Map form of an online-user query that returns VoiceRoomOnlineResponse; listOnlineUsers and
     * listOnlineUsersByMap return VoiceRoomOnlineUserResponse instead.
     */
    public Flowable<VoiceRoomOnlineResponse> findOnlineUserInRoom(Map<String, Object> map) {
        return this.api.findOnlineUserInRoom(toJsonBody(map));
    }

    /**
     * The int type goes to the service as is, while getEmoticonTabs and getEmotionList take no
     * arguments.
     */
    public Flowable<List<EmotionListBean.DataBean.ListBean>> listEmoticonsByType(int type) {
        return this.api.listEmoticonsByType(type);
    }

    public Flowable<SearchActivityResponse> getActivityInfo() {
        return this.api.getActivityInfo();
    }

    public Flowable<String> setPkStatus(Map<String, Object> map) {
        return this.api.setPkStatus(toJsonBody(map));
    }

    public Flowable<VoiRoomOmiaiStartBean> endOmiai(Map<String, Object> map) {
        return this.api.endOmiai(toJsonBody(map));
    }

    public Flowable<String> openFriendMatch(Map<String, Object> map) {
        return this.api.openFriendMatch(toJsonBody(map));
    }

    public Flowable<String> selectOmiai(Map<String, Object> map) {
        return this.api.selectOmiai(toJsonBody(map));
    }

    public Flowable<String> setMicEvent(Map<String, Object> map) {
        return this.api.setMicEvent(toJsonBody(map));
    }

    /**
     * getWealthLevel, getMyWealthLevel and getWealthLevel2 take no arguments and reach different
     * service methods; the first two return WealthLevelResponse and the last WealthLevelResponse2.
     */
    public Flowable<WealthLevelResponse> getWealthLevel() {
        return this.api.getWealthLevel();
    }

    public Flowable<List<EmotionTabBean.EmotionTabItemBean>> getEmoticonTabs() {
        return this.api.getEmoticonTabs();
    }

    public Flowable<SearchIndexResponse> findUserAndRoom(Map<String, Object> map) {
        return this.api.findUserAndRoom(toJsonBody(map));
    }

    public Flowable<String> startAcrossPk(Map<String, Object> map) {
        return this.api.startAcrossPk(toJsonBody(map));
    }

    public Flowable<String> upMic(Map<String, Object> map) {
        return this.api.upMic(toJsonBody(map));
    }

    public Flowable<RobPacketResponse> robRainPacket(Map<String, Object> map) {
        return this.api.robRainPacket(toJsonBody(map));
    }

    /**
     * The typed UpdateUserInfoRequest goes through as is, and the result is a String.
     */
    public Flowable<String> updateUserInfo(UpdateUserInfoRequest request) {
        return this.api.updateUserInfo(request);
    }

    public Flowable<VoiAcrosspkConfigBean> getAcrossPkConfig() {
        return this.api.getAcrossPkConfig();
    }

    public Flowable<List<FindUserRemarkBean>> findAllUserRemarks(Map<String, Object> map) {
        return this.api.findAllUserRemarks(toJsonBody(map));
    }

    /**
     * findTrumpet takes no arguments and returns VoiceRoomTrumpetBean, while useTrumpet and
     * sendTrumpet send maps and return a String.
     */
    public Flowable<VoiceRoomTrumpetBean> findTrumpet() {
        return this.api.findTrumpet();
    }

    public Flowable<List<SearchInfoBean.DataBean>> findSearchWords() {
        return this.api.findSearchWords();
    }

    public Flowable<VoiRoomOmiaiStartBean> getOmiaiProgress(Map<String, Object> map) {
        return this.api.getOmiaiProgress(toJsonBody(map));
    }

    public Flowable<String> upAskList(Map<String, Object> map) {
        return this.api.upAskList(toJsonBody(map));
    }

    public Flowable<UpdateVersionResponse> updateAppVersion(UpdateVersionRequest request) {
        return this.api.updateAppVersion(request);
    }

    public Flowable<String> reportCommunityEvent(Map<String, Object> map) {
        return this.api.reportCommunityEvent(toJsonBody(map));
    }

    public Flowable<String> useTrumpet(Map<String, Object> map) {
        return this.api.useTrumpet(toJsonBody(map));
    }

    public Flowable<FreeGiftResponse> getFreeGiftRecord(Map<String, Object> map) {
        return this.api.getFreeGiftRecord(toJsonBody(map));
    }

    public Flowable<SongsLinesResponse> listSongLines(Map<String, Object> map) {
        return this.api.listSongLines(toJsonBody(map));
    }

    public Flowable<VoiRoomOmiaiPublishBean> publishOmiai(Map<String, Object> map) {
        return this.api.publishOmiai(toJsonBody(map));
    }

    /**
     * Returns a raw ResponseBody, unlike finishOrder, which also takes a map but returns a String.
     */
    public Flowable<ResponseBody> endOrder(Map<String, Object> map) {
        return this.api.endOrder(toJsonBody(map));
    }

    public Flowable<String> queueUpMic(Map<String, Object> map) {
        return this.api.queueUpMic(toJsonBody(map));
    }

    public Flowable<String> updateCouponWarm() {
        return this.api.updateCouponWarm();
    }

    public Flowable<RelationFollowResponse> followUser(RelationFollowRequest request) {
        // Mirrors unfollowUser but posts true; the same rules hold: one event per emitted response
        // and none on error.
        return this.api.followUser(request).doOnNext(new io.reactivex.functions.Consumer<RelationFollowResponse>() {
            @Override
            public void accept(RelationFollowResponse relationFollowResponse) throws Exception {
                // Queued on the main thread, so the event may arrive after downstream subscribers
                // have handled the response.
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        EventBusUtils.post(new UserFollowResultEvent(request.userId, true));
                    }
                });
            }
        });
    }

    public Flowable<List<FriendInRoomBean>> listFriendsInRoom(Map<String, Object> map) {
        return this.api.listFriendsInRoom(toJsonBody(map));
    }

    public Flowable<List<AudioListResponse.DataBean>> getAudioList() {
        return this.api.getAudioList();
    }

    public Flowable<VoiRoomOmiaiStartBean> nextOmiaiStep(Map<String, Object> map) {
        return this.api.nextOmiaiStep(toJsonBody(map));
    }

    public Flowable<String> sendMsg(Map<String, Object> map) {
        return this.api.sendMsg(toJsonBody(map));
    }

    public Flowable<String> sendTrumpet(Map<String, Object> map) {
        return this.api.sendTrumpet(toJsonBody(map));
    }

    public Flowable<String> updateRoomManager(Map<String, Object> map) {
        return this.api.updateRoomManager(toJsonBody(map));
    }

    public Flowable<String> updateGroupInfo(Map<String, Object> map) {
        return this.api.updateGroupInfo(toJsonBody(map));
    }

    public Flowable<List<MakeFriendResponse>> getMakefriendsList(Map<String, Object> map) {
        return this.api.getMakefriendsList(toJsonBody(map));
    }

    /**
     * accountLogin calls this same service method with the same argument, so the two wrappers
     * produce identical requests.
     */
    public Flowable<LoginInfoResponse.DataBean> login(LoginRequest request) {
        return this.api.login(request);
    }

    public Flowable<MatchDataBean> matchFriend(Map<String, Object> map) {
        return this.api.matchFriend(toJsonBody(map));
    }

    public Flowable<OrderApplealResponse.DataBean> getOrderAppeal(Map<String, Object> map) {
        return this.api.getOrderAppeal(toJsonBody(map));
    }

    public Flowable<String> publishCpPost(Map<String, Object> map) {
        return this.api.publishCpPost(toJsonBody(map));
    }

    public Flowable<String> oneKeySendCall(Map<String, Object> map) {
        return this.api.oneKeySendCall(toJsonBody(map));
    }

    /**
     * Takes the typed FriendsIndexRequest and returns FriendsIndexResponse, while listFollowing
     * sends a map and returns a String.
     */
    public Flowable<FriendsIndexResponse> listFollows(FriendsIndexRequest request) {
        return this.api.listFollows(request);
    }

    /**
     * phoneLogin calls this same service method, so either name sends the same PhoneLoginRequest.
     */
    public Flowable<LoginInfoResponse.DataBean> loginByPhone(PhoneLoginRequest request) {
        return this.api.loginByPhone(request);
    }

    public Flowable<String> sendMicInvite(HashMap<String, Object> map) {
        return this.api.sendMicInvite(toJsonBody(map));
    }

    public Flowable<String> listFollowing(Map<String, Object> map) {
        return this.api.listFollowing(toJsonBody(map));
    }

    public Flowable<List<UserGameSummary>> listMyGameSummaries() {
        return this.api.listMyGameSummaries();
    }

    public Flowable<String> getHeadPhoto(Map<String, Object> map) {
        return this.api.getHeadPhoto(toJsonBody(map));
    }

    public Flowable<String> sendMsgSig(Map<String, Object> map) {
        return this.api.sendMsgSig(toJsonBody(map));
    }

    /**
     * Takes no arguments and returns the nested ListBean list. getGiftList sends a map and returns
     * the enclosing GiftListBean, while getAllVcGiftInfo and getVcGiftInfo return the whole
     * VcGiftInfoBean.
     */
    public Flowable<List<VcGiftInfoBean.GiftListBean.ListBean>> listGifts() {
        return this.api.listGifts();
    }

    public Flowable<String> queryMatch(Map<String, Object> map) {
        return this.api.queryMatch(toJsonBody(map));
    }

    public Flowable<String> updateUserBanner(Map<String, Object> map) {
        return this.api.updateUserBanner(toJsonBody(map));
    }

    public Flowable<String> saveRoomBackground(Map<String, Object> map) {
        return this.api.saveRoomBackground(toJsonBody(map));
    }

    public Flowable<String> getImGroupMembers(Map<String, Object> map) {
        return this.api.getImGroupMembers(toJsonBody(map));
    }

    public Flowable<TaskCenterResponse.DataBean> getTaskInfo(Map<String, Object> map) {
        return this.api.getTaskInfo(toJsonBody(map));
    }

    public Flowable<String> setGroupMember(Map<String, Object> map) {
        return this.api.setGroupMember(toJsonBody(map));
    }

    public Flowable<NamingTitleBean> listTitles(Map<String, Object> map) {
        return this.api.listTitles(toJsonBody(map));
    }

    public Flowable<String> setGroupInfo(Map<String, Object> map) {
        return this.api.setGroupInfo(toJsonBody(map));
    }

    /**
     * Auction calls: getVoiceAuctionConfig, getAuctionProgress and bidVoiceAuction return typed
     * beans, while this stop call returns a String. All of them send maps.
     */
    public Flowable<String> stopVoiceAuction(Map<String, Object> map) {
        return this.api.stopVoiceAuction(toJsonBody(map));
    }

    public Flowable<String> serverMessage() {
        return this.api.serverMessage();
    }

    public Flowable<String> onPrivateChat(long uid) {
        // Builds the body text by hand: uid 42 gives exactly {targetUid:42}, with the key
        // unquoted. Long.valueOf boxes the value for %d, and the text is sent through
        // toRawJsonBody without serialization.
        return this.api.onPrivateChat(toRawJsonBody(String.format("{targetUid:%d}", Long.valueOf(uid))));
    }

    public Flowable<VoiceActPageResponse> getActPages() {
        return this.api.getActPages();
    }

    public Flowable<List<GameListResponse>> getGameList() {
        return this.api.getGameList();
    }

    public Flowable<RankListTotalResponse> getDiscoverRankList(Map<String, Object> map) {
        return this.api.getDiscoverRankList(toJsonBody(map));
    }

    public Flowable<LeaderBoardRuleReques> getLeaderBoardRule() {
        return this.api.getLeaderBoardRule();
    }

    public Flowable<OrderDetailsInfoBean> getOrderDetailsInfo(Map<String, Object> map) {
        return this.api.getOrderDetailsInfo(toJsonBody(map));
    }

    public Flowable<String> submitVoicePractice(Map<String, Object> map) {
        return this.api.submitVoicePractice(toJsonBody(map));
    }

    public Flowable<ResultBean> checkYouthPassword(HashMap<String, Object> map) {
        return this.api.checkYouthPassword(toJsonBody(map));
    }

    public Flowable<AcceptInviteBean> isOnRoom(Map<String, Object> map) {
        return this.api.isOnRoom(toJsonBody(map));
    }

    /**
     * Parsed counterpart of getRechargeAct; sendRechargeActivityMail is another recharge-activity
     * call with no arguments that returns a String.
     */
    public Flowable<RechargeActResponse> getRechargeActivity() {
        return this.api.getRechargeActivity();
    }

    public Flowable<GameRankListRecordResponse> listInvitePlayRecords(Map<String, Object> map) {
        return this.api.listInvitePlayRecords(toJsonBody(map));
    }

    public Flowable<String> sendRechargeActivityMail() {
        return this.api.sendRechargeActivityMail();
    }

    public Flowable<String> syncProcessData(Map<String, Object> map) {
        return this.api.syncProcessData(toJsonBody(map));
    }

    /**
     * Returns a raw ResponseBody, which the caller has to read and close.
     */
    public Flowable<ResponseBody> submitUserLabels(Map<String, Object> map) {
        return this.api.submitUserLabels(toJsonBody(map));
    }

    public Flowable<PopularityFreeGiftBean> queryPopularityFreeGift(Map<String, Object> map) {
        return this.api.queryPopularityFreeGift(toJsonBody(map));
    }

    public Flowable<PresonBadgeInfoBean> getBadgeConfig() {
        return this.api.getBadgeConfig();
    }

    public Flowable<String> upMicByType(Map<String, Object> map) {
        return this.api.upMicByType(toJsonBody(map));
    }

    public Flowable<String> giveBanner(Map<String, Object> map) {
        return this.api.giveBanner(toJsonBody(map));
    }

    /**
     * The typed AgoraTokenRequest goes through as is, and the result is
     * AgoraTokenResponse.DataBean.
     */
    public Flowable<AgoraTokenResponse.DataBean> getAgoraToken(AgoraTokenRequest request) {
        return this.api.getAgoraToken(request);
    }

    public Flowable<GameRankListResponse> getGameRankingList(Map<String, Object> map) {
        return this.api.getGameRankingList(toJsonBody(map));
    }

    /**
     * getCurrentUserInfo and getUserInfo both take no arguments and return
     * UserInfoResponse.DataBean, but they call different service methods.
     */
    public Flowable<UserInfoResponse.DataBean> getCurrentUserInfo() {
        return this.api.getCurrentUserInfo();
    }

    /**
     * listCommoditiesById and getCommodityData both yield CommiditeDataResponse from maps, while
     * listUserCommodities returns CommiditeListResponse.DataBean.
     */
    public Flowable<CommiditeDataResponse> listCommoditiesById(Map<String, Object> map) {
        return this.api.listCommoditiesById(toJsonBody(map));
    }

    public Flowable<PayModelJJSFBean> payModel2(Map<String, Object> map) {
        return this.api.payModel2(toJsonBody(map));
    }

    /**
     * Typed gift send. Success removes the cached request, and an error keeps or removes it
     * according to the error code; sendGiftByMap is the map form.
     */
    public Flowable<SendGiftResponse> sendGift(SendGiftRequest request) {
        // Runs on the caller's request before any copy, so whatever it sets is carried by both
        // copies below. The round id is null unless resolveRoundId matches the current room on
        // channel 2.
        GiftRequestIdHelper.ensureRequestId(request, resolveRoundId(request.roomId, request.channel));
        // The lambdas use this copy, so a caller that changes its request after sendGift returns
        // changes neither the cache key nor what handleSendGiftRequestError stores.
        SendGiftRequest safeRequest = request.copy();
        // Read once per call, so the cache entry stays filed under the user who sent the gift even
        // if the account changes before the response arrives.
        String userId = ServiceLocator.getService(IUserModule.class).getUserId();
        // The service receives the result of a second copy() call while the lambdas hold
        // safeRequest. The lambda given to doOnNext removes the cache entry by clientRequestId. The one
        // given to doOnError hands the throwable to handleSendGiftRequestError, which keeps or removes
        // the entry by code.
        return this.api.sendGift(safeRequest.copy()).doOnNext(response -> GiftRequestCache.removeGiftRequest(userId, safeRequest.clientRequestId))
                .doOnError(throwable -> handleSendGiftRequestError(userId, safeRequest, throwable));
    }

    public Flowable<AcrossPkOpenBoxBean> openAcrossBox(Map<String, Object> map) {
        return this.api.openAcrossBox(toJsonBody(map));
    }

    public Flowable<String> gainVoiSendGift(Map<String, Object> map) {
        return this.api.gainVoiSendGift(toJsonBody(map));
    }

    public Flowable<String> getAllUltimateGift(Map<String, Object> map) {
        return this.api.getAllUltimateGift(toJsonBody(map));
    }

    public Flowable<CommonGiftAllEffsBean> getGiftEffects() {
        return this.api.getGiftEffects();
    }

    public Flowable<List<GameTypeAndLevelResponse.DataBean>> listGamesAndLevels() {
        return this.api.listGamesAndLevels();
    }

    public Flowable<UserInfoResponse.DataBean> getUserInfo() {
        return this.api.getUserInfo();
    }

    public Flowable<String> saveUserTabTask(Map<String, Object> map) {
        return this.api.saveUserTabTask(toJsonBody(map));
    }

    public Flowable<String> commitRechargeError(Map<String, Object> map) {
        return this.api.commitRechargeError(toJsonBody(map));
    }

    public Flowable<SendGiftResponse> sendGiftByMap(Map<String, Object> map) {
        // Receives the caller's map itself, before the copy below, so any entry it writes is
        // visible to the caller and also copied. A map without roomId gives null here, which
        // yields no round id.
        GiftRequestIdHelper.ensureRequestId(map, resolveRoundId(map.get("roomId"), map.get("channel")));
        // A shallow copy taken after the id step: later top-level changes to the caller's map
        // reach neither the body nor the cache key, though nested objects are still shared.
        HashMap safeParams = new HashMap<>(map);
        // The same per-call user lookup as in sendGift, so the entry stays tied to the sender.
        String userId = ServiceLocator.getService(IUserModule.class).getUserId();
        // Both the doOnNext lambda and the error path key removal by String.valueOf of the same entry.
        // For example, a Long 123 id is removed as "123" on either path.
        return this.api.sendGiftByMap(toJsonBody(safeParams)).doOnNext(response -> GiftRequestCache.removeRequestMap(userId, String.valueOf(safeParams.get("clientRequestId"))))
                .doOnError(throwable -> handleSendGiftError(userId, safeParams, throwable));
    }

    public Flowable<String> checkTaskComplete(Map<String, Object> map) {
        return this.api.checkTaskComplete(toJsonBody(map));
    }

    public Flowable<String> joinComments(Map<String, Object> map) {
        return this.api.joinComments(toJsonBody(map));
    }

    public Flowable<ClubEnterChatBean> enterClubChat(Map<String, Object> map) {
        return this.api.enterClubChat(toJsonBody(map));
    }

    /**
     * Untyped result: values arrive as the service's converter produces them, with no bean mapping
     * in this class.
     */
    public Flowable<Map<String, Object>> getConfigMap(Map<String, Object> map) {
        return this.api.getConfigMap(toJsonBody(map));
    }

    public Flowable<VcGiftInfoBean.GiftListBean> getGiftList(Map<String, Object> map) {
        return this.api.getGiftList(toJsonBody(map));
    }

    public Flowable<UserRoomResponse> getUserRoomInfo(Map<String, Object> map) {
        return this.api.getUserRoomInfo(toJsonBody(map));
    }

    public Flowable<ResponseBody> reportAppViewList(Map<String, Object> map) {
        return this.api.reportAppViewList(toJsonBody(map));
    }

    public Flowable<String> finishMission(Map<String, Object> map) {
        return this.api.finishMission(toJsonBody(map));
    }

    public Flowable<String> updateUserTask(Map<String, Object> map) {
        return this.api.updateUserTask(toJsonBody(map));
    }

    public Flowable<VcGiftPackInfoBean> getVcGiftPackInfo(Map<String, Object> map) {
        return this.api.getVcGiftPackInfo(toJsonBody(map));
    }

    public Flowable<AddOrderResponse.DataBean> addOrder(Map<String, Object> map) {
        return this.api.addOrder(toJsonBody(map));
    }

    public Flowable<String> receiveBox(Map<String, Object> map) {
        return this.api.receiveBox(toJsonBody(map));
    }

    public Flowable<GuGuBalanceResponse> getGuguBalance() {
        return this.api.getGuguBalance();
    }

    public Flowable<List<GiftPlayResBean>> listGiftPlayRes() {
        return this.api.listGiftPlayRes();
    }

    public Flowable<MissionNewCenterBean> getNewMissionCenter() {
        return this.api.getNewMissionCenter();
    }

    /**
     * Same service call and argument as login.
     */
    public Flowable<LoginInfoResponse.DataBean> accountLogin(LoginRequest request) {
        return this.api.login(request);
    }

    public Flowable<List<SkillGameBean>> getHotRecommend() {
        return this.api.getHotRecommend();
    }

    public Flowable<RedPcaketResponse> getRedPacketInfo() {
        return this.api.getRedPacketInfo();
    }

    public Flowable<VoiRoomsInfoBean> getVoiHotRooms(Map<String, Object> map) {
        return this.api.getVoiHotRooms(toJsonBody(map));
    }

    public Flowable<String> modifyRoomSoloCode(Map<String, Object> map) {
        return this.api.modifyRoomSoloCode(toJsonBody(map));
    }

    public Flowable<List<String>> getRoomRecommendTags(Map<String, Object> map) {
        return this.api.getRoomRecommendTags(toJsonBody(map));
    }

    public Flowable<AuctionConfigBean.DataBean> getVoiceAuctionConfig(Map<String, Object> map) {
        return this.api.getVoiceAuctionConfig(toJsonBody(map));
    }

    public Flowable<ReceiveGiftBean> sendCard(Map<String, Object> map) {
        return this.api.sendCard(toJsonBody(map));
    }

    public Flowable<VoiTaskProssBean> getRoomTaskProgress() {
        return this.api.getRoomTaskProgress();
    }

    /**
     * Same service call and argument as loginByPhone.
     */
    public Flowable<LoginInfoResponse.DataBean> phoneLogin(PhoneLoginRequest request) {
        return this.api.loginByPhone(request);
    }

    public Flowable<String> checkChatAuthority(Map<String, Object> map) {
        return this.api.checkChatAuthority(toJsonBody(map));
    }

    public Flowable<String> getClearedUserInfo(Map<String, Object> map) {
        return this.api.getClearedUserInfo(toJsonBody(map));
    }

    public Flowable<List<VoiRoomBackgroundInfoBean>> getRoomBackgroundInfo(Map<String, Object> map) {
        return this.api.getRoomBackgroundInfo(toJsonBody(map));
    }

    public Flowable<String> setVoiceSkillStatus(Map<String, Object> map) {
        return this.api.setVoiceSkillStatus(toJsonBody(map));
    }

    public Flowable<ShareClubInfoBean> getClubShareInfo(Map<String, Object> map) {
        return this.api.getClubShareInfo(toJsonBody(map));
    }

    public Flowable<VoiceAuctionProgressBean> getAuctionProgress(Map<String, Object> map) {
        return this.api.getAuctionProgress(toJsonBody(map));
    }

    public Flowable<GroupInfoBean> getGroupInfo(Map<String, Object> map) {
        return this.api.getGroupInfo(toJsonBody(map));
    }

    public Flowable<UserTaskStatusBean> getUserTaskStatus() {
        return this.api.getUserTaskStatus();
    }

    public Flowable<LoginInitResponse.DataBean> initApp() {
        return this.api.initApp();
    }

    public Flowable<String> setDatingSkillStatus(Map<String, Object> map) {
        return this.api.setDatingSkillStatus(toJsonBody(map));
    }

    public Flowable<String> inviteFriendsRegister(Map<String, Object> map) {
        return this.api.inviteFriendsRegister(toJsonBody(map));
    }

    public Flowable<String> getRealTimeData(Map<String, Object> map) {
        return this.api.getRealTimeData(toJsonBody(map));
    }

    public Flowable<String> setHostClubRoom(Map<String, Object> map) {
        return this.api.setHostClubRoom(toJsonBody(map));
    }

    public Flowable<String> stealRedpackRank(Map<String, Object> map) {
        return this.api.stealRedpackRank(toJsonBody(map));
    }

    public Flowable<BBsHeadResponse> getBbsHead(Map<String, Object> map) {
        return this.api.getBbsHead(toJsonBody(map));
    }

    public Flowable<List<GuGuPriceCardResponse>> getGuGuPriceCard(int currencyType) {
        GetGuGuCardPriceReq req = new GetGuGuCardPriceReq();
        // The channel is fixed at 2 here; only the currency type comes from the caller.
        req.channel = 2;
        req.currencyType = currencyType;
        return this.api.getGuGuPriceCard(req);
    }

    public Flowable<com.telroren.pimenton.oldlib.base.ApiResponse.Result> validateCode(ValidateCodeRequest request) {
        return this.api.validateCode(request);
    }

    public Flowable<ResponseBody> listLoginRecords(LoginRecordRequest request) {
        return this.api.listLoginRecords(request);
    }

    public Flowable<String> stealRedpack(Map<String, Object> map) {
        return this.api.stealRedpack(toJsonBody(map));
    }

    /**
     * The service yields a bare Integer rather than a bean.
     */
    public Flowable<Integer> queryCount(Map<String, Object> map) {
        return this.api.queryCount(toJsonBody(map));
    }

    public Flowable<String> nianFireworks(Map<String, Object> map) {
        return this.api.nianFireworks(toJsonBody(map));
    }

    public Flowable<CompleteInfoResponse.DataBean> completeInfo(CompleteInfoRequest request) {
        return this.api.completeInfo(request);
    }

    /**
     * Takes a typed BalancePriceRequest and returns BalanceResponse.DataBean, while getGuguBalance
     * takes no arguments and returns GuGuBalanceResponse.
     */
    public Flowable<BalanceResponse.DataBean> getBalance(BalancePriceRequest request) {
        return this.api.getBalance(request);
    }

    public Flowable<LaaoPayResBean> payLaaoGuGu(Map<String, Object> map) {
        return this.api.payLaaoGuGu(toJsonBody(map));
    }

    public Flowable<VerifyInfoBean> youthsVerifyInfo() {
        return this.api.youthsVerifyInfo();
    }

    public Flowable<String> readAgreement() {
        return this.api.readAgreement();
    }

    public Flowable<String> useUserGift(Map<String, Object> map) {
        return this.api.useUserGift(toJsonBody(map));
    }

    public Flowable<AcceptInviteBean> getPendingInvite() {
        return this.api.getPendingInvite();
    }

    public Flowable<VoiceRoomInfoBean.DataBean> getVoiceRoomInfo(Map<String, Object> map) {
        return this.api.getVoiceRoomInfo(toJsonBody(map));
    }

    public Flowable<AppealOrderOkamiResponse> appealOrderOkami(Map<String, Object> map) {
        return this.api.appealOrderOkami(toJsonBody(map));
    }

    public Flowable<ResponseBody> deleteRemark(Map<String, Object> map) {
        return this.api.deleteRemark(toJsonBody(map));
    }

    public Flowable<List<VoiceRoomFindBean.DataBean.BannersBean>> listFindBanners() {
        return this.api.listFindBanners();
    }

    public Flowable<List<GuguBeanRecordResponse.DataBean>> getGuGuBeanRecord() {
        return this.api.getGuGuBeanRecord();
    }

    public Flowable<VoiceChristmasTreeBean> getChristmasTree(Map<String, Object> map) {
        return this.api.getChristmasTree(toJsonBody(map));
    }

    public Flowable<String> setReserve(Map<String, Object> map) {
        return this.api.setReserve(toJsonBody(map));
    }

    /**
     * Badge calls buyVipBadge, confirmBadgeTransaction, blockBadgeUser and unblockBadgeUser all
     * send maps and return a String; getBadgeConfig is the one with no arguments.
     */
    public Flowable<String> buyVipBadge(Map<String, Object> map) {
        return this.api.buyVipBadge(toJsonBody(map));
    }

    public Flowable<SendMessageResult> sendMessage(Map<String, Object> map) {
        return this.api.sendMessage(toJsonBody(map));
    }

    /**
     * Shares VoiceRoomManageBean with getUploadMicUserList, which sends a map, while this call
     * takes no arguments.
     */
    public Flowable<VoiceRoomManageBean> getRoomManageInfo() {
        return this.api.getRoomManageInfo();
    }

    public Flowable<String> confirmBadgeTransaction(Map<String, Object> map) {
        return this.api.confirmBadgeTransaction(toJsonBody(map));
    }

    public Flowable<CreateOrderBean> createOrderGuGu(Map<String, Object> map) {
        return this.api.createOrderGuGu(toJsonBody(map));
    }

    public Flowable<AuctionBidBean.DataBean> bidVoiceAuction(Map<String, Object> map) {
        return this.api.bidVoiceAuction(toJsonBody(map));
    }

    public Flowable<HeadnoteBean.DataBean> useHeadnote(Map<String, Object> map) {
        return this.api.useHeadnote(toJsonBody(map));
    }

    public Flowable<ArrayList<VoiceRoomMcInfoBean>> getHostInfo(Map<String, Object> map) {
        return this.api.getHostInfo(toJsonBody(map));
    }

    public Flowable<String> blockBadgeUser(Map<String, Object> map) {
        return this.api.blockBadgeUser(toJsonBody(map));
    }

    public Flowable<AcrossPkGiftBoxBean> getAcrossBox(Map<String, Object> map) {
        return this.api.getAcrossBox(toJsonBody(map));
    }

    public Flowable<String> unblockBadgeUser(Map<String, Object> map) {
        return this.api.unblockBadgeUser(toJsonBody(map));
    }

    public Flowable<VoiceRoomManageBean> getUploadMicUserList(Map<String, Object> map) {
        return this.api.getUploadMicUserList(toJsonBody(map));
    }

    public Flowable<String> disturbUser(Map<String, Object> map) {
        return this.api.disturbUser(toJsonBody(map));
    }

    public Flowable<PartyTopicBean> getDiscoverPartyTopic(Map<String, Object> map) {
        return this.api.getDiscoverPartyTopic(toJsonBody(map));
    }

    /**
     * getBlackList and getIMBlackList both return a list of BlackListResponse without arguments,
     * but they call different service methods.
     */
    public Flowable<List<BlackListResponse>> getBlackList() {
        return this.api.getBlackList();
    }

    public Flowable<SystemMsgBean> getSystemNotice(Map<String, Object> map) {
        return this.api.getSystemNotice(toJsonBody(map));
    }

    public Flowable<VoiceRoomGuestResponse> getGuestMics(Map<String, Object> map) {
        return this.api.getGuestMics(toJsonBody(map));
    }

    public Flowable<MatchDataBean> getMatchData() {
        return this.api.getMatchData();
    }

    public Flowable<IntimateUnboundBean> unboundIntimate(Map<String, Object> map) {
        return this.api.unboundIntimate(toJsonBody(map));
    }

    public Flowable<String> switchUserDisturb(Map<String, Object> map) {
        return this.api.switchUserDisturb(toJsonBody(map));
    }

    public Flowable<VoiceRoomManagerSearchBean> getManageList(Map<String, Object> map) {
        return this.api.getManageList(toJsonBody(map));
    }

    public Flowable<String> changeCommodityStatus(Map<String, Object> map) {
        return this.api.changeCommodityStatus(toJsonBody(map));
    }

    public Flowable<DatingInviteBean> inviteDatingRequest(Map<String, Object> map) {
        return this.api.inviteDatingRequest(toJsonBody(map));
    }

    public Flowable<ByUserBean> listByUsers(Map<String, Object> map) {
        return this.api.listByUsers(toJsonBody(map));
    }

    public Flowable<HistoryRoomBean> getHistoryRoomList(Map<String, Object> map) {
        return this.api.getHistoryRoomList(toJsonBody(map));
    }

    /**
     * The room id, page number and page size go to the service as separate arguments, with no body
     * built here.
     */
    public Flowable<VoiceRoomOnlineUserResponse> listOnlineUsers(String roomId, int pageNumber, int pageSize) {
        return this.api.listOnlineUsers(roomId, pageNumber, pageSize);
    }

    public Flowable<MedalGroupListBean> getMedalGroupList(Map<String, Object> map) {
        return this.api.getMedalGroupList(toJsonBody(map));
    }

    public Flowable<ResponseBody> queryRoomStatus(Map<String, Object> map) {
        return this.api.queryRoomStatus(toJsonBody(map));
    }

    public Flowable<String> setOrderConfig(Map<String, Object> map) {
        return this.api.setOrderConfig(toJsonBody(map));
    }

    public Flowable<VoiRoomsInfoBean> getVoiRoomsInfo(Map<String, Object> map) {
        return this.api.getVoiRoomsInfo(toJsonBody(map));
    }

    public Flowable<BackgroundMusicResponse> getBackgroundMusic(Map<String, Object> map) {
        return this.api.getBackgroundMusic(toJsonBody(map));
    }

    public Flowable<DeclarationDescBean> getDeclarationDesc(Map<String, Object> map) {
        return this.api.getDeclarationDesc(toJsonBody(map));
    }

    public Flowable<CpDetailsBean> getCpDetails() {
        return this.api.getCpDetails();
    }

    public Flowable<List<BlackListResponse>> getIMBlackList() {
        return this.api.getIMBlackList();
    }

    /**
     * The map goes to the service without toJsonBody, like changeLeaderBoardStateByMap, so its
     * encoding follows the RoomApiService declaration.
     */
    public Flowable<VoiceRoomOnlineUserResponse> listOnlineUsersByMap(Map<String, Object> map) {
        return this.api.listOnlineUsersByMap(map);
    }

    public Flowable<MedalListBean> getMedalList(Map<String, Object> map) {
        return this.api.getMedalList(toJsonBody(map));
    }

    public Flowable<ResponseBody> listOldUserGiftRecord(Map<String, Object> map) {
        return this.api.listOldUserGiftRecord(toJsonBody(map));
    }

    public Flowable<String> cancelFollow(Map<String, Object> map) {
        return this.api.cancelFollow(toJsonBody(map));
    }

    /**
     * Returns a map from Integer keys to Boolean states, with no bean around it.
     */
    public Flowable<Map<Integer, Boolean>> getSwitchStates() {
        return this.api.getSwitchStates();
    }

    public Flowable<String> getContributionDetails(Map<String, Object> map) {
        return this.api.getContributionDetails(toJsonBody(map));
    }

    /**
     * Takes no arguments, while getDeclarationDesc and getDeclarationWall send maps; the result
     * type is nested inside DeclarationDescBean.
     */
    public Flowable<DeclarationDescBean.ResultBean> getDeclarationResult() {
        return this.api.getDeclarationResult();
    }

    public Flowable<CpTabInfosBean> getCpTabInfos(Map<String, Object> map) {
        return this.api.getCpTabInfos(toJsonBody(map));
    }

    public Flowable<VoiceRoomRankIndexResponse> getMyRanking(Map<String, Object> map) {
        return this.api.getMyRanking(toJsonBody(map));
    }

    public Flowable<MedalWearBean> wearUserMedal(Map<String, Object> map) {
        return this.api.wearUserMedal(toJsonBody(map));
    }

    public Flowable<ResponseBody> editSkillCard(EditSkillCardRequest body) {
        return this.api.editSkillCard(body);
    }

    public Flowable<String> turnRecordToData(Map<String, Object> map) {
        return this.api.turnRecordToData(toJsonBody(map));
    }

    public Flowable<String> openCircle(Map<String, Object> map) {
        return this.api.openCircle(toJsonBody(map));
    }

    public Flowable<String> getPackets(Map<String, Object> map) {
        return this.api.getPackets(toJsonBody(map));
    }

    public Flowable<String> getPacketResultInfo(Map<String, Object> map) {
        return this.api.getPacketResultInfo(toJsonBody(map));
    }

    /**
     * getCpDetails and getCpLabels take no arguments, getCpTabInfos sends a map, and publishCpPost
     * sends a map and returns a String.
     */
    public Flowable<List<CpLabelsBean>> getCpLabels() {
        return this.api.getCpLabels();
    }

    public Flowable<RankLadderListResponse> listRankCharts() {
        return this.api.listRankCharts();
    }

    public Flowable<VoiceRoomFindBean.DataBean> getVoiceRoomFindData(Map<String, Object> map) {
        return this.api.getVoiceRoomFindData(toJsonBody(map));
    }

    public Flowable<String> getHistoryListForNewVersion(Map<String, Object> map) {
        return this.api.getHistoryListForNewVersion(toJsonBody(map));
    }

    public Flowable<IntimateDetailBean> getIntimateDetail() {
        return this.api.getIntimateDetail();
    }

    public Flowable<String> removeGiftHistory(Map<String, Object> map) {
        return this.api.removeGiftHistory(toJsonBody(map));
    }

    public Flowable<DiscoverListBean.DataBean> getDiscoverList() {
        return this.api.getDiscoverList();
    }

    public Flowable<List<CommunityCircelpageBean>> listCommunity(Map<String, Object> map) {
        return this.api.listCommunity(toJsonBody(map));
    }

    public Flowable<DeclarationWallBean> getDeclarationWall(Map<String, Object> map) {
        return this.api.getDeclarationWall(toJsonBody(map));
    }

    public Flowable<List<PriceCardResponse.DataBean>> getPriceCard(PriceCardRequest request) {
        return this.api.getPriceCard(request);
    }

    public Flowable<RankPermissionBean> getRankPermission() {
        return this.api.getRankPermission();
    }

    /**
     * listWalletRecord and listWalletRecordDetail take the same WalletRecordIndexRequest and
     * return the same list type, but they call different service methods.
     */
    public Flowable<List<WalletRecordIndexResponse>> listWalletRecord(WalletRecordIndexRequest request) {
        return this.api.listWalletRecord(request);
    }

    public Flowable<String> saveRocket(Map<String, Object> map) {
        return this.api.saveRocket(toJsonBody(map));
    }

    public Flowable<GameListResponse> getGameListInfo() {
        return this.api.getGameListInfo();
    }

    public Flowable<SharePlatBean> getSharePlatforms(ShareListReq req) {
        return this.api.getSharePlatforms(req);
    }

    public Flowable<String> grabSofaValuePack(Map<String, Object> map) {
        return this.api.grabSofaValuePack(toJsonBody(map));
    }

    public Flowable<List<CommunityMsgBean>> listComments(Map<String, Object> map) {
        return this.api.listComments(toJsonBody(map));
    }

    public Flowable<String> switchNoDisturbSetting(Map<String, Object> map) {
        return this.api.switchNoDisturbSetting(toJsonBody(map));
    }

    public Flowable<CategorySkillUserBean> getCommodityListByType(Map<String, Object> map) {
        return this.api.getCommodityListByType(toJsonBody(map));
    }

    public Flowable<com.telroren.pimenton.oldlib.base.ApiResponse.Result> sendCode(SendCodeRequest request) {
        return this.api.sendCode(request);
    }

    public Flowable<List<WalletRecordIndexResponse>> listWalletRecordDetail(WalletRecordIndexRequest request) {
        return this.api.listWalletRecordDetail(request);
    }

    public Flowable<ModelCreateOrderBean> createModelOrder(Map<String, Object> map) {
        return this.api.createModelOrder(toJsonBody(map));
    }

    public Flowable<MateDetailBean> getMateDetail(Map<String, Object> map) {
        return this.api.getMateDetail(toJsonBody(map));
    }

    public Flowable<ShareMiniInfoBean> getMiniShareInfo(ShareListRequest request) {
        return this.api.getMiniShareInfo(request);
    }

    public Flowable<ZFBRechargeResBean> createOrderZFBGuGu(Map<String, Object> map) {
        return this.api.createOrderZFBGuGu(toJsonBody(map));
    }

    /**
     * The service yields a bare Boolean from a map request.
     */
    public Flowable<Boolean> checkAvailable(Map<String, Object> map) {
        return this.api.checkAvailable(toJsonBody(map));
    }

    public Flowable<MedalWearBean> getMedalUserModel(Map<String, Object> map) {
        return this.api.getMedalUserModel(toJsonBody(map));
    }

    public Flowable<CauseListResponse> listCauses(Map<String, Object> map) {
        return this.api.listCauses(toJsonBody(map));
    }

    public Flowable<MessageTemplateResponse> getIMMessageTemplate(Map<String, Object> map) {
        return this.api.getIMMessageTemplate(toJsonBody(map));
    }

    public Flowable<WealthLevelResponse> getMyWealthLevel() {
        return this.api.getMyWealthLevel();
    }

    public Flowable<String> clearEncounterRank(Map<String, Object> map) {
        return this.api.clearEncounterRank(toJsonBody(map));
    }

    public Flowable<PopularityFreeGiftBean> usePopularityFreeGift(Map<String, Object> map) {
        return this.api.usePopularityFreeGift(toJsonBody(map));
    }

    public Flowable<CommiditeDataResponse> getCommodityData(Map<String, Object> map) {
        return this.api.getCommodityData(toJsonBody(map));
    }

    public Flowable<List<CommunityMsgBean>> listCommunityMessages(Map<String, Object> map) {
        return this.api.listCommunityMessages(toJsonBody(map));
    }

    public Flowable<String> getRemainRobs(Map<String, Object> map) {
        return this.api.getRemainRobs(toJsonBody(map));
    }

    public Flowable<CharmRcordResponse> getCharmRecords(Map<String, Object> map) {
        return this.api.getCharmRecords(toJsonBody(map));
    }

    /**
     * The room id goes to the service as is, and a list of MicListRevenueBean comes back.
     */
    public Flowable<List<MicListRevenueBean>> getMicListAndRevenue(String roomId) {
        return this.api.getMicListAndRevenue(roomId);
    }

    public Flowable<OrderManagerListResponse.DataBean> getOrderManagerList(Map<String, Object> map) {
        return this.api.getOrderManagerList(toJsonBody(map));
    }

    public Flowable<String> receiveTreeReward(Map<String, Object> map) {
        return this.api.receiveTreeReward(toJsonBody(map));
    }

    public Flowable<PopularityFreeGiftBean> receivePopularityFreeGift() {
        return this.api.receivePopularityFreeGift();
    }

    public Flowable<MatchDataBean> queryMatchData(Map<String, Object> map) {
        return this.api.queryMatchData(toJsonBody(map));
    }

    public Flowable<AddBlackListResponseBean> addBlackList(Map<String, Object> map) {
        return this.api.addBlackList(toJsonBody(map));
    }

    public Flowable<String> getSkillOrdered() {
        return this.api.getSkillOrdered();
    }

    public Flowable<ChatFireInfoResponse> getChatFireInfo(Map<String, Object> map) {
        return this.api.getChatFireInfo(toJsonBody(map));
    }

    public Flowable<MissionCenterBean.DataBean> getMissionCenter() {
        return this.api.getMissionCenter();
    }

    public Flowable<WxPayResponse.DataBean> wxPay(WxPayRequest request) {
        return this.api.wxPay(request);
    }

    public Flowable<String> addPurchasedGift(Map<String, Object> map) {
        return this.api.addPurchasedGift(toJsonBody(map));
    }

    /**
     * Returns the same EnterVoiceRoomResponse as enterRoom, but through its own service method.
     */
    public Flowable<EnterVoiceRoomResponse> joinRoom(Map<String, Object> map) {
        return this.api.joinRoom(toJsonBody(map));
    }

    public Flowable<String> openRocket(Map<String, Object> map) {
        return this.api.openRocket(toJsonBody(map));
    }

    /**
     * Sends the caller's string as the JSON body without serialization, so the caller must supply
     * the finished text.
     */
    public Flowable<BlockUserBean> blockUser(String data) {
        return this.api.blockUser(toRawJsonBody(data));
    }

    public Flowable<String> quitClubHost(Map<String, Object> map) {
        return this.api.quitClubHost(toJsonBody(map));
    }

    public Flowable<RoomCollectBean.VoiceInfoRoomBean> getCollectionRoomInfo(Map<String, Object> map) {
        return this.api.getCollectionRoomInfo(toJsonBody(map));
    }

    public Flowable<MyMedalListBean.DataBean> getMyMedalList() {
        return this.api.getMyMedalList();
    }

    public Flowable<CommonGiftTabInfo> getGiftTabs() {
        return this.api.getGiftTabs();
    }

    /**
     * The typed BlackListMoveOutRequest goes through as is, while addBlackList sends a map and
     * returns AddBlackListResponseBean.
     */
    public Flowable<String> moveOutBlackList(BlackListMoveOutRequest request) {
        return this.api.moveOutBlackList(request);
    }

    public Flowable<RoomDetailInfo> getRoomDetailInfo(Map<String, Object> map) {
        return this.api.getRoomDetailInfo(toJsonBody(map));
    }

    public Flowable<String> realTimeVoice(Map<String, Object> map) {
        return this.api.realTimeVoice(toJsonBody(map));
    }

    public Flowable<String> unbindWxUser(Map<String, Object> map) {
        return this.api.unbindWxUser(toJsonBody(map));
    }

    public Flowable<String> finishOrder(Map<String, Object> map) {
        return this.api.finishOrder(toJsonBody(map));
    }

    public Flowable<ChatTopIndexResopnse> getChatTopIndex() {
        return this.api.getChatTopIndex();
    }

    public Flowable<VoiceNianResponse> getActNian(Map<String, Object> map) {
        return this.api.getActNian(toJsonBody(map));
    }

    public Flowable<List<GuidePicResponse.DataBean>> getGuidePics() {
        return this.api.getGuidePics();
    }

    public Flowable<ConversationUserBean> getConversationUser(Map<String, Object> map) {
        return this.api.getConversationUser(toJsonBody(map));
    }

    public Flowable<QueryRoomTagListBean> queryRoomTagList() {
        return this.api.queryRoomTagList();
    }

    public Flowable<ThirdBindResponse.DataBean> unbindThird(ThirdBindRequest request) {
        return this.api.unbindThird(request);
    }

    public Flowable<CallFansIndexResponse> getCallFansIndex() {
        return this.api.getCallFansIndex();
    }

    public Flowable<String> getAppRunInfo() {
        return this.api.getAppRunInfo();
    }

    public Flowable<RoomCollectListBean.DataBean> getCollectionRoomList(Map<String, Object> map) {
        return this.api.getCollectionRoomList(toJsonBody(map));
    }

    public Flowable<VoiceNianRankResponse> getRankList(Map<String, Object> map) {
        return this.api.getRankList(toJsonBody(map));
    }

    public Flowable<String> changeCoupleGiftSettings(Map<String, Object> map) {
        return this.api.changeCoupleGiftSettings(toJsonBody(map));
    }

    /**
     * The multi-room PK configuration comes back as MultiRoomPkResponseModels.Config from a
     * serialized map.
     */
    public Flowable<MultiRoomPkResponseModels.Config> getMultiRoomConfig(Map<String, Object> request) {
        return this.api.getMultiRoomConfig(toJsonBody(request));
    }

    /**
     * The three ints go to the service as separate arguments, with no body built here.
     */
    public Flowable<MangeRoomListResponse> listManagerRooms(int type, int pageIndex, int pageSize) {
        return this.api.listManagerRooms(type, pageIndex, pageSize);
    }

    public Flowable<ImHeadBean> getGroupImHead(Map<String, Object> map) {
        return this.api.getGroupImHead(toJsonBody(map));
    }

    public Flowable<MatchDataBean> matchUser(Map<String, Object> map) {
        return this.api.matchUser(toJsonBody(map));
    }

    /**
     * The theme id is passed as is, and the result is a DiyGiftDetail.
     */
    public Flowable<DiyGiftDetail> getDiyGift(String themeId) {
        return this.api.getDiyGift(themeId);
    }

    public Flowable<CommentBean> getComments(Map<String, Object> map) {
        return this.api.getComments(toJsonBody(map));
    }

    public Flowable<WealthLevelResponse2> getWealthLevel2() {
        return this.api.getWealthLevel2();
    }

    public Flowable<String> deleteRemind(Map<String, Object> map) {
        return this.api.deleteRemind(toJsonBody(map));
    }

    /**
     * Multi-room PK heartbeat; the map is serialized here, and the reply is
     * MultiRoomPkResponseModels.HeartbeatReply.
     */
    public Flowable<MultiRoomPkResponseModels.HeartbeatReply> sendMultiRoomHeartbeat(Map<String, Object> request) {
        return this.api.sendMultiRoomHeartbeat(toJsonBody(request));
    }

    /**
     * Returns an Observable, and the userId is passed without a body, as in checkInMyBlack.
     */
    public Observable<UserRelationVO> queryUserRelation(String userId) {
        return this.api.queryUserRelation(userId);
    }

    public Flowable<ImHeadBean> getChatImHead(Map<String, Object> map) {
        return this.api.getChatImHead(toJsonBody(map));
    }

    public Flowable<String> quickAppendOrder(Map<String, Object> map) {
        return this.api.quickAppendOrder(toJsonBody(map));
    }

    public Flowable<DressResponseBean> getUserDress(Map<String, Object> map) {
        return this.api.getUserDress(toJsonBody(map));
    }

    public Flowable<ResponseBody> updateChangeTaskInfo(Map<String, Object> map) {
        return this.api.updateChangeTaskInfo(toJsonBody(map));
    }

    public Flowable<OkamiInconmeResponse> getOkamiIncome(Map<String, Object> map) {
        return this.api.getOkamiIncome(toJsonBody(map));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> confirmMultiRoomMatch(Map<String, Object> request) {
        return this.api.confirmMultiRoomMatch(toJsonBody(request));
    }

    public Flowable<VcGiftInfoBean> getAllVcGiftInfo() {
        return this.api.getAllVcGiftInfo();
    }

    public Flowable<String> receiveCall(Map<String, Object> map) {
        return this.api.receiveCall(toJsonBody(map));
    }

    /**
     * The int type and boolean hide go to the service as separate arguments, with no body built
     * here.
     */
    public Flowable<BaseResponse<Object>> changeLeaderBoardState(int type, boolean hide) {
        return this.api.changeLeaderBoardState(type, hide);
    }

    public Flowable<String> changeBackgroundColor(Map<String, Object> map) {
        return this.api.changeBackgroundColor(toJsonBody(map));
    }

    public Flowable<CommiditeListResponse.DataBean> listUserCommodities(Map<String, Object> map) {
        return this.api.listUserCommodities(toJsonBody(map));
    }

    public Flowable<OnekeyNumberResponse> getOnekeyNumber(OnekeyNumberRequest request) {
        return this.api.getOnekeyNumber(request);
    }

    public Flowable<HatPannelInfoResponse> getHatPannelInfo(Map<String, Object> map) {
        return this.api.getHatPannelInfo(toJsonBody(map));
    }

    /**
     * Yields MultiRoomPkResponseModels.InviteCandidates from a serialized map, separate from the
     * Snapshot-returning invite calls.
     */
    public Flowable<MultiRoomPkResponseModels.InviteCandidates> getInviteCandidates(Map<String, Object> request) {
        return this.api.getInviteCandidates(toJsonBody(request));
    }

    /**
     * Map form of getAllVcGiftInfo; both return VcGiftInfoBean through different service methods.
     */
    public Flowable<VcGiftInfoBean> getVcGiftInfo(Map<String, Object> map) {
        return this.api.getVcGiftInfo(toJsonBody(map));
    }

    public Flowable<UltimateGiftBean> getUltimateGift(Map<String, Object> map) {
        return this.api.getUltimateGift(toJsonBody(map));
    }

    /**
     * Private, so instances come only from InstanceHolder; that keeps the static map reset below
     * to one run.
     */
    private RoomApiClient(RoomApiService api) {
        this.api = api;
        // Assigning a static field here is why responseClasses stays null until the singleton
        // exists.
        responseClasses = new LinkedHashMap<>();
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class. If creating the
     * Retrofit proxy fails, the first call throws ExceptionInInitializerError.
     */
    private static class InstanceHolder {
        static final RoomApiClient INSTANCE = new RoomApiClient(RetrofitHolder.INSTANCE.getRetrofit().create(RoomApiService.class));
    }
}
