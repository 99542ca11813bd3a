/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each abstract method pairs an HTTP
 * verb and a relative path with typed parameters and an RxJava 2 result type, and Retrofit builds
 * the implementation at runtime. No path starts with a slash, so each path is appended to the base
 * URL's path, and that base URL must end with '/'. A request runs only when its returned Flowable
 * or Observable is subscribed, and every new subscription sends a new call. Bodies are either
 * prebuilt okhttp3 RequestBody objects sent unchanged or request beans serialized by the
 * registered converter, which must also produce each declared result type.
 */
package com.telroren.pimenton.oldlib.network.api.service;

import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenRequest;
import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenResponse;
import com.telroren.pimenton.http.HttpResult;
import com.telroren.pimenton.login.bean.ThirdBindRequest;
import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.AppInitBean;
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
import com.telroren.pimenton.oldbean.ReceivTaskResBean;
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
import com.telroren.pimenton.oldbean.homeBean.AnnoucementReadBean;
import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;
import com.telroren.pimenton.oldbean.homeBean.CheckInBean;
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean;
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
import com.telroren.pimenton.oldlib.base.ApiResponse;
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
import com.telroren.pimenton.oldlib.bean.request.FollowsBean;
import com.telroren.pimenton.oldlib.bean.request.FollowsRequset;
import com.telroren.pimenton.oldlib.bean.request.FriendsIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.GameSecondTopRequest;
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
import com.telroren.pimenton.oldlib.bean.request.SKillInfoRequest;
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
import com.telroren.pimenton.oldlib.bean.response.AnnouncementHistoryBean;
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
import com.telroren.pimenton.oldlib.bean.response.GameSecondTopResponse;
import com.telroren.pimenton.oldlib.bean.response.GameTypeAndLevelResponse;
import com.telroren.pimenton.oldlib.bean.response.GroupInfoBean;
import com.telroren.pimenton.oldlib.bean.response.GrouwingCenterBean;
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
import com.telroren.pimenton.oldlib.bean.response.SKillInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchInfoBean;
import com.telroren.pimenton.oldlib.bean.response.ShareClubInfoBean;
import com.telroren.pimenton.oldlib.bean.response.ShareMiniInfoBean;
import com.telroren.pimenton.oldlib.bean.response.SkillCenterResponse;
import com.telroren.pimenton.oldlib.bean.response.SkillCenterTypeResponse;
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
import com.telroren.pimenton.protocol.idl.SearchActivityResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The interface has no fields or default methods. Retrofit's create() turns it into a proxy. Each
 * method needs a call adapter that handles RxJava 2 Flowable or Observable, and a converter for
 * its body and result types; without them, the call fails with IllegalArgumentException. Several
 * paths are declared by more than one method, with different body or result types.
 */
public interface ApiService {
    /**
     * The typed request bean is serialized by the converter rather than sent raw. The declared
     * result is the nested DataBean, so the response must convert straight into that inner type. A
     * null request makes the call fail with IllegalArgumentException instead of being sent.
     */
    @POST("base/agora/getToken")
    Flowable<AgoraTokenResponse.DataBean> getAgoraToken(@Body AgoraTokenRequest request);

    /**
     * A caller-built RequestBody like this one goes out byte for byte with its own media type.
     * This config read shares the base/hatGame prefix with getHatPanel and operateHat, which also
     * post raw bodies.
     */
    @POST("base/hatGame/conf")
    Flowable<HatConfigResponse> getHatConfig(@Body RequestBody request);

    /**
     * A Flowable<String> result needs a converter that can produce a String from the response. A
     * non-2xx status reaches the subscriber as an error instead of an item, because the adapter is
     * asked for the body type and not for a Response wrapper.
     */
    @POST("intf/orderCommodity/delOrder")
    Flowable<String> deleteOrder(@Body RequestBody request);

    /**
     * Returns the same VoiRoomOmiaiStartBean type as chooseOmiai, addOmiaiTime and
     * setOmiaiDeadline, so one handler can consume any of those four results. selectOmiai,
     * publishOmiai and endWedding share the same prefix but return other types.
     */
    @POST("base/voiRoom/omiai/start")
    Flowable<VoiRoomOmiaiStartBean> startOmiai(@Body RequestBody request);

    /**
     * A GET with no parameters, so the request carries neither a body nor a query string. The
     * reply must convert into a List of the nested AudioListResponse.DataBean.
     */
    @GET("intf/youthMode/getAudioList")
    Flowable<List<AudioListResponse.DataBean>> getYouthAudioList();

    /**
     * Nothing is sent until subscription. Subscribing twice to the same returned Flowable, for
     * example through a retry operator, posts the request twice.
     */
    @POST("base/micCtrl/kickOff")
    Flowable<String> kickOffMic(@Body RequestBody request);

    @POST("base/baseRoom/declaration/first")
    Flowable<DeclarationDescBean.ResultBean> getFirstDeclaration();

    /**
     * Returns ZFBRechargeResBean. chargeApp, createWxPayOrder and the coin-order calls are
     * separate payment paths, each with its own result model.
     */
    @POST("intf/alipay/bgb/recharge")
    Flowable<ZFBRechargeResBean> rechargeAlipayBgb(@Body RequestBody request);

    /**
     * Calls under the base/RoomPk prefix are getPkConfig, startPk, beginPk, addPkTime,
     * getPkProgress, clearPk, resetPk and, by GET, checkEnableStartPk. The interface keeps no
     * state, so it enforces no order among them.
     */
    @POST("base/RoomPk/getConfig")
    Flowable<PkConfigBean.DataBean> getPkConfig(@Body RequestBody request);

    /**
     * answerFriendMatch reads a String, whereas the other base/friend calls (cancelFriendMatch,
     * matchFriend, getMatchData and openFriendMatch) convert to MatchDataBean.
     */
    @POST("base/friend/answerMatch")
    Flowable<String> answerFriendMatch(@Body RequestBody request);

    /**
     * Returns EnterVoiceRoomResponse, the same type that getRoomBriefInfo returns from
     * base/room/queryRoomBriefInfo, so both results fit the same model.
     */
    @POST("base/room/enterRoom")
    Flowable<EnterVoiceRoomResponse> enterRoom(@Body RequestBody request);

    /**
     * Shares the base/roomapi/vip prefix with getVipBadge, which takes no body and returns
     * PresonBadgeInfoBean.
     */
    @POST("base/roomapi/vip")
    Flowable<VoiceRoomGuestResponse> getVipGuests(@Body RequestBody request);

    @POST("intf/match/queryMatch")
    Flowable<MateDetailBean> queryMatch(@Body RequestBody request);

    /**
     * Distinct from listChatroomBackgrounds, which posts to base/chatroom/background/list and
     * yields VoiRoomBackgroundListBean items. This method yields VoiRoomBackgroundInfoBean items,
     * and useRoomBackground posts under the same base/roomBg prefix.
     */
    @POST("base/roomBg/list")
    Flowable<List<VoiRoomBackgroundInfoBean>> listRoomBackgrounds(@Body RequestBody request);

    /**
     * The cross-room PK config read takes no body. The other base/voiRoom/across/pk calls each
     * take a caller-built RequestBody: start, accept, reject, cancel, reset, clearing,
     * getProgress, preOpenBox and openBox.
     */
    @POST("base/voiRoom/across/pk/getConfig")
    Flowable<VoiAcrosspkConfigBean> getAcrossPkConfig();

    @POST("base/applyRoom/applyUpdateRoomInfo")
    Flowable<String> updateApplyRoomInfo(@Body RequestBody request);

    /**
     * handleDeliverMic and deliverMic post to separate base/micCtrl paths and both read a String.
     */
    @POST("base/micCtrl/handleDeliverMic")
    Flowable<String> handleDeliverMic(@Body RequestBody request);

    @POST("base/game/myUserGameSummary")
    Flowable<List<UserGameSummary>> getMyGameSummary();

    /**
     * The buyer-side complaint converts to OrderApplealResponse.DataBean. saveSellerComplain,
     * under the same intf/orderCommodity prefix, converts to AppealOrderOkamiResponse.
     */
    @POST("intf/orderCommodity/saveChaOrderComplain")
    Flowable<OrderApplealResponse.DataBean> saveOrderComplain(@Body RequestBody request);

    /**
     * reportCommunityEvent posts to intf/community/eventReport and reportBaseEvent to
     * base/youmi/eventReport. Both return String, so the path alone decides which endpoint
     * receives the event.
     */
    @POST("intf/community/eventReport")
    Flowable<String> reportCommunityEvent(@Body RequestBody request);

    /**
     * Returns an RxJava Observable rather than a Flowable, but it still emits one converted body
     * and then completes. A null userId makes Retrofit leave out the userId query parameter
     * instead of sending an empty value.
     */
    @GET("intf/userBlock/checkInMyBlack")
    Observable<UserBlackVO> checkInMyBlack(@Query("userId") String userId);

    /**
     * Returning ResponseBody bypasses the converter. The subscriber gets the raw stream and must
     * close it, for example through string() or close(); otherwise OkHttp does not release the
     * connection.
     */
    @POST("intf/orderCommodity/confirmResult")
    Flowable<ResponseBody> confirmOrderResult(@Body RequestBody request);

    /**
     * Follows the same raw ResponseBody contract as confirmOrderResult: nothing is parsed here,
     * and closing the body falls to the subscriber.
     */
    @POST("intf/commidity/info")
    Flowable<ResponseBody> getCommodityInfo(@Body RequestBody request);

    /**
     * Converts to a List of FriendInRoomBean. sendQuickChatMsg and getAllQuickChats, under the
     * same intf/quickChat prefix, both return MessageTemplateC2CResponse.
     */
    @POST("intf/quickChat/recommend")
    Flowable<List<FriendInRoomBean>> recommendQuickChat(@Body RequestBody request);

    @GET("base/roomRank/getListRankPermission")
    Flowable<RankPermissionBean> getRankPermission();

    /**
     * keepBaseRoom posts a raw body and reads a String. getKeepList, under base/baseRoom/keepList,
     * parses into RoomCollectListBean.DataBean.
     */
    @POST("base/baseRoom/keep")
    Flowable<String> keepBaseRoom(@Body RequestBody request);

    /**
     * Methods named for model2 span the intf/coin/order and intf/order/v1 paths: toModel2Pay,
     * createModel2Order, clickModel2ToPay, setModel2Price and payModel2. toModel2Pay and toOrder
     * both return ToAddOrderResponse.
     */
    @POST("intf/coin/order/toModel2Pay")
    Flowable<ToAddOrderResponse> toModel2Pay(@Body RequestBody request);

    @POST("base/homepage/onPrivateChat")
    Flowable<String> onPrivateChat(@Body RequestBody request);

    /**
     * One of seven deprecated methods, together with setInfo, resetPassword, login, loginByPhone,
     * flashPhone and verifyCode. The annotation only produces a compile-time warning and does not
     * stop the request. modifyPhone and verifyCode also return ApiResponse.Result.
     */
    @Deprecated
    @POST("intf/userMgr/getSmsCode")
    Flowable<ApiResponse.Result> getSmsCode(@Body SendCodeRequest request);

    /**
     * The first of nine base/multiRoomPk methods whose result is
     * MultiRoomPkResponseModels.Snapshot, so they can share one state handler. The streams,
     * stream/report, heartbeat, config, candidates and recovery calls return other nested models.
     */
    @POST("base/multiRoomPk/session/attach")
    Flowable<MultiRoomPkResponseModels.Snapshot> attachMultiRoomSession(@Body RequestBody request);

    @POST("base/multiRoomPk/invite/add")
    Flowable<MultiRoomPkResponseModels.Snapshot> addMultiRoomInvite(@Body RequestBody request);

    @POST("base/micCtrl/upperOrCancelMic")
    Flowable<String> upperOrCancelMic(@Body RequestBody request);

    /**
     * Along with createMultiRoomInvite and addMultiRoomInvite, this invite call returns a
     * Snapshot. Only getInviteCandidates under the invite prefix returns InviteCandidates.
     */
    @POST("base/multiRoomPk/invite/respond")
    Flowable<MultiRoomPkResponseModels.Snapshot> respondMultiRoomInvite(@Body RequestBody request);

    /**
     * The converter serializes FriendsIndexRequest, and this interface adds no query parameters.
     * Any paging or filtering is carried entirely by that bean's fields.
     */
    @POST("intf/follow/list")
    Flowable<FriendsIndexResponse> listFollows(@Body FriendsIndexRequest request);

    /**
     * No link to enterRoom exists in this interface, so pairing an enter call with a leave call is
     * left to the caller.
     */
    @POST("base/room/leaveRoom")
    Flowable<String> leaveRoom(@Body RequestBody request);

    @POST("base/RoomPk/start")
    Flowable<String> startPk(@Body RequestBody request);

    /**
     * getMessageTemplate converts to MessageTemplateResponse. sendTemplateMsg posts with no body
     * and reads AcceptInviteBean from another base/baseRoom path.
     */
    @POST("base/baseRoom/getMessageTemplate")
    Flowable<MessageTemplateResponse> getMessageTemplate(@Body RequestBody request);

    @POST("base/voiRoom/omiai/onChoose")
    Flowable<VoiRoomOmiaiStartBean> chooseOmiai(@Body RequestBody request);

    /**
     * Observable<Boolean> means the body must convert to a single boolean value. A reply the
     * converter cannot turn into a Boolean reaches onError instead of onNext.
     */
    @POST("base/faceid/realName")
    Observable<Boolean> submitRealName(@Body RealNameRequest request);

    @POST("base/present/effs")
    Flowable<CommonGiftAllEffsBean> getGiftEffects();

    /**
     * Shares its request and result types with listWithdrawRecords, so one
     * WalletRecordIndexRequest instance can drive either list; only the path differs.
     */
    @POST("intf/balance/rechargeRecordList")
    Flowable<List<WalletRecordIndexResponse>> listRechargeRecords(@Body WalletRecordIndexRequest request);

    @POST("intf/share/getShareInfo")
    Flowable<ShareMiniInfoBean> getShareInfo(@Body ShareListRequest request);

    /**
     * The entry point of the intf/userGrow/getIntimate paths. queryCpDetail takes no body, while
     * preUnboundCp, invite, accept, reject and unboundCp each take a RequestBody.
     */
    @POST("intf/userGrow/getIntimate")
    Flowable<IntimateResponse> getIntimate(@Body RequestBody request);

    /**
     * Uses the same path as confirmWearMedal. This variant reads the reply as a String, while
     * confirmWearMedal converts it to MedalWearBean.
     */
    @POST("base/medal/wear")
    Flowable<String> wearMedal(@Body RequestBody request);

    @POST("intf/chatList/topOrCancel")
    Flowable<String> toggleChatTop(@Body RequestBody request);

    /**
     * The small-game calls joinGameMatching, changeRankInviteSwitch, inviteToGame and
     * answerGameInvite all post raw bodies and read Strings. invitePlayRecord and
     * getGameRankingList parse into their own response models.
     */
    @POST("intf/play/smallGame/joinMatching")
    Flowable<String> joinGameMatching(@Body RequestBody request);

    @POST("base/emoticon/send")
    Flowable<String> sendEmoticon(@Body RequestBody request);

    /**
     * listCpTabs, getCommunityCpDetail, getCpLabels and publishCpPost share the intf/community/cp
     * prefix. Only listCpTabs and publishCpPost take a body.
     */
    @POST("intf/community/cp/list")
    Flowable<CpTabInfosBean> listCpTabs(@Body RequestBody request);

    @POST("intf/accompany/orderManger")
    Flowable<OrderManageIndexResponse> getOrderManageIndex(@Body RequestBody request);

    /**
     * cleanLoveByUserId and cleanAllLove both post under base/roomLove and read Strings. Which one
     * runs is decided only by the method the caller picks.
     */
    @POST("base/roomLove/cleanByUserId")
    Flowable<String> cleanLoveByUserId(@Body RequestBody request);

    /**
     * getTitleGiftInfo and applyTitleGift use base/titleGift. The naming-title reads
     * (getTitleGifts, getTitleRoom, listTitles, listTitleRooms) and wearTitle use the separate
     * intf/title prefix.
     */
    @POST("base/titleGift/getInfoById")
    Flowable<UltimateGiftBean> getTitleGiftInfo(@Body RequestBody request);

    /**
     * The result is a list of the nested PrivilegesBean, while getMemberInfo returns the outer
     * GrouwingCenterBean.DataBean from a separate path.
     */
    @POST("intf/userGrow/levelPrivilege")
    Flowable<List<GrouwingCenterBean.PrivilegesBean>> getLevelPrivileges(@Body RequestBody request);

    @POST("base/RoomPk/addTime")
    Flowable<String> addPkTime(@Body RequestBody request);

    /**
     * Converts to the nested PkProgressBean.DataBean. getPkConfig likewise returns the nested
     * PkConfigBean.DataBean instead of its outer bean.
     */
    @POST("base/RoomPk/getProgress")
    Flowable<PkProgressBean.DataBean> getPkProgress(@Body RequestBody request);

    /**
     * Takes ShareListReq from the oldbean package, while getShareInfo takes ShareListRequest from
     * oldlib.bean.request. The two beans are different classes, so neither can be passed to the
     * other method.
     */
    @POST("intf/share/getShareList")
    Flowable<SharePlatBean> getShareList(@Body ShareListReq request);

    @POST("base/baseRoom/keepList")
    Flowable<RoomCollectListBean.DataBean> getKeepList(@Body RequestBody request);

    @POST("intf/title/gift")
    Flowable<List<VcGiftInfoBean.GiftListBean.ListBean>> getTitleGifts();

    @POST("intf/userGrow/getUserTaskStatus")
    Flowable<UserTaskStatusBean> getUserTaskStatus();

    /**
     * openYouthMode reads a String, whereas authenticateYouth and checkYouthPassword, under the
     * same youthMode prefix, return the teenagers ResultBean.
     */
    @POST("intf/youthMode/openYouthMode")
    Flowable<String> openYouthMode(@Body RequestBody request);

    @POST("intf/orderCommodity/saveSellerComplain")
    Flowable<AppealOrderOkamiResponse> saveSellerComplain(@Body RequestBody request);

    @POST("intf/userMgr/validate/phone")
    Flowable<FindPhoneResponse> validatePhone(@Body FindPhoneRequest request);

    @POST("base/charge/app")
    Flowable<LaaoPayResBean> chargeApp(@Body RequestBody request);

    /**
     * Converts to a list of PriceCardResponse.DataBean. listGuGuCardPrices returns
     * GuGuPriceCardResponse items from a wallet path instead.
     */
    @POST("intf/balance/rechargeList")
    Flowable<List<PriceCardResponse.DataBean>> listRechargeCards(@Body PriceCardRequest request);

    @POST("base/roomInside/clearMicFlowStat")
    Flowable<String> clearMicFlowStat(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/reject")
    Flowable<String> rejectAcrossPk(@Body RequestBody request);

    @POST("base/wallet/getItemListApp")
    Flowable<List<GuGuPriceCardResponse>> listGuGuCardPrices(@Body GetGuGuCardPriceReq request);

    /**
     * Declared twice: listUpAskMic maps the same POST path with the same parameter and result
     * types, so the two methods send identical requests.
     */
    @POST("base/roomMic/upAskList")
    Flowable<String> upAskList(@Body RequestBody request);

    @POST("intf/userGrow/userTask")
    Flowable<MissionCenterBean.DataBean> getUserTask();

    @POST("base/chatroom/background/save")
    Flowable<String> saveRoomBackground(@Body RequestBody request);

    /**
     * Room setting writes such as setRoomPassword, setShowTop, setUpMicType, setPkStatus,
     * changeRoomType and setBossSeat all post raw bodies under base/baseRoom and read Strings.
     */
    @POST("base/baseRoom/setPassword")
    Flowable<String> setRoomPassword(@Body RequestBody request);

    @GET("base/newGuide/follow")
    Flowable<String> getNewGuideFollow();

    @POST("base/roomRank/queryLeaderBoard")
    Flowable<RankListTotalResponse> queryLeaderBoard(@Body RequestBody request);

    /**
     * Posts an empty body. The call only performs the HTTP exchange and does nothing to local
     * session state.
     */
    @POST("intf/userMgr/logout")
    Flowable<String> logout();

    @POST("intf/userCtrl/findAllUserRemark")
    Flowable<List<FindUserRemarkBean>> findAllUserRemarks(@Body RequestBody request);

    /**
     * Shares base/newGuide/award with awardNewGuide. This method converts the reply into
     * NewbieAwardBean and the other into a String, so the choice depends on whether the award
     * fields are needed.
     */
    @POST("base/newGuide/award")
    Flowable<NewbieAwardBean> awardNewbie(@Body RequestBody request);

    @POST("intf/wx/order/list")
    Flowable<OrderManagerListResponse.DataBean> listWxOrders(@Body RequestBody request);

    @POST("base/micCtrl/embraceMic")
    Flowable<String> embraceMic(@Body RequestBody request);

    @POST("base/gift/getFreeGiftRecord")
    Flowable<FreeGiftResponse> getFreeGiftRecord(@Body RequestBody request);

    @POST("base/baseRoom/queryLadderGift")
    Flowable<RankLadderListResponse> queryLadderGifts();

    @POST("base/multiRoomPk/match/join")
    Flowable<MultiRoomPkResponseModels.Snapshot> joinMultiRoomMatch(@Body RequestBody request);

    @POST("base/roomConf/queryRoomConfig/v2")
    Flowable<RoomConfigBean> queryRoomConfig(@Body RequestBody request);

    @POST("intf/orderCommodity/detail")
    Flowable<OrderDetailsInfoBean> getOrderDetail(@Body RequestBody request);

    /**
     * The auction calls getAuctionConfig, getAuctionBid, getAuctionProgress and clearAuction each
     * post a caller-built body. Config and bid parse into nested DataBean types.
     */
    @POST("base/voiRoom/auction/getProgress")
    Flowable<VoiceAuctionProgressBean> getAuctionProgress(@Body RequestBody request);

    /**
     * The coupon calls are spread over intf/coupon. updateCouponWarm and getAvailableCoupons post
     * no body, and listUsableCoupons is the only one that takes a typed request bean.
     */
    @POST("intf/coupon/couponList")
    Flowable<CouponIndexResponse> listCoupons(@Body RequestBody request);

    @POST("intf/community/unlike")
    Flowable<String> unlikeCommunity(@Body RequestBody request);

    @POST("intf/userMgr/recommend")
    Flowable<List<RecommendUserResponse>> getRecommendUsers();

    /**
     * Returns InviteCandidates rather than Snapshot, unlike createMultiRoomInvite,
     * addMultiRoomInvite and respondMultiRoomInvite under the same invite prefix.
     */
    @POST("base/multiRoomPk/invite/candidates")
    Flowable<MultiRoomPkResponseModels.InviteCandidates> getInviteCandidates(@Body RequestBody request);

    @POST("base/present/getGiftTypes")
    Flowable<CommonGiftTabInfo> getGiftTypes();

    @POST("base/multiRoomPk/task/cancel")
    Flowable<MultiRoomPkResponseModels.Snapshot> cancelMultiRoomTask(@Body RequestBody request);

    @POST("base/partyRoom/currentTopic/list")
    Flowable<PartyTopicBean> listPartyTopics(@Body RequestBody request);

    @POST("intf/balance/withdraw/record")
    Flowable<List<WalletRecordIndexResponse>> listWithdrawRecords(@Body WalletRecordIndexRequest request);

    @POST("intf/wx/order/vaildUserOrder")
    Flowable<String> checkValidUserOrder();

    @POST("intf/quickChat/sendMsg")
    Flowable<MessageTemplateC2CResponse> sendQuickChatMsg(@Body RequestBody request);

    @POST("intf/community/head")
    Flowable<BBsHeadResponse> getCommunityHead(@Body RequestBody request);

    @POST("intf/follow/empty/records")
    Flowable<String> clearFollowRecords();

    @POST("intf/userMgr/initStatus")
    Flowable<LoginInitResponse.DataBean> getInitStatus();

    /**
     * Shares its result type, CompainOrderIndexResponse.DataBean, with listOrderCommodities. The
     * request here is a typed CompainOrderIndexRequest, whereas listOrderCommodities takes a raw
     * RequestBody.
     */
    @POST("intf/accompany/orderList")
    Flowable<CompainOrderIndexResponse.DataBean> listAccompanyOrders(@Body CompainOrderIndexRequest request);

    @POST("base/baseRoom/setShowTop")
    Flowable<String> setShowTop(@Body RequestBody request);

    /**
     * Among the red-envelope calls, getPacketInfo and robPacket both parse into RobPacketResponse.
     * robPacketRain and sendPacket read Strings, and getReadyPacket posts no body.
     */
    @POST("intf/redEnvelope/packetRainInfo")
    Flowable<RebPacketRainResponse> getPacketRainInfo(@Body RequestBody request);

    @POST("base/baseRoom/setUpMicType")
    Flowable<String> setUpMicType(@Body RequestBody request);

    @POST("base/baseRoom/getNoticeList")
    Flowable<VoiceRoomRankIndexResponse> getNoticeList(@Body RequestBody request);

    /**
     * Uses the same POST path, parameter and result as upAskList.
     */
    @POST("base/roomMic/upAskList")
    Flowable<String> listUpAskMic(@Body RequestBody request);

    @POST("intf/redEnvelope/packetInfo")
    Flowable<RobPacketResponse> getPacketInfo(@Body RequestBody request);

    @POST("base/voiRoom/auction/clearing")
    Flowable<String> clearAuction(@Body RequestBody request);

    @POST("intf/community/top")
    Flowable<ConversationUserBean> topCommunity(@Body RequestBody request);

    /**
     * Returns MyMedalListBean.DataBean just like listMyMedals. That method takes no body, while
     * this one posts a body, so both lists parse through the same model.
     */
    @POST("base/medal/other/list")
    Flowable<MyMedalListBean.DataBean> listOtherMedals(@Body RequestBody request);

    @POST("intf/wx/findNew")
    Flowable<DiscoverListBean.DataBean> findNewDiscover();

    /**
     * listCommentMessages and listKeptMessages both yield List<CommunityMsgBean> from different
     * community paths, so code built for one list can accept the other.
     */
    @POST("intf/community/msgComment")
    Flowable<List<CommunityMsgBean>> listCommentMessages(@Body RequestBody request);

    @POST("intf/userCtrl/findUserRemark")
    Flowable<List<FindUserRemarkBean>> findUserRemarks(@Body RequestBody request);

    @POST("base/baseRoom/act/entrance")
    Flowable<VoiceActPageResponse> getActEntrance();

    @POST("intf/title/room")
    Flowable<TitleNamingRoomBean> getTitleRoom();

    @POST("base/game/status/queryGameRoom")
    Flowable<GameListResponse> queryGameRooms();

    @POST("base/multiRoomPk/round/quit")
    Flowable<MultiRoomPkResponseModels.Snapshot> quitMultiRoomRound(@Body RequestBody request);

    /**
     * The result is an untyped Map<String, Object>, so callers cast each value themselves. A key
     * missing from the reply gives null from get().
     */
    @POST("conf/config/getConfigsByParams")
    Flowable<Map<String, Object>> getConfigsByParams(@Body RequestBody request);

    /**
     * getImHeadOne and getImHeadTwo under intf/txIm, and getChatImHeadOne and getChatImHeadTwo
     * under intf/youmi, all return ImHeadBean, so choosing a method only chooses the path.
     */
    @POST("intf/txIm/imHeadTwo")
    Flowable<ImHeadBean> getImHeadTwo(@Body RequestBody request);

    @POST("intf/coupon/updateCouponWarm")
    Flowable<String> updateCouponWarm();

    @POST("base/medal/group/list")
    Flowable<MedalGroupListBean> listMedalGroups(@Body RequestBody request);

    /**
     * The type query value is a String. Passing "3" builds progres/dress/listByType?type=3, and
     * passing null drops the parameter.
     */
    @GET("progres/dress/listByType")
    Flowable<List<DressResBean>> listDressByType(@Query("type") String type);

    @POST("intf/community/msgKeep")
    Flowable<List<CommunityMsgBean>> listKeptMessages(@Body RequestBody request);

    /**
     * cancelFriendMatch, matchFriend, getMatchData and openFriendMatch all convert to
     * MatchDataBean. getMatchData is the only one that posts no body.
     */
    @POST("base/friend/cancelMatch")
    Flowable<MatchDataBean> cancelFriendMatch(@Body RequestBody request);

    @POST("base/gift/closeCombo")
    Flowable<String> closeGiftCombo(@Body RequestBody request);

    @POST("intf/follow/roomsViewedList")
    Flowable<HistoryRoomBean> listViewedRooms(@Body RequestBody request);

    @POST("base/baseRoom/endLive")
    Flowable<String> endLive(@Body RequestBody request);

    /**
     * Uses the same path as awardNewbie. The String result leaves any parsing to the caller.
     */
    @POST("base/newGuide/award")
    Flowable<String> awardNewGuide(@Body RequestBody request);

    @POST("base/baseRoom/getBackgroundMusic")
    Flowable<BackgroundMusicResponse> getBackgroundMusic(@Body RequestBody request);

    @POST("base/wallet/balance")
    Flowable<GuGuBalanceResponse> getWalletBalance();

    /**
     * Three methods return the teenagers ResultBean: authenticateYouth, checkRealName and
     * checkYouthPassword. checkRealName uses a GET on a path outside the youthMode prefix.
     */
    @POST("intf/youthMode/authentication")
    Flowable<ResultBean> authenticateYouth(@Body RequestBody request);

    @POST("intf/community/chat")
    Flowable<String> chatCommunity(@Body RequestBody request);

    /**
     * The map key type is Integer, so the converter must turn each JSON object key, which JSON
     * always encodes as a string, into an Integer. A key that cannot be read as an integer cannot
     * be converted.
     */
    @POST("intf/wealth/findVerify")
    Flowable<Map<Integer, Boolean>> getFindVerify();

    /**
     * The result converts to a single Integer rather than a bean. A separate youmi path, sendCard,
     * reads a String instead.
     */
    @POST("intf/youmi/sendSkillCard")
    Flowable<Integer> sendSkillCard(@Body RequestBody request);

    @POST("order/player/querySkillUser")
    Flowable<CategorySkillUserBean> querySkillUser(@Body RequestBody request);

    /**
     * Adds to the block list and returns AddBlackListResponseBean. Removal goes through
     * removeBlockUser, which takes a typed BlackListMoveOutRequest instead of a RequestBody.
     */
    @POST("intf/userBlock/add")
    Flowable<AddBlackListResponseBean> addBlockUser(@Body RequestBody request);

    @POST("intf/orderCommodity/list")
    Flowable<CompainOrderIndexResponse.DataBean> listOrderCommodities(@Body RequestBody request);

    /**
     * Five methods return PopularityFreeGiftBean: this one, queryPopularityFreeGift,
     * increasePopularityValue, sendFreeGift and respondPopularity. Three of the five take no body.
     */
    @POST("base/gift/free/queryRoomPopularityResponse")
    Flowable<PopularityFreeGiftBean> queryRoomPopularityGift(@Body RequestBody request);

    @POST("base/baseRoom/searchRoomManager")
    Flowable<VoiceRoomManagerSearchBean> searchRoomManager(@Body RequestBody request);

    @POST("intf/find/findUserAndRoom")
    Flowable<SearchIndexResponse> findUserAndRoom(@Body RequestBody request);

    /**
     * Each int is rendered with String.valueOf, so listManagerRooms(1, 2, 20) requests
     * base/room/queryUserManagerRooms?type=1&pageIndex=2&pageSize=20. Primitives cannot be null,
     * so all three parameters are always present.
     */
    @GET("base/room/queryUserManagerRooms")
    Flowable<MangeRoomListResponse> listManagerRooms(@Query("type") int type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Deprecated. It builds its body from CompleteInfoRequest in the protocol package rather than
     * from the oldlib request beans, and returns the nested CompleteInfoResponse.DataBean.
     */
    @Deprecated
    @POST("intf/userMgr/setInfo")
    Flowable<CompleteInfoResponse.DataBean> setInfo(@Body CompleteInfoRequest request);

    @POST("intf/userMgr/modify/phone")
    Flowable<ApiResponse.Result> modifyPhone(@Body ReplacePhoneRequest request);

    @POST("intf/coupon/getCouponByCommand")
    Flowable<CouponByCommandResponse> getCouponByCommand(@Body RequestBody request);

    /**
     * An Observable-based GET: checkEnableStartPk("42") requests
     * base/RoomPk/enableStartPk?roomId=42. Retrofit percent-encodes the value, so an id containing
     * a space or an ampersand cannot split the query.
     */
    @GET("base/RoomPk/enableStartPk")
    Observable<EnableStartPkResponse> checkEnableStartPk(@Query("roomId") String roomId);

    @POST("intf/title/list")
    Flowable<NamingTitleBean> listTitles(@Body RequestBody request);

    /**
     * listCommoditiesById and previewCompanionAudit both parse into CommiditeDataResponse, while
     * listCommodities returns the nested CommiditeListResponse.DataBean.
     */
    @POST("intf/commidity/listByCommodityId")
    Flowable<CommiditeDataResponse> listCommoditiesById(@Body RequestBody request);

    /**
     * preOpenAcrossBox returns AcrossPkGiftBoxBean while openAcrossBox returns
     * AcrossPkOpenBoxBean, so the pre-open and open steps need different models.
     */
    @POST("base/voiRoom/across/pk/preOpenBox")
    Flowable<AcrossPkGiftBoxBean> preOpenAcrossBox(@Body RequestBody request);

    @POST("base/baseRoom/setPkStatus")
    Flowable<String> setPkStatus(@Body RequestBody request);

    /**
     * The boolean becomes the text true or false, so checkRealName(false) requests
     * intf/laao/user/isRealName?ifCloseYouthMode=false.
     */
    @GET("intf/laao/user/isRealName")
    Flowable<ResultBean> checkRealName(@Query("ifCloseYouthMode") boolean ifCloseYouthMode);

    @POST("base/medal/my/list")
    Flowable<MyMedalListBean.DataBean> listMyMedals();

    @POST("intf/jiGuang/msgRead")
    Flowable<AnnoucementReadBean> markAnnouncementRead();

    @POST("base/baseRoom/sendWelcomeMsg")
    Flowable<String> sendWelcomeMsg(@Body RequestBody request);

    @POST("base/gift/free/queryPopularityFree")
    Flowable<PopularityFreeGiftBean> queryPopularityFreeGift();

    /**
     * Uses the same path as checkRegisterRaw. Here the converter serializes a LoginRequest bean,
     * while there the caller supplies the encoded body; both parse to CheckRegisterResponse.
     */
    @POST("intf/userMgr/checkRegister")
    Flowable<CheckRegisterResponse> checkRegister(@Body LoginRequest request);

    /**
     * endWedding lives under the omiai prefix, while holdWedding and changeMarryType post under
     * base/voiRoom/wedding. All three read Strings.
     */
    @POST("base/voiRoom/omiai/endWedding")
    Flowable<String> endWedding(@Body RequestBody request);

    @POST("intf/order/v1/createOrder")
    Flowable<CreateOrderBean> createOrder(@Body RequestBody request);

    /**
     * Returns LoginInfoResponse.DataBean, the same type as the deprecated login, loginByPhone and
     * resetPassword calls, although this method takes a raw body.
     */
    @POST("intf/userMgr/modify/passwd")
    Flowable<LoginInfoResponse.DataBean> modifyPassword(@Body RequestBody request);

    /**
     * Posts to base/gift/gifts for VcGiftPackInfoBean. It does not use base/present/gifts, which
     * getGiftInfo calls for VcGiftInfoBean.GiftListBean.
     */
    @POST("base/gift/gifts")
    Flowable<VcGiftPackInfoBean> getGiftPacks(@Body RequestBody request);

    /**
     * Shares base/roomapi/favorite with addRoomFavorite. This method sends a FollowsRequset bean
     * and converts the reply to FollowsBean.DataBean, while each method parses the same path's
     * reply into its own model.
     */
    @POST("base/roomapi/favorite")
    Flowable<FollowsBean.DataBean> favoriteFollows(@Body FollowsRequset request);

    @POST("intf/youmi/history")
    Flowable<SystemMsgBean> getSkillHistory(@Body RequestBody request);

    @POST("base/baseRoom/roomInfo")
    Flowable<VoiRoomInfoBean> getRoomInfo(@Body RequestBody request);

    @POST("base/voiRoom/pk/finishPK")
    Flowable<String> finishPk(@Body RequestBody request);

    @POST("intf/userGrow/dressList")
    Flowable<DressUpResponse> listDress(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/reset")
    Flowable<String> resetAcrossPk(@Body RequestBody request);

    @POST("intf/userGrow/getIntimate/queryCpDetail")
    Flowable<IntimateDetailBean> getIntimateCpDetail();

    @POST("base/baseRoom/acceptInvite")
    Flowable<AcceptInviteBean> acceptInvite(@Body RequestBody request);

    @POST("intf/comment/list")
    Flowable<CommentBean> listComments(@Body RequestBody request);

    /**
     * Writes to base/youmi/eventReport with a String result, the counterpart of
     * reportCommunityEvent under intf/community.
     */
    @POST("base/youmi/eventReport")
    Flowable<String> reportBaseEvent(@Body RequestBody request);

    @POST("intf/wx/appPay/unifiedOrder")
    Flowable<WxPayResponse.DataBean> createWxPayOrder(@Body WxPayRequest request);

    @POST("intf/userGrow/getIntimate/preUnboundCp")
    Flowable<IntimateUnboundBean> getPreUnboundCp(@Body RequestBody request);

    @POST("base/roomRank/leaderBoardRule")
    Flowable<LeaderBoardRuleReques> getLeaderBoardRule();

    @POST("base/multiRoomPk/match/confirm")
    Flowable<MultiRoomPkResponseModels.Snapshot> confirmMultiRoomMatch(@Body RequestBody request);

    @POST("intf/chatList/list")
    Flowable<ChatTopIndexResopnse> listChats();

    /**
     * bindThird and unbindThird take the same ThirdBindRequest and return
     * ThirdBindResponse.DataBean; they differ only by path.
     */
    @POST("intf/userMgr/bind")
    Flowable<ThirdBindResponse.DataBean> bindThird(@Body ThirdBindRequest request);

    @POST("intf/app/boot")
    Flowable<List<GuidePicResponse.DataBean>> getBootPics();

    /**
     * deleteGroupMember, updateGroupInfo and getGroupInfo share base/fanBase. Only getGroupInfo
     * parses its reply, into GroupInfoBean.
     */
    @POST("base/fanBase/delGroupMember")
    Flowable<String> deleteGroupMember(@Body RequestBody request);

    @POST("intf/play/smallGame/changeRankInviteSwitch")
    Flowable<String> changeRankInviteSwitch(@Body RequestBody request);

    @POST("base/club/enterchat")
    Flowable<ClubEnterChatBean> enterClubChat(@Body RequestBody request);

    @POST("base/baseRoom/red")
    Flowable<String> sendRedPacket(@Body RequestBody request);

    @POST("base/medal/del/new")
    Flowable<MedalWearBean> deleteMedal(@Body RequestBody request);

    /**
     * A null tid drops the query parameter. Otherwise getQuickChatStatus("a b") sends tid=a%20b,
     * because the value is encoded.
     */
    @GET("intf/quickChat/getStatus")
    Observable<ChatSwitchVO> getQuickChatStatus(@Query("tid") String tid);

    @POST("base/voiRoom/wedding/holdWedding")
    Flowable<String> holdWedding(@Body RequestBody request);

    @GET("base/present/simpleGifts")
    Flowable<List<GiftPlayResBean>> listSimpleGifts();

    /**
     * followUser and unfollowUser share RelationFollowRequest and RelationFollowResponse, so a
     * toggle can call either one with the same bean.
     */
    @POST("intf/follow/follow")
    Flowable<RelationFollowResponse> followUser(@Body RelationFollowRequest request);

    @POST("intf/game/getCanChangeGamePriceList")
    Flowable<RefreshSkillPriceIndexResponse> getChangeablePriceList();

    @POST("base/baseRoom/sendRoomMsg")
    Flowable<String> sendRoomMsg(@Body RequestBody request);

    @POST("base/baseRoom/love/figure")
    Flowable<FigureloveResponse> getLoveFigure(@Body RequestBody request);

    @POST("intf/community/msgCircle")
    Flowable<List<CommunityCircelpageBean>> listCircleMessages(@Body RequestBody request);

    /**
     * getDiyGift("7") issues GET base/present/diyGift?themeId=7 and converts the reply to
     * DiyGiftDetail. A null themeId sends no themeId at all.
     */
    @GET("base/present/diyGift")
    Flowable<DiyGiftDetail> getDiyGift(@Query("themeId") String themeId);

    @POST("base/club/joined/page")
    Flowable<ShareClubInfoBean> listJoinedClubs(@Body RequestBody request);

    @POST("intf/coin/order/model2CreateOrder")
    Flowable<ModelCreateOrderBean> createModel2Order(@Body RequestBody request);

    @POST("base/baseRoom/findRoomOnLineUserByLostIdAndRoomId")
    Flowable<VoiceRoomOnlineResponse> findOnlineUserInRoom(@Body RequestBody request);

    @POST("base/micCtrl/changeMicType")
    Flowable<String> changeMicType(@Body RequestBody request);

    /**
     * getCallTogetherCount and listCallTogether post no body, while deleteTogetherList posts no
     * body and oneKeySendCall posts a raw one; all four use base/baseRoom paths.
     */
    @POST("base/baseRoom/getCallTogetherCnt")
    Flowable<FindCallTogetherCntResponse> getCallTogetherCount();

    @POST("intf/chatFire/getLevelInfo")
    Flowable<ChatFireInfoResponse> getChatFireLevel(@Body RequestBody request);

    @POST("base/baseRoom/updateRoomManager")
    Flowable<String> updateRoomManager(@Body RequestBody request);

    @POST("base/baseRoom/getCallTogetherList")
    Flowable<CallFansIndexResponse> listCallTogether();

    /**
     * listCheckIns returns DiscoverInitBean.DataBean and checkIn returns CheckInBean.DataBean.
     * Neither call takes a body.
     */
    @POST("intf/checkin/checkList")
    Flowable<DiscoverInitBean.DataBean> listCheckIns();

    /**
     * findTrumpet and findWealth both convert to WealthLevelResponse. getNobleInfo uses
     * WealthLevelResponse2, and getTrumpet returns a String.
     */
    @POST("intf/noble/findTrumpet")
    Flowable<WealthLevelResponse> findTrumpet();

    @POST("base/friend/match")
    Flowable<MatchDataBean> matchFriend(@Body RequestBody request);

    @POST("intf/balance/price")
    Flowable<BalanceResponse.DataBean> getBalancePrice(@Body BalancePriceRequest request);

    @POST("base/wallet/getActUrl")
    Flowable<RechargeActResponse> getRechargeAct();

    @POST("base/fanBase/updateGroupInfo")
    Flowable<String> updateGroupInfo(@Body RequestBody request);

    @POST("base/micCtrl/fallMic")
    Flowable<String> fallMic(@Body RequestBody request);

    /**
     * Unlike addBlockUser, the request here is a typed bean that the converter serializes; the
     * reply is read as a String.
     */
    @POST("intf/userBlock/del")
    Flowable<String> removeBlockUser(@Body BlackListMoveOutRequest request);

    /**
     * Uses the same path, parameter and result as queueUpMic.
     */
    @POST("base/roomMic/upMicList")
    Flowable<String> upMicList(@Body RequestBody request);

    /**
     * Returns a ResponseBody, so the reply is unparsed and the subscriber must close it.
     */
    @POST("intf/companionAudit/update")
    Flowable<ResponseBody> updateCompanionAudit(@Body RequestBody request);

    @POST("base/newYear/zodiac")
    Flowable<VoiceNianResponse> getZodiac(@Body RequestBody request);

    @POST("intf/userGrow/saveAttire")
    Flowable<String> saveAttire(@Body RequestBody request);

    @POST("base/roomapi/burstLight")
    Flowable<String> burstLight(@Body RequestBody request);

    @POST("base/baseRoom/declaration/send")
    Flowable<String> sendDeclaration(@Body RequestBody request);

    @POST("intf/redEnvelope/robPacket")
    Flowable<RobPacketResponse> robPacket(@Body RequestBody request);

    @POST("intf/userCtrl/setUserInfo")
    Flowable<String> updateUserInfo(@Body UpdateUserInfoRequest request);

    @POST("base/micCtrl/moveMic")
    Flowable<String> moveMic(@Body RequestBody request);

    /**
     * getMultiRoomStreams and reportMultiRoomStream both return MultiRoomPkResponseModels.Streams,
     * so their results share one model.
     */
    @POST("base/multiRoomPk/streams")
    Flowable<MultiRoomPkResponseModels.Streams> getMultiRoomStreams(@Body RequestBody request);

    @POST("base/roomapi/invite")
    Flowable<String> inviteToRoom(@Body RequestBody request);

    @POST("base/wallet/getRecords")
    Flowable<List<GuguBeanRecordResponse.DataBean>> getWalletRecords();

    @POST("intf/coupon/availableCoupon")
    Flowable<CouponNumResponse> getAvailableCoupons();

    @GET("base/faceid/isFaceRealName")
    Flowable<GetRealNameResponse> checkFaceRealName();

    @POST("base/voiRoom/across/pk/cancel")
    Flowable<String> cancelAcrossPk(@Body RequestBody request);

    @POST("base/roomapi/roomsByTag")
    Flowable<VoiceRoomInfoBean.DataBean> getRoomsByTag(@Body RequestBody request);

    /**
     * The fixed-argument form of queryInRoomUsersByMap. queryInRoomUsers("9", 1, 20) builds
     * base/onlineUser/queryInRoomUser?roomId=9&pageIndex=1&pageSize=20, and a null roomId leaves
     * only the paging parameters.
     */
    @GET("base/onlineUser/queryInRoomUser")
    Flowable<VoiceRoomOnlineUserResponse> queryInRoomUsers(@Query("roomId") String roomId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @POST("base/wallet/charmRec")
    Flowable<CharmRcordResponse> getCharmRecords(@Body RequestBody request);

    /**
     * Returns HeartbeatReply rather than Snapshot. checkUserHeartbeat and sendHeartbeat are
     * separate room heartbeat paths with VcHeartbeatLinkBean and raw ResponseBody results.
     */
    @POST("base/multiRoomPk/heartbeat")
    Flowable<MultiRoomPkResponseModels.HeartbeatReply> sendMultiRoomHeartbeat(@Body RequestBody request);

    @POST("intf/order/v1/change")
    Flowable<String> changeOrder(@Body RequestBody request);

    @POST("intf/coupon/usableCoupon")
    Flowable<CouponChooseIndexResponse> listUsableCoupons(@Body CouponChooseIndexRequest request);

    @POST("intf/companionAudit/get/skillInfo")
    Flowable<SKillInfoResponse> getSkillInfo(@Body SKillInfoRequest request);

    @POST("intf/play/smallGame/inviteToPlay")
    Flowable<String> inviteToGame(@Body RequestBody request);

    @POST("intf/game/secondTop")
    Flowable<GameSecondTopResponse> getGameSecondTop(@Body GameSecondTopRequest request);

    @POST("intf/userGrow/receiveTaskRewardsInRoom")
    Flowable<VoiTaskProssBean> receiveRoomTaskRewards(@Body RequestBody request);

    /**
     * Shares base/roomapi/report/commit with commitReportRaw. This form serializes a ReportRequest
     * through the converter.
     */
    @POST("base/roomapi/report/commit")
    Flowable<String> commitReport(@Body ReportRequest request);

    @POST("base/voiRoom/across/pk/getProgress")
    Flowable<AcrossPKRoomParam> getAcrossPkProgress(@Body RequestBody request);

    @POST("intf/companionAudit/preview")
    Flowable<CommiditeDataResponse> previewCompanionAudit(@Body RequestBody request);

    @POST("base/baseRoom/findCanDeliverUsers")
    Flowable<FindCanDeliverUsersResponse> findCanDeliverUsers(@Body RequestBody request);

    @POST("base/chatroom//v1/tag/rooms")
    Flowable<VoiRoomsInfoBean> listRoomsByTag(@Body RequestBody request);

    @POST("base/voiRoom/wedding/changeMarryType")
    Flowable<String> changeMarryType(@Body RequestBody request);

    /**
     * Posts with no body yet converts the reply to AcceptInviteBean, the same model that
     * acceptInvite and isOnRoom use.
     */
    @POST("base/baseRoom/sendTemplateMsg")
    Flowable<AcceptInviteBean> sendTemplateMsg();

    /**
     * Shares intf/wx/order/detail with getOrderDetailByRequest. It parses into
     * OrderDetailsResponse.DataBean, a different class from the OrderDetailResponse.DataBean used
     * there.
     */
    @POST("intf/wx/order/detail")
    Flowable<OrderDetailsResponse.DataBean> getWxOrderDetail(@Body RequestBody request);

    @POST("base/gift/free/increasePopularityValue")
    Flowable<PopularityFreeGiftBean> increasePopularityValue();

    @POST("intf/userCtrl/readAgreement")
    Flowable<ResponseBody> readAgreement();

    @POST("intf/userGrow/receivingTaskExp")
    Flowable<ReceivTaskResBean> receiveTaskExp(@Body RequestBody request);

    /**
     * The map form of the same GET as queryInRoomUsers: each entry becomes key=value through the
     * string converter, toString by default. A null map, key or value makes the call fail with
     * IllegalArgumentException.
     */
    @GET("base/onlineUser/queryInRoomUser")
    Flowable<VoiceRoomOnlineUserResponse> queryInRoomUsersByMap(@QueryMap Map<String, Object> params);

    @POST("base/baseRoom/isOnRoom")
    Flowable<AcceptInviteBean> isOnRoom(@Body RequestBody request);

    /**
     * Converts to Boolean, so the reply must be convertible to a single true or false for the
     * subscriber to receive an item.
     */
    @POST("intf/community/msgDel")
    Flowable<Boolean> deleteCommunityMsg(@Body RequestBody request);

    @POST("intf/commidity/list")
    Flowable<CommiditeListResponse.DataBean> listCommodities(@Body RequestBody request);

    @POST("base/voiRoom/pk/getPKDescription")
    Flowable<PkRuleResponse> getPkDescription(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/start")
    Flowable<String> startAcrossPk(@Body RequestBody request);

    @POST("base/roomLove/cleanAll")
    Flowable<String> cleanAllLove(@Body RequestBody request);

    /**
     * The result is a List<String>. answerClubProblem uses the same base/club/problem prefix with
     * a String result.
     */
    @POST("base/club/problem/list")
    Flowable<List<String>> listClubProblems(@Body RequestBody request);

    @POST("base/club/problem/answer")
    Flowable<String> answerClubProblem(@Body RequestBody request);

    @POST("base/roomBg/use")
    Flowable<String> useRoomBackground(@Body RequestBody request);

    @POST("base/roomapi/tagsAndBannerTrumpet")
    Flowable<VoiceRoomTrumpetBean> getTagsAndTrumpetBanner();

    @POST("intf/userCtrl/police/op")
    Flowable<BlockUserBean> policeOperate(@Body RequestBody request);

    @POST("base/voiRoom/omiai/addTime")
    Flowable<VoiRoomOmiaiStartBean> addOmiaiTime(@Body RequestBody request);

    @POST("base/multiRoomPk/stream/report")
    Flowable<MultiRoomPkResponseModels.Streams> reportMultiRoomStream(@Body RequestBody request);

    @POST("intf/redEnvelope/sendPacket")
    Flowable<String> sendPacket(@Body RequestBody request);

    /**
     * Uses the same path as saveAuditRecordRaw. This form converts an EditSkillCardRequest, and
     * both return an unparsed ResponseBody that the subscriber closes.
     */
    @POST("intf/companionAudit/saveOrUpdatAuditRecord")
    Flowable<ResponseBody> saveAuditRecord(@Body EditSkillCardRequest request);

    @POST("base/applyRoom/enterMyRoom")
    Flowable<EnterMyRoomBean> enterMyRoom();

    @POST("intf/player/skills")
    Flowable<List<SkillGameBean>> listPlayerSkills();

    @POST("intf/accompany/orderBegin")
    Flowable<String> beginAccompanyOrder(@Body RequestBody request);

    /**
     * Deprecated. It takes a RegisterRequest yet returns LoginInfoResponse.DataBean, the login
     * result model.
     */
    @Deprecated
    @POST("intf/userMgr/resetPasswd")
    Flowable<LoginInfoResponse.DataBean> resetPassword(@Body RegisterRequest request);

    /**
     * getMicFlowStats reads by GET with a roomId, while clearMicFlowStat posts to
     * base/roomInside/clearMicFlowStat. This interface keeps no link between the two calls.
     */
    @GET("base/roomInside/micFlowStat")
    Flowable<List<MicListRevenueBean>> getMicFlowStats(@Query("roomId") String roomId);

    /**
     * Declared with ArrayList rather than List, so the converter must produce that concrete class,
     * and callers may rely on ArrayList methods.
     */
    @POST("base/roomapi/getUserList")
    Flowable<ArrayList<VoiceRoomMcInfoBean>> getRoomUserList(@Body RequestBody request);

    @POST("base/baseRoom/datingInvite")
    Flowable<DatingInviteBean> sendDatingInvite(@Body RequestBody request);

    @POST("intf/community/report")
    Flowable<String> reportCommunity(@Body RequestBody request);

    @POST("base/newYear/ranking")
    Flowable<VoiceNianRankResponse> getNewYearRanking(@Body RequestBody request);

    @GET("intf/userCtrl/queryUserRelation")
    Observable<UserRelationVO> queryUserRelation(@Query("userId") String userId);

    @POST("intf/txIm/imHeadOne")
    Flowable<ImHeadBean> getImHeadOne(@Body RequestBody request);

    /**
     * GET intf/userCtrl/getInfo and POST intf/userCtrl/myInfo (getUserInfo) both convert to
     * UserInfoResponse.DataBean. They differ only in verb and path.
     */
    @GET("intf/userCtrl/getInfo")
    Flowable<UserInfoResponse.DataBean> getCurrentUserInfo();

    @GET("base/emoticon/tab")
    Flowable<List<EmotionTabBean.EmotionTabItemBean>> getEmoticonTabs();

    @POST("intf/follow/follows")
    Flowable<String> listFollowing(@Body RequestBody request);

    @POST("base/roomapi/findRoomByTag/v")
    Flowable<VoiRoomsInfoBean> findRoomByTag(@Body RequestBody request);

    /**
     * The raw-body counterpart of saveAuditRecord at the same path.
     */
    @POST("intf/companionAudit/saveOrUpdatAuditRecord")
    Flowable<ResponseBody> saveAuditRecordRaw(@Body RequestBody request);

    @POST("intf/coin/order/clickModel2ToPay")
    Flowable<String> clickModel2ToPay(@Body RequestBody request);

    @POST("intf/title/wear")
    Flowable<String> wearTitle(@Body RequestBody request);

    /**
     * getIMBlackList and getMyBlockData both convert to List<BlackListResponse> from different
     * intf/userBlock paths.
     */
    @POST("intf/userBlock/blacklist")
    Flowable<List<BlackListResponse>> getIMBlackList();

    @POST("intf/userCtrl/myInfo")
    Flowable<UserInfoResponse.DataBean> getUserInfo();

    @POST("intf/userCtrl/getPrivacySetting")
    Flowable<PrivacySettingBean.DataBean> getPrivacySetting();

    @POST("base/baseRoom/declaration/content")
    Flowable<DeclarationDescBean> getDeclarationContent(@Body RequestBody request);

    @POST("intf/commidity/changeStatus")
    Flowable<String> changeCommodityStatus(@Body UpDownSkillCardRequest request);

    @POST("intf/youmi/imHeadTwo")
    Flowable<ImHeadBean> getChatImHeadTwo(@Body RequestBody request);

    /**
     * Uses the same path as sendGiftByBody. Here the converter serializes a SendGiftRequest, while
     * there the body arrives prebuilt; both yield SendGiftResponse.
     */
    @POST("base/gift/sendGift")
    Flowable<SendGiftResponse> sendGift(@Body SendGiftRequest request);

    @POST("intf/user/task/queryUserTaskData")
    Flowable<MissionNewCenterBean> queryUserTaskData();

    /**
     * Returns a list of GameListResponse, whereas queryGameRooms, at another path, returns a
     * single GameListResponse.
     */
    @POST("intf/play/smallGame/getGameList")
    Flowable<List<GameListResponse>> getGameList();

    @POST("base/voiRoom/tree")
    Flowable<VoiceChristmasTreeBean> getVoiceTree(@Body RequestBody request);

    @POST("base/fanBase/getGroupInfo")
    Flowable<GroupInfoBean> getGroupInfo(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/accept")
    Flowable<String> acceptAcrossPk(@Body RequestBody request);

    /**
     * Deprecated. It shares intf/userMgr/login with loginByPhone, and the two differ only in the
     * request bean: LoginRequest here and PhoneLoginRequest there.
     */
    @Deprecated
    @POST("intf/userMgr/login")
    Flowable<LoginInfoResponse.DataBean> login(@Body LoginRequest request);

    @POST("base/voiRoom/auction/getBid")
    Flowable<AuctionBidBean.DataBean> getAuctionBid(@Body RequestBody request);

    @POST("intf/feedback/ios/log")
    Flowable<ResponseBody> uploadIosLog(@Body RequestBody request);

    @POST("intf/userCtrl/gifts/own")
    Flowable<ReceiveGiftBean> getOwnedGifts(@Body RequestBody request);

    @POST("base/RoomPk/clearing")
    Flowable<String> clearPk(@Body RequestBody request);

    @POST("intf/userCtrl/getInfoByUesrId")
    Flowable<ByUserBean> getUserInfoById(@Body RequestBody request);

    @POST("intf/follow/unFollow")
    Flowable<RelationFollowResponse> unfollowUser(@Body RelationFollowRequest request);

    @POST("base/baseRoom/getNotice")
    Flowable<RoomNoticeResponse> getNotice(@Body RequestBody request);

    @Deprecated
    @POST("intf/userMgr/login")
    Flowable<LoginInfoResponse.DataBean> loginByPhone(@Body PhoneLoginRequest request);

    @POST("base/roomMic/handleInvite")
    Flowable<String> handleMicInvite(@Body RequestBody request);

    /**
     * queryVoiGiftList posts a body to the path ending in New, while queryVoiGifts posts nothing
     * to base/voiGift/queryVoiGiftList. Both convert to VcGiftInfoBean.
     */
    @POST("base/voiGift/queryVoiGiftListNew")
    Flowable<VcGiftInfoBean> queryVoiGiftList(@Body RequestBody request);

    @POST("intf/find/getHotRecommend")
    Flowable<List<SearchInfoBean.DataBean>> getHotRecommend();

    @POST("base/roomMic/upMicList")
    Flowable<String> queueUpMic(@Body RequestBody request);

    @POST("base/room/queryRoomDetailInfo")
    Flowable<RoomDetailInfo> getRoomDetail(@Body RequestBody request);

    /**
     * Another raw ResponseBody result. The LoginRecordRequest bean is serialized by the converter,
     * but the reply is not.
     */
    @POST("intf/loginRec/record")
    Flowable<ResponseBody> recordLogin(@Body LoginRecordRequest request);

    @POST("base/hatGame/pannel")
    Flowable<HatPannelInfoResponse> getHatPanel(@Body RequestBody request);

    @Deprecated
    @POST("intf/userMgr/flashPhone")
    Flowable<OnekeyNumberResponse> flashPhone(@Body OnekeyNumberRequest request);

    @GET("intf/userCtrl/myInfoLeaderBoardState")
    Flowable<LeaderBoardStateResponse> getLeaderBoardState();

    @POST("intf/community/cp/detail")
    Flowable<CpDetailsBean> getCommunityCpDetail();

    @POST("base/voiRoom/omiai/deadline")
    Flowable<VoiRoomOmiaiStartBean> setOmiaiDeadline(@Body RequestBody request);

    @POST("base/multiRoomPk/state")
    Flowable<MultiRoomPkResponseModels.Snapshot> getMultiRoomState(@Body RequestBody request);

    @POST("intf/userGrow/getUserTaskProgress")
    Flowable<VoiTaskProssBean> getUserTaskProgress();

    @POST("base/micCtrl/deliverMic")
    Flowable<String> deliverMic(@Body RequestBody request);

    @POST("intf/play/smallGame/answerInvite")
    Flowable<String> answerGameInvite(@Body RequestBody request);

    @POST("intf/game/list/banner")
    Flowable<SkillCenterTypeResponse> getGameBanners();

    @POST("intf/clickRecord/home/record")
    Flowable<String> recordHomeClick(@Body RequestBody request);

    /**
     * Parses into VcHeartbeatLinkBean, while sendHeartbeat at base/baseRoom/heartbeatNew hands
     * back the raw body.
     */
    @POST("base/baseRoom/chckUserHeartbeat")
    Flowable<VcHeartbeatLinkBean> checkUserHeartbeat(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/clearing")
    Flowable<String> clearAcrossPk(@Body RequestBody request);

    @POST("intf/community/list")
    Flowable<DynamicIndexResponse> listCommunity(@Body RequestBody request);

    @POST("intf/community/friendNewList")
    Flowable<List<MakeFriendResponse>> listNewFriends(@Body RequestBody request);

    @POST("base/gift/free/sendFreeGift")
    Flowable<PopularityFreeGiftBean> sendFreeGift(@Body RequestBody request);

    @POST("intf/comment/add")
    Flowable<String> addComment(@Body RequestBody request);

    @GET("intf/youthMode/getCardNameAndNumber")
    Flowable<VerifyInfoBean> getCardNameAndNumber();

    @POST("base/wallet/moneyRec")
    Flowable<CurrencyRecordBean.DataBean> getMoneyRecords(@Body CurrencyRecordRequest request);

    @POST("intf/community/cp/labels")
    Flowable<List<CpLabelsBean>> getCpLabels();

    @POST("intf/userGrow/dressInfo")
    Flowable<DressCenterTopBean> getDressInfo();

    @POST("intf/balance/withdraw/recordPage")
    Flowable<OkamiInconmeResponse> listWithdrawRecordPage(@Body RequestBody request);

    @POST("intf/coin/order/vaildCanIOrder")
    Flowable<String> checkCanOrder(@Body RequestBody request);

    @POST("base/present/gifts")
    Flowable<VcGiftInfoBean.GiftListBean> getGiftInfo(@Body RequestBody request);

    @POST("base/baseRoom/delTogetherList")
    Flowable<String> deleteTogetherList();

    @POST("base/baseRoom/oneKeySendCall")
    Flowable<String> oneKeySendCall(@Body RequestBody request);

    @POST("intf/wealth/find")
    Flowable<WealthLevelResponse> findWealth();

    @POST("intf/redEnvelope/robPacketRain")
    Flowable<String> robPacketRain(@Body RequestBody request);

    @POST("intf/userBlock/myData")
    Flowable<List<BlackListResponse>> getMyBlockData();

    @POST("intf/quickChat/getAllChat")
    Flowable<MessageTemplateC2CResponse> getAllQuickChats();

    /**
     * getTagsAndBanner takes a body and returns VoiceRoomFindBean.DataBean.
     * getTagsAndTrumpetBanner posts nothing and returns VoiceRoomTrumpetBean.
     */
    @POST("base/roomapi/tagsAndBanner")
    Flowable<VoiceRoomFindBean.DataBean> getTagsAndBanner(@Body RequestBody request);

    @POST("base/emoticon/getList")
    Flowable<EmotionListBean.DataBean> getEmoticonList();

    @POST("base/voiRoom/omiai/choose")
    Flowable<String> selectOmiai(@Body RequestBody request);

    @POST("base/voiRoom/omiai/publish")
    Flowable<VoiRoomOmiaiPublishBean> publishOmiai(@Body RequestBody request);

    @POST("intf/appver/updateInfo")
    Flowable<UpdateVersionResponse> updateAppVersion(@Body UpdateVersionRequest request);

    @POST("base/voiRoom/pk/getRoomPKInfo")
    Flowable<RoomPkInfoResponse> getRoomPkInfo(@Body RequestBody request);

    @POST("base/friend/matchData")
    Flowable<MatchDataBean> getMatchData();

    /**
     * Both parameters are primitives, so changeLeaderBoardState(2, true) always requests
     * intf/userCtrl/changeLeaderBoardState?type=2&hide=true. The HttpResult<Object> wrapper leaves
     * its payload untyped.
     */
    @GET("intf/userCtrl/changeLeaderBoardState")
    Flowable<HttpResult<Object>> changeLeaderBoardState(@Query("type") int type, @Query("hide") boolean hide);

    @POST("intf/coin/order/toOrder")
    Flowable<ToAddOrderResponse> toOrder(@Body RequestBody request);

    @POST("intf/userMgr/unbind")
    Flowable<ThirdBindResponse.DataBean> unbindThird(@Body ThirdBindRequest request);

    @POST("base/baseRoom/changeRoomType")
    Flowable<String> changeRoomType(@Body RequestBody request);

    @POST("intf/redEnvelope/readyPacket")
    Flowable<RedPcaketResponse> getReadyPacket();

    @POST("base/titleGift/apply")
    Flowable<String> applyTitleGift(@Body RequestBody request);

    /**
     * A nested generic result: a map from String to lists of string-to-string maps. A missing key
     * gives null from get(), and callers must check for that before iterating.
     */
    @POST("base/asset/getAsset")
    Flowable<Map<String, List<Map<String, String>>>> getAsset(@Body RequestBody request);

    @POST("intf/accompany/kanban")
    Flowable<AccompanyKanbanBean.DataBean> getAccompanyKanban();

    @POST("base/room/queryRoomBriefInfo")
    Flowable<EnterVoiceRoomResponse> getRoomBriefInfo(@Body RequestBody request);

    @POST("base/baseRoom/setBossSeat")
    Flowable<String> setBossSeat(@Body RequestBody request);

    @POST("base/gift/free/responsePopularity")
    Flowable<PopularityFreeGiftBean> respondPopularity();

    @POST("intf/userGrow/userAttire")
    Flowable<DressUpResponse> getUserAttire();

    @POST("intf/jiGuang/history")
    Flowable<AnnouncementHistoryBean> getAnnouncementHistory(@Body RequestBody request);

    /**
     * Sends the int as text, so listEmoticonsByType(0) requests base/emoticon/getListByType?type=0
     * and yields the inner ListBean items. getEmoticonList returns the enclosing
     * EmotionListBean.DataBean.
     */
    @GET("base/emoticon/getListByType")
    Flowable<List<EmotionListBean.DataBean.ListBean>> listEmoticonsByType(@Query("type") int type);

    @GET("intf/companionAudit/list")
    Flowable<List<CompanionInfoResponse.DataBean>> listCompanionAudits();

    @POST("base/applyRoom/myRoomInfo")
    Flowable<VoiceRoomManageBean> getMyRoomInfo();

    @POST("intf/userCtrl/modifyUserRemark")
    Flowable<String> modifyUserRemark(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/openBox")
    Flowable<AcrossPkOpenBoxBean> openAcrossBox(@Body RequestBody request);

    @POST("intf/community/publish")
    Flowable<String> publishCommunity(@Body RequestBody request);

    @POST("intf/accompany/pending")
    Flowable<TaskCenterResponse.DataBean> getPendingAccompany(@Body RequestBody request);

    @POST("intf/app/init")
    Flowable<AppInitBean> initApp(@Body RequestBody request);

    @POST("base/baseRoom/declaration/wall")
    Flowable<DeclarationWallBean> getDeclarationWall(@Body RequestBody request);

    @POST("base/baseRoom/attention")
    Flowable<String> attention(@Body RequestBody request);

    @POST("base/toutiao/list")
    Flowable<HeadnoteBean.DataBean> listHeadnotes(@Body RequestBody request);

    /**
     * Uses the same path as favoriteFollows. This variant sends a raw body and parses the reply as
     * RoomCollectBean.VoiceInfoRoomBean.
     */
    @POST("base/roomapi/favorite")
    Flowable<RoomCollectBean.VoiceInfoRoomBean> addRoomFavorite(@Body RequestBody request);

    @POST("intf/chatMatch/match/v2")
    Flowable<ChatFireMatchResponse> matchChatFire(@Body RequestBody request);

    @POST("base/multiRoomPk/invite/create")
    Flowable<MultiRoomPkResponseModels.Snapshot> createMultiRoomInvite(@Body RequestBody request);

    /**
     * The prebuilt-body counterpart of sendGift at base/gift/sendGift.
     */
    @POST("base/gift/sendGift")
    Flowable<SendGiftResponse> sendGiftByBody(@Body RequestBody request);

    @POST("base/hatGame/operate")
    Flowable<HatOperateRessopnse> operateHat(@Body RequestBody request);

    @POST("base/roomapi/useTrumpet")
    Flowable<String> useTrumpet(@Body RequestBody request);

    @POST("intf/userCtrl/privacySetting")
    Flowable<String> setPrivacySetting(@Body RequestBody request);

    /**
     * The raw-body form of checkRegister.
     */
    @POST("intf/userMgr/checkRegister")
    Flowable<CheckRegisterResponse> checkRegisterRaw(@Body RequestBody request);

    @POST("base/voiRoom/auction/getConfig")
    Flowable<AuctionConfigBean.DataBean> getAuctionConfig(@Body RequestBody request);

    @POST("intf/follow/viewedList")
    Flowable<RecentlyViewedIndexResponse> listRecentlyViewed(@Body RequestBody request);

    @POST("intf/userGrow/getIntimate/invite")
    Flowable<String> inviteIntimate(@Body RequestBody request);

    @POST("intf/community/banner")
    Flowable<List<VoiceRoomFindBean.DataBean.BannersBean>> getCommunityBanners();

    /**
     * The typed-request counterpart of getWxOrderDetail, parsing into
     * OrderDetailResponse.DataBean.
     */
    @POST("intf/wx/order/detail")
    Flowable<OrderDetailResponse.DataBean> getOrderDetailByRequest(@Body OrderDetailRequest request);

    @POST("base/roomapi/tags")
    Flowable<QueryRoomTagListBean> listRoomTags();

    @POST("intf/community/delete")
    Flowable<String> deleteCommunity(@Body RequestBody request);

    @POST("intf/game/list/audit")
    Flowable<SkillCenterResponse> listAuditGames();

    @POST("intf/play/smallGame/invitePlayRecord")
    Flowable<GameRankListRecordResponse> listInvitePlayRecords(@Body RequestBody request);

    @POST("base/micEvent/appSet")
    Flowable<String> setMicEvent(@Body RequestBody request);

    @POST("intf/community/cp/publish")
    Flowable<String> publishCpPost(@Body RequestBody request);

    @POST("intf/youmi/imHeadOne")
    Flowable<ImHeadBean> getChatImHeadOne(@Body RequestBody request);

    @POST("base/friend/openMatch")
    Flowable<MatchDataBean> openFriendMatch(@Body RequestBody request);

    @POST("intf/checkin/checkIn")
    Flowable<CheckInBean.DataBean> checkIn();

    @POST("intf/wx/findMore")
    Flowable<DiscoverInfoBean.DataBean> findMoreDiscover(@Body RequestBody request);

    @POST("intf/youmi/sendCard")
    Flowable<String> sendCard(@Body RequestBody request);

    /**
     * The converter serializes the Map itself as the request body. A null map makes the call fail
     * with IllegalArgumentException instead of posting.
     */
    @POST("intf/userMgr/cancelDelUser")
    Flowable<String> cancelDeleteUser(@Body Map<String, Object> params);

    @POST("intf/userGrow/puton")
    Flowable<DressResponseBean> putOnDress(@Body RequestBody request);

    @Deprecated
    @POST("intf/userMgr/verifyCode")
    Flowable<ApiResponse.Result> verifyCode(@Body ValidateCodeRequest request);

    @POST("base/baseRoom/love/switch")
    Flowable<String> switchLove(@Body RequestBody request);

    @POST("base/micCtrl/clearMicList")
    Flowable<String> clearMicList(@Body RequestBody request);

    @POST("intf/game/changeGamePrice")
    Flowable<String> changeGamePrice(@Body RefreshSkillPriceRequest request);

    @POST("intf/coupon/delcUserCoupon")
    Flowable<String> deleteUserCoupon(@Body RequestBody request);

    /**
     * Heartbeat replies are raw ResponseBody objects. A periodic caller that never closes each
     * body keeps one pooled connection tied up per call.
     */
    @POST("base/baseRoom/heartbeatNew")
    Flowable<ResponseBody> sendHeartbeat(@Body RequestBody request);

    @POST("base/medal/list")
    Flowable<MedalListBean> listMedals(@Body RequestBody request);

    @POST("base/micCtrl/upMicByUpMicType")
    Flowable<String> upMicByType(@Body RequestBody request);

    @POST("intf/community/unLove")
    Flowable<String> unloveCommunity(@Body RequestBody request);

    /**
     * The map form of changeLeaderBoardState. A map holding type=2 and hide=true yields the same
     * URL as changeLeaderBoardState(2, true), and leaving a key out omits that parameter.
     */
    @GET("intf/userCtrl/changeLeaderBoardState")
    Flowable<HttpResult<Object>> changeLeaderBoardStateByMap(@QueryMap Map<String, Object> params);

    @POST("base/roomapi/getUserRoom")
    Flowable<UserRoomResponse> getUserRoom(@Body RequestBody request);

    /**
     * Uses the same path as wearMedal but parses into MedalWearBean. deleteMedal also returns
     * MedalWearBean.
     */
    @POST("base/medal/wear")
    Flowable<MedalWearBean> confirmWearMedal(@Body RequestBody request);

    @GET("intf/game/findAllGameAndLevel")
    Flowable<List<GameTypeAndLevelResponse.DataBean>> listGamesAndLevels();

    @POST("intf/community/linesList")
    Flowable<SongsLinesResponse> listSongLines(@Body RequestBody request);

    @POST("intf/userGrow/memberInfo")
    Flowable<GrouwingCenterBean.DataBean> getMemberInfo();

    @POST("intf/play/smallGame/getGameRankingList")
    Flowable<GameRankListResponse> getGameRankingList(@Body RequestBody request);

    @POST("intf/noble/getNobleInfo")
    Flowable<WealthLevelResponse2> getNobleInfo();

    /**
     * beginPk posts to base/RoomPk/startPK and startPk to base/RoomPk/start. URL paths are
     * case-sensitive and the last segments differ, so these are separate endpoints.
     */
    @POST("base/RoomPk/startPK")
    Flowable<String> beginPk(@Body RequestBody request);

    @POST("intf/userGrow/getIntimate/reject")
    Flowable<String> rejectIntimate(@Body RequestBody request);

    @POST("base/multiRoomPk/config")
    Flowable<MultiRoomPkResponseModels.Config> getMultiRoomConfig(@Body RequestBody request);

    @POST("base/voiGift/queryVoiGiftList")
    Flowable<VcGiftInfoBean> queryVoiGifts();

    @POST("base/baseRoom/queryManagerInfo")
    Flowable<VoiceRoomManageBean> queryManagerInfo(@Body RequestBody request);

    @POST("intf/title/rooms")
    Flowable<NamingRecommendBean> listTitleRooms();

    @POST("intf/userGrow/getIntimate/accept")
    Flowable<String> acceptIntimate(@Body RequestBody request);

    @POST("intf/wx/findByGameId")
    Flowable<GameInfoBean.DataBean> findWxByGameId(@Body RequestBody request);

    @POST("intf/order/v1/orderEnd")
    Flowable<ResponseBody> endOrder(@Body RequestBody request);

    /**
     * The raw-body counterpart of commitReport.
     */
    @POST("base/roomapi/report/commit")
    Flowable<String> commitReportRaw(@Body RequestBody request);

    @POST("intf/order/v1/payModel2")
    Flowable<PayModelJJSFBean> payModel2(@Body RequestBody request);

    @POST("intf/noble/getTrumpet")
    Flowable<String> getTrumpet();

    @POST("base/baseRoom/getDatingBtn")
    Flowable<DatingBetBean> getDatingButton(@Body RequestBody request);

    @POST("base/RoomPk/reset")
    Flowable<String> resetPk(@Body RequestBody request);

    @POST("intf/coin/order/model2SetPrice")
    Flowable<String> setModel2Price(@Body RequestBody request);

    @POST("intf/userGrow/getIntimate/unboundCp")
    Flowable<String> unboundIntimate(@Body RequestBody request);

    @POST("intf/youthMode/isRightPassword")
    Flowable<ResultBean> checkYouthPassword(@Body RequestBody request);

    @POST("base/multiRoomPk/recovery")
    Flowable<MultiRoomPkResponseModels.Recovery> recoverMultiRoom(@Body RequestBody request);

    @POST("base/baseRoom/sendNoticeMsgV1")
    Flowable<String> sendNoticeMsg(@Body RequestBody request);

    @GET("intf/find/getActivityInfo")
    Flowable<SearchActivityResponse> getActivityInfo();

    @POST("intf/coin/order/add")
    Flowable<AddOrderResponse.DataBean> addOrder(@Body RequestBody request);

    @POST("base/roomapi/mini/games")
    Flowable<String> listMiniGames(@Body RequestBody request);

    @POST("intf/cause/list")
    Flowable<CauseListResponse> listCauses(@Body RequestBody request);

    @POST("base/txim/sendTextMsg")
    Flowable<SendMessageResult> sendTextMessage(@Body RequestBody request);

    @POST("intf/community/like")
    Flowable<String> likeCommunity(@Body RequestBody request);

    @POST("base/roomapi/vip/badge")
    Flowable<PresonBadgeInfoBean> getVipBadge();

    @POST("base/roomMic/sendInvite")
    Flowable<String> sendMicInvite(@Body RequestBody request);

    @POST("base/chatroom/background/list")
    Flowable<List<VoiRoomBackgroundListBean>> listChatroomBackgrounds(@Body RequestBody request);

    /**
     * upMic, upMicByType, fallMic, moveMic, embraceMic, kickOffMic and deliverMic all post a
     * RequestBody under base/micCtrl and read a String. handleDeliverMic, changeMicType,
     * clearMicList and upperOrCancelMic follow the same shape.
     */
    @POST("base/micCtrl/upMic")
    Flowable<String> upMic(@Body RequestBody request);
}
