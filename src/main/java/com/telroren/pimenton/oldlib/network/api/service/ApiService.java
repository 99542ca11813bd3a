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

import io.reactivex.b;
import io.reactivex.x;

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
 * Retrofit endpoint declarations. Every path is relative, with no leading slash, so it resolves
 * against the base URL the Retrofit instance is built with. A leading slash would resolve against
 * the host root instead and drop any path prefix in that base URL. Parameters typed as RequestBody
 * are sent byte for byte, and the Content-Type header comes from that body's own contentType().
 * Parameters typed as a bean go through the configured converter instead. Several paths are
 * declared more than once with different parameter or return types. Each such pair hits one server
 * endpoint, so when a path or payload changes, its twin must be changed too.
 */
public interface ApiService {
    /**
     * A typed request bean is serialised by the converter. The reply is decoded straight into the
     * inner DataBean type.
     */
    @POST("base/agora/getToken")
    b<AgoraTokenResponse.DataBean> getAgoraToken(@Body AgoraTokenRequest request);

    @POST("base/hatGame/conf")
    b<HatConfigResponse> getHatConfig(@Body RequestBody request);

    @POST("intf/orderCommodity/delOrder")
    b<String> deleteOrder(@Body RequestBody request);

    @POST("base/voiRoom/omiai/start")
    b<VoiRoomOmiaiStartBean> startOmiai(@Body RequestBody request);

    @GET("intf/youthMode/getAudioList")
    b<List<AudioListResponse.DataBean>> getYouthAudioList();

    @POST("base/micCtrl/kickOff")
    b<String> kickOffMic(@Body RequestBody request);

    @POST("base/baseRoom/declaration/first")
    b<DeclarationDescBean.ResultBean> getFirstDeclaration();

    @POST("intf/alipay/bgb/recharge")
    b<ZFBRechargeResBean> rechargeAlipayBgb(@Body RequestBody request);

    @POST("base/RoomPk/getConfig")
    b<PkConfigBean.DataBean> getPkConfig(@Body RequestBody request);

    @POST("base/friend/answerMatch")
    b<String> answerFriendMatch(@Body RequestBody request);

    @POST("base/room/enterRoom")
    b<EnterVoiceRoomResponse> enterRoom(@Body RequestBody request);

    @POST("base/roomapi/vip")
    b<VoiceRoomGuestResponse> getVipGuests(@Body RequestBody request);

    @POST("intf/match/queryMatch")
    b<MateDetailBean> queryMatch(@Body RequestBody request);

    @POST("base/roomBg/list")
    b<List<VoiRoomBackgroundInfoBean>> listRoomBackgrounds(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/getConfig")
    b<VoiAcrosspkConfigBean> getAcrossPkConfig();

    @POST("base/applyRoom/applyUpdateRoomInfo")
    b<String> updateApplyRoomInfo(@Body RequestBody request);

    @POST("base/micCtrl/handleDeliverMic")
    b<String> handleDeliverMic(@Body RequestBody request);

    @POST("base/game/myUserGameSummary")
    b<List<UserGameSummary>> getMyGameSummary();

    @POST("intf/orderCommodity/saveChaOrderComplain")
    b<OrderApplealResponse.DataBean> saveOrderComplain(@Body RequestBody request);

    @POST("intf/community/eventReport")
    b<String> reportCommunityEvent(@Body RequestBody request);

    /**
     * A null userId leaves the parameter out of the URL instead of sending the text "null". Other
     * values are URL-encoded by Retrofit.
     */
    @GET("intf/userBlock/checkInMyBlack")
    x<UserBlackVO> checkInMyBlack(@Query("userId") String userId);

    /**
     * Raw ResponseBody reply: no converter runs, so the caller parses the bytes. It is one-shot
     * and must be closed after use.
     */
    @POST("intf/orderCommodity/confirmResult")
    b<ResponseBody> confirmOrderResult(@Body RequestBody request);

    /**
     * Raw ResponseBody reply. Read it once and close it, or the underlying connection stays held.
     */
    @POST("intf/commidity/info")
    b<ResponseBody> getCommodityInfo(@Body RequestBody request);

    @POST("intf/quickChat/recommend")
    b<List<FriendInRoomBean>> recommendQuickChat(@Body RequestBody request);

    @GET("base/roomRank/getListRankPermission")
    b<RankPermissionBean> getRankPermission();

    @POST("base/baseRoom/keep")
    b<String> keepBaseRoom(@Body RequestBody request);

    @POST("intf/coin/order/toModel2Pay")
    b<ToAddOrderResponse> toModel2Pay(@Body RequestBody request);

    @POST("base/homepage/onPrivateChat")
    b<String> onPrivateChat(@Body RequestBody request);

    /**
     * Deprecated. Still callable, but each new use produces a compiler warning.
     */
    @Deprecated
    @POST("intf/userMgr/getSmsCode")
    b<ApiResponse.Result> getSmsCode(@Body SendCodeRequest request);

    @POST("base/multiRoomPk/session/attach")
    b<MultiRoomPkResponseModels.Snapshot> attachMultiRoomSession(@Body RequestBody request);

    @POST("base/multiRoomPk/invite/add")
    b<MultiRoomPkResponseModels.Snapshot> addMultiRoomInvite(@Body RequestBody request);

    @POST("base/micCtrl/upperOrCancelMic")
    b<String> upperOrCancelMic(@Body RequestBody request);

    @POST("base/multiRoomPk/invite/respond")
    b<MultiRoomPkResponseModels.Snapshot> respondMultiRoomInvite(@Body RequestBody request);

    @POST("intf/follow/list")
    b<FriendsIndexResponse> listFollows(@Body FriendsIndexRequest request);

    @POST("base/room/leaveRoom")
    b<String> leaveRoom(@Body RequestBody request);

    @POST("base/RoomPk/start")
    b<String> startPk(@Body RequestBody request);

    @POST("base/baseRoom/getMessageTemplate")
    b<MessageTemplateResponse> getMessageTemplate(@Body RequestBody request);

    @POST("base/voiRoom/omiai/onChoose")
    b<VoiRoomOmiaiStartBean> chooseOmiai(@Body RequestBody request);

    /**
     * The request body is a RealNameRequest bean, and the reply is decoded as a bare Boolean.
     */
    @POST("base/faceid/realName")
    x<Boolean> submitRealName(@Body RealNameRequest request);

    @POST("base/present/effs")
    b<CommonGiftAllEffsBean> getGiftEffects();

    @POST("intf/balance/rechargeRecordList")
    b<List<WalletRecordIndexResponse>> listRechargeRecords(@Body WalletRecordIndexRequest request);

    @POST("intf/share/getShareInfo")
    b<ShareMiniInfoBean> getShareInfo(@Body ShareListRequest request);

    @POST("intf/userGrow/getIntimate")
    b<IntimateResponse> getIntimate(@Body RequestBody request);

    /**
     * Same path as confirmWearMedal. This one decodes the reply as String and the other as
     * MedalWearBean.
     */
    @POST("base/medal/wear")
    b<String> wearMedal(@Body RequestBody request);

    @POST("intf/chatList/topOrCancel")
    b<String> toggleChatTop(@Body RequestBody request);

    @POST("intf/play/smallGame/joinMatching")
    b<String> joinGameMatching(@Body RequestBody request);

    @POST("base/emoticon/send")
    b<String> sendEmoticon(@Body RequestBody request);

    @POST("intf/community/cp/list")
    b<CpTabInfosBean> listCpTabs(@Body RequestBody request);

    @POST("intf/accompany/orderManger")
    b<OrderManageIndexResponse> getOrderManageIndex(@Body RequestBody request);

    @POST("base/roomLove/cleanByUserId")
    b<String> cleanLoveByUserId(@Body RequestBody request);

    @POST("base/titleGift/getInfoById")
    b<UltimateGiftBean> getTitleGiftInfo(@Body RequestBody request);

    @POST("intf/userGrow/levelPrivilege")
    b<List<GrouwingCenterBean.PrivilegesBean>> getLevelPrivileges(@Body RequestBody request);

    @POST("base/RoomPk/addTime")
    b<String> addPkTime(@Body RequestBody request);

    @POST("base/RoomPk/getProgress")
    b<PkProgressBean.DataBean> getPkProgress(@Body RequestBody request);

    @POST("intf/share/getShareList")
    b<SharePlatBean> getShareList(@Body ShareListReq request);

    @POST("base/baseRoom/keepList")
    b<RoomCollectListBean.DataBean> getKeepList(@Body RequestBody request);

    @POST("intf/title/gift")
    b<List<VcGiftInfoBean.GiftListBean.ListBean>> getTitleGifts();

    @POST("intf/userGrow/getUserTaskStatus")
    b<UserTaskStatusBean> getUserTaskStatus();

    @POST("intf/youthMode/openYouthMode")
    b<String> openYouthMode(@Body RequestBody request);

    @POST("intf/orderCommodity/saveSellerComplain")
    b<AppealOrderOkamiResponse> saveSellerComplain(@Body RequestBody request);

    @POST("intf/userMgr/validate/phone")
    b<FindPhoneResponse> validatePhone(@Body FindPhoneRequest request);

    @POST("base/charge/app")
    b<LaaoPayResBean> chargeApp(@Body RequestBody request);

    @POST("intf/balance/rechargeList")
    b<List<PriceCardResponse.DataBean>> listRechargeCards(@Body PriceCardRequest request);

    @POST("base/roomInside/clearMicFlowStat")
    b<String> clearMicFlowStat(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/reject")
    b<String> rejectAcrossPk(@Body RequestBody request);

    @POST("base/wallet/getItemListApp")
    b<List<GuGuPriceCardResponse>> listGuGuCardPrices(@Body GetGuGuCardPriceReq request);

    /**
     * Same path as listUpAskMic; the two declarations are interchangeable on the wire.
     */
    @POST("base/roomMic/upAskList")
    b<String> upAskList(@Body RequestBody request);

    @POST("intf/userGrow/userTask")
    b<MissionCenterBean.DataBean> getUserTask();

    @POST("base/chatroom/background/save")
    b<String> saveRoomBackground(@Body RequestBody request);

    @POST("base/baseRoom/setPassword")
    b<String> setRoomPassword(@Body RequestBody request);

    @GET("base/newGuide/follow")
    b<String> getNewGuideFollow();

    @POST("base/roomRank/queryLeaderBoard")
    b<RankListTotalResponse> queryLeaderBoard(@Body RequestBody request);

    @POST("intf/userMgr/logout")
    b<String> logout();

    @POST("intf/userCtrl/findAllUserRemark")
    b<List<FindUserRemarkBean>> findAllUserRemarks(@Body RequestBody request);

    /**
     * Same path as awardNewGuide, but the reply is decoded as NewbieAwardBean instead of String. A
     * change to the reply format affects the two differently.
     */
    @POST("base/newGuide/award")
    b<NewbieAwardBean> awardNewbie(@Body RequestBody request);

    @POST("intf/wx/order/list")
    b<OrderManagerListResponse.DataBean> listWxOrders(@Body RequestBody request);

    @POST("base/micCtrl/embraceMic")
    b<String> embraceMic(@Body RequestBody request);

    @POST("base/gift/getFreeGiftRecord")
    b<FreeGiftResponse> getFreeGiftRecord(@Body RequestBody request);

    @POST("base/baseRoom/queryLadderGift")
    b<RankLadderListResponse> queryLadderGifts();

    @POST("base/multiRoomPk/match/join")
    b<MultiRoomPkResponseModels.Snapshot> joinMultiRoomMatch(@Body RequestBody request);

    @POST("base/roomConf/queryRoomConfig/v2")
    b<RoomConfigBean> queryRoomConfig(@Body RequestBody request);

    @POST("intf/orderCommodity/detail")
    b<OrderDetailsInfoBean> getOrderDetail(@Body RequestBody request);

    @POST("base/voiRoom/auction/getProgress")
    b<VoiceAuctionProgressBean> getAuctionProgress(@Body RequestBody request);

    @POST("intf/coupon/couponList")
    b<CouponIndexResponse> listCoupons(@Body RequestBody request);

    @POST("intf/community/unlike")
    b<String> unlikeCommunity(@Body RequestBody request);

    @POST("intf/userMgr/recommend")
    b<List<RecommendUserResponse>> getRecommendUsers();

    /**
     * InviteCandidates is a separate model type from Snapshot.
     */
    @POST("base/multiRoomPk/invite/candidates")
    b<MultiRoomPkResponseModels.InviteCandidates> getInviteCandidates(@Body RequestBody request);

    @POST("base/present/getGiftTypes")
    b<CommonGiftTabInfo> getGiftTypes();

    @POST("base/multiRoomPk/task/cancel")
    b<MultiRoomPkResponseModels.Snapshot> cancelMultiRoomTask(@Body RequestBody request);

    @POST("base/partyRoom/currentTopic/list")
    b<PartyTopicBean> listPartyTopics(@Body RequestBody request);

    @POST("intf/balance/withdraw/record")
    b<List<WalletRecordIndexResponse>> listWithdrawRecords(@Body WalletRecordIndexRequest request);

    @POST("intf/wx/order/vaildUserOrder")
    b<String> checkValidUserOrder();

    @POST("intf/quickChat/sendMsg")
    b<MessageTemplateC2CResponse> sendQuickChatMsg(@Body RequestBody request);

    @POST("intf/community/head")
    b<BBsHeadResponse> getCommunityHead(@Body RequestBody request);

    @POST("intf/follow/empty/records")
    b<String> clearFollowRecords();

    @POST("intf/userMgr/initStatus")
    b<LoginInitResponse.DataBean> getInitStatus();

    @POST("intf/accompany/orderList")
    b<CompainOrderIndexResponse.DataBean> listAccompanyOrders(@Body CompainOrderIndexRequest request);

    @POST("base/baseRoom/setShowTop")
    b<String> setShowTop(@Body RequestBody request);

    @POST("intf/redEnvelope/packetRainInfo")
    b<RebPacketRainResponse> getPacketRainInfo(@Body RequestBody request);

    @POST("base/baseRoom/setUpMicType")
    b<String> setUpMicType(@Body RequestBody request);

    @POST("base/baseRoom/getNoticeList")
    b<VoiceRoomRankIndexResponse> getNoticeList(@Body RequestBody request);

    /**
     * Same path as upAskList, with the same body and return types.
     */
    @POST("base/roomMic/upAskList")
    b<String> listUpAskMic(@Body RequestBody request);

    @POST("intf/redEnvelope/packetInfo")
    b<RobPacketResponse> getPacketInfo(@Body RequestBody request);

    @POST("base/voiRoom/auction/clearing")
    b<String> clearAuction(@Body RequestBody request);

    @POST("intf/community/top")
    b<ConversationUserBean> topCommunity(@Body RequestBody request);

    @POST("base/medal/other/list")
    b<MyMedalListBean.DataBean> listOtherMedals(@Body RequestBody request);

    @POST("intf/wx/findNew")
    b<DiscoverListBean.DataBean> findNewDiscover();

    @POST("intf/community/msgComment")
    b<List<CommunityMsgBean>> listCommentMessages(@Body RequestBody request);

    @POST("intf/userCtrl/findUserRemark")
    b<List<FindUserRemarkBean>> findUserRemarks(@Body RequestBody request);

    @POST("base/baseRoom/act/entrance")
    b<VoiceActPageResponse> getActEntrance();

    @POST("intf/title/room")
    b<TitleNamingRoomBean> getTitleRoom();

    @POST("base/game/status/queryGameRoom")
    b<GameListResponse> queryGameRooms();

    @POST("base/multiRoomPk/round/quit")
    b<MultiRoomPkResponseModels.Snapshot> quitMultiRoomRound(@Body RequestBody request);

    /**
     * Values are declared as Object, so their runtime types depend on the converter. Callers must
     * check a value's type before casting it.
     */
    @POST("conf/config/getConfigsByParams")
    b<Map<String, Object>> getConfigsByParams(@Body RequestBody request);

    @POST("intf/txIm/imHeadTwo")
    b<ImHeadBean> getImHeadTwo(@Body RequestBody request);

    @POST("intf/coupon/updateCouponWarm")
    b<String> updateCouponWarm();

    @POST("base/medal/group/list")
    b<MedalGroupListBean> listMedalGroups(@Body RequestBody request);

    /**
     * type is sent as given. Null removes the parameter from the query entirely.
     */
    @GET("progres/dress/listByType")
    b<List<DressResBean>> listDressByType(@Query("type") String type);

    @POST("intf/community/msgKeep")
    b<List<CommunityMsgBean>> listKeptMessages(@Body RequestBody request);

    @POST("base/friend/cancelMatch")
    b<MatchDataBean> cancelFriendMatch(@Body RequestBody request);

    @POST("base/gift/closeCombo")
    b<String> closeGiftCombo(@Body RequestBody request);

    @POST("intf/follow/roomsViewedList")
    b<HistoryRoomBean> listViewedRooms(@Body RequestBody request);

    @POST("base/baseRoom/endLive")
    b<String> endLive(@Body RequestBody request);

    /**
     * Same path as awardNewbie. Here the reply is decoded as String.
     */
    @POST("base/newGuide/award")
    b<String> awardNewGuide(@Body RequestBody request);

    @POST("base/baseRoom/getBackgroundMusic")
    b<BackgroundMusicResponse> getBackgroundMusic(@Body RequestBody request);

    @POST("base/wallet/balance")
    b<GuGuBalanceResponse> getWalletBalance();

    @POST("intf/youthMode/authentication")
    b<ResultBean> authenticateYouth(@Body RequestBody request);

    @POST("intf/community/chat")
    b<String> chatCommunity(@Body RequestBody request);

    /**
     * JSON object keys are strings, so the converter has to parse each key into an Integer. A
     * non-numeric key makes decoding fail.
     */
    @POST("intf/wealth/findVerify")
    b<Map<Integer, Boolean>> getFindVerify();

    /**
     * The reply is decoded as a bare Integer.
     */
    @POST("intf/youmi/sendSkillCard")
    b<Integer> sendSkillCard(@Body RequestBody request);

    @POST("order/player/querySkillUser")
    b<CategorySkillUserBean> querySkillUser(@Body RequestBody request);

    @POST("intf/userBlock/add")
    b<AddBlackListResponseBean> addBlockUser(@Body RequestBody request);

    @POST("intf/orderCommodity/list")
    b<CompainOrderIndexResponse.DataBean> listOrderCommodities(@Body RequestBody request);

    @POST("base/gift/free/queryRoomPopularityResponse")
    b<PopularityFreeGiftBean> queryRoomPopularityGift(@Body RequestBody request);

    @POST("base/baseRoom/searchRoomManager")
    b<VoiceRoomManagerSearchBean> searchRoomManager(@Body RequestBody request);

    @POST("intf/find/findUserAndRoom")
    b<SearchIndexResponse> findUserAndRoom(@Body RequestBody request);

    /**
     * All three are primitive ints, so every request carries type, pageIndex and pageSize. For
     * example (1, 2, 20) becomes ?type=1&pageIndex=2&pageSize=20.
     */
    @GET("base/room/queryUserManagerRooms")
    b<MangeRoomListResponse> listManagerRooms(@Query("type") int type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Deprecated. The request is a CompleteInfoRequest bean serialised by the converter.
     */
    @Deprecated
    @POST("intf/userMgr/setInfo")
    b<CompleteInfoResponse.DataBean> setInfo(@Body CompleteInfoRequest request);

    @POST("intf/userMgr/modify/phone")
    b<ApiResponse.Result> modifyPhone(@Body ReplacePhoneRequest request);

    @POST("intf/coupon/getCouponByCommand")
    b<CouponByCommandResponse> getCouponByCommand(@Body RequestBody request);

    /**
     * roomId becomes ?roomId=...; a null value drops the parameter.
     */
    @GET("base/RoomPk/enableStartPk")
    x<EnableStartPkResponse> checkEnableStartPk(@Query("roomId") String roomId);

    @POST("intf/title/list")
    b<NamingTitleBean> listTitles(@Body RequestBody request);

    @POST("intf/commidity/listByCommodityId")
    b<CommiditeDataResponse> listCommoditiesById(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/preOpenBox")
    b<AcrossPkGiftBoxBean> preOpenAcrossBox(@Body RequestBody request);

    @POST("base/baseRoom/setPkStatus")
    b<String> setPkStatus(@Body RequestBody request);

    /**
     * A primitive boolean, so the flag is always sent, as "true" or "false".
     */
    @GET("intf/laao/user/isRealName")
    b<ResultBean> checkRealName(@Query("ifCloseYouthMode") boolean ifCloseYouthMode);

    @POST("base/medal/my/list")
    b<MyMedalListBean.DataBean> listMyMedals();

    @POST("intf/jiGuang/msgRead")
    b<AnnoucementReadBean> markAnnouncementRead();

    @POST("base/baseRoom/sendWelcomeMsg")
    b<String> sendWelcomeMsg(@Body RequestBody request);

    @POST("base/gift/free/queryPopularityFree")
    b<PopularityFreeGiftBean> queryPopularityFreeGift();

    /**
     * Same endpoint as checkRegisterRaw. A LoginRequest bean is serialised by the converter.
     */
    @POST("intf/userMgr/checkRegister")
    b<CheckRegisterResponse> checkRegister(@Body LoginRequest request);

    @POST("base/voiRoom/omiai/endWedding")
    b<String> endWedding(@Body RequestBody request);

    @POST("intf/order/v1/createOrder")
    b<CreateOrderBean> createOrder(@Body RequestBody request);

    @POST("intf/userMgr/modify/passwd")
    b<LoginInfoResponse.DataBean> modifyPassword(@Body RequestBody request);

    @POST("base/gift/gifts")
    b<VcGiftPackInfoBean> getGiftPacks(@Body RequestBody request);

    /**
     * Same path as addRoomFavorite. This variant serialises a FollowsRequset bean and decodes
     * FollowsBean.DataBean.
     */
    @POST("base/roomapi/favorite")
    b<FollowsBean.DataBean> favoriteFollows(@Body FollowsRequset request);

    @POST("intf/youmi/history")
    b<SystemMsgBean> getSkillHistory(@Body RequestBody request);

    @POST("base/baseRoom/roomInfo")
    b<VoiRoomInfoBean> getRoomInfo(@Body RequestBody request);

    @POST("base/voiRoom/pk/finishPK")
    b<String> finishPk(@Body RequestBody request);

    @POST("intf/userGrow/dressList")
    b<DressUpResponse> listDress(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/reset")
    b<String> resetAcrossPk(@Body RequestBody request);

    @POST("intf/userGrow/getIntimate/queryCpDetail")
    b<IntimateDetailBean> getIntimateCpDetail();

    @POST("base/baseRoom/acceptInvite")
    b<AcceptInviteBean> acceptInvite(@Body RequestBody request);

    @POST("intf/comment/list")
    b<CommentBean> listComments(@Body RequestBody request);

    @POST("base/youmi/eventReport")
    b<String> reportBaseEvent(@Body RequestBody request);

    @POST("intf/wx/appPay/unifiedOrder")
    b<WxPayResponse.DataBean> createWxPayOrder(@Body WxPayRequest request);

    @POST("intf/userGrow/getIntimate/preUnboundCp")
    b<IntimateUnboundBean> getPreUnboundCp(@Body RequestBody request);

    @POST("base/roomRank/leaderBoardRule")
    b<LeaderBoardRuleReques> getLeaderBoardRule();

    @POST("base/multiRoomPk/match/confirm")
    b<MultiRoomPkResponseModels.Snapshot> confirmMultiRoomMatch(@Body RequestBody request);

    @POST("intf/chatList/list")
    b<ChatTopIndexResopnse> listChats();

    @POST("intf/userMgr/bind")
    b<ThirdBindResponse.DataBean> bindThird(@Body ThirdBindRequest request);

    @POST("intf/app/boot")
    b<List<GuidePicResponse.DataBean>> getBootPics();

    @POST("base/fanBase/delGroupMember")
    b<String> deleteGroupMember(@Body RequestBody request);

    @POST("intf/play/smallGame/changeRankInviteSwitch")
    b<String> changeRankInviteSwitch(@Body RequestBody request);

    @POST("base/club/enterchat")
    b<ClubEnterChatBean> enterClubChat(@Body RequestBody request);

    @POST("base/baseRoom/red")
    b<String> sendRedPacket(@Body RequestBody request);

    @POST("base/medal/del/new")
    b<MedalWearBean> deleteMedal(@Body RequestBody request);

    /**
     * A null tid omits the parameter. Any other value is URL-encoded.
     */
    @GET("intf/quickChat/getStatus")
    x<ChatSwitchVO> getQuickChatStatus(@Query("tid") String tid);

    @POST("base/voiRoom/wedding/holdWedding")
    b<String> holdWedding(@Body RequestBody request);

    @GET("base/present/simpleGifts")
    b<List<GiftPlayResBean>> listSimpleGifts();

    @POST("intf/follow/follow")
    b<RelationFollowResponse> followUser(@Body RelationFollowRequest request);

    @POST("intf/game/getCanChangeGamePriceList")
    b<RefreshSkillPriceIndexResponse> getChangeablePriceList();

    @POST("base/baseRoom/sendRoomMsg")
    b<String> sendRoomMsg(@Body RequestBody request);

    @POST("base/baseRoom/love/figure")
    b<FigureloveResponse> getLoveFigure(@Body RequestBody request);

    @POST("intf/community/msgCircle")
    b<List<CommunityCircelpageBean>> listCircleMessages(@Body RequestBody request);

    /**
     * themeId is URL-encoded into the query; null omits it.
     */
    @GET("base/present/diyGift")
    b<DiyGiftDetail> getDiyGift(@Query("themeId") String themeId);

    @POST("base/club/joined/page")
    b<ShareClubInfoBean> listJoinedClubs(@Body RequestBody request);

    @POST("intf/coin/order/model2CreateOrder")
    b<ModelCreateOrderBean> createModel2Order(@Body RequestBody request);

    @POST("base/baseRoom/findRoomOnLineUserByLostIdAndRoomId")
    b<VoiceRoomOnlineResponse> findOnlineUserInRoom(@Body RequestBody request);

    @POST("base/micCtrl/changeMicType")
    b<String> changeMicType(@Body RequestBody request);

    @POST("base/baseRoom/getCallTogetherCnt")
    b<FindCallTogetherCntResponse> getCallTogetherCount();

    @POST("intf/chatFire/getLevelInfo")
    b<ChatFireInfoResponse> getChatFireLevel(@Body RequestBody request);

    @POST("base/baseRoom/updateRoomManager")
    b<String> updateRoomManager(@Body RequestBody request);

    @POST("base/baseRoom/getCallTogetherList")
    b<CallFansIndexResponse> listCallTogether();

    @POST("intf/checkin/checkList")
    b<DiscoverInitBean.DataBean> listCheckIns();

    @POST("intf/noble/findTrumpet")
    b<WealthLevelResponse> findTrumpet();

    @POST("base/friend/match")
    b<MatchDataBean> matchFriend(@Body RequestBody request);

    @POST("intf/balance/price")
    b<BalanceResponse.DataBean> getBalancePrice(@Body BalancePriceRequest request);

    @POST("base/wallet/getActUrl")
    b<RechargeActResponse> getRechargeAct();

    @POST("base/fanBase/updateGroupInfo")
    b<String> updateGroupInfo(@Body RequestBody request);

    @POST("base/micCtrl/fallMic")
    b<String> fallMic(@Body RequestBody request);

    @POST("intf/userBlock/del")
    b<String> removeBlockUser(@Body BlackListMoveOutRequest request);

    /**
     * Same path as queueUpMic.
     */
    @POST("base/roomMic/upMicList")
    b<String> upMicList(@Body RequestBody request);

    /**
     * Raw ResponseBody reply. The caller owns closing it.
     */
    @POST("intf/companionAudit/update")
    b<ResponseBody> updateCompanionAudit(@Body RequestBody request);

    @POST("base/newYear/zodiac")
    b<VoiceNianResponse> getZodiac(@Body RequestBody request);

    @POST("intf/userGrow/saveAttire")
    b<String> saveAttire(@Body RequestBody request);

    @POST("base/roomapi/burstLight")
    b<String> burstLight(@Body RequestBody request);

    @POST("base/baseRoom/declaration/send")
    b<String> sendDeclaration(@Body RequestBody request);

    @POST("intf/redEnvelope/robPacket")
    b<RobPacketResponse> robPacket(@Body RequestBody request);

    @POST("intf/userCtrl/setUserInfo")
    b<String> updateUserInfo(@Body UpdateUserInfoRequest request);

    @POST("base/micCtrl/moveMic")
    b<String> moveMic(@Body RequestBody request);

    /**
     * Stream queries and stream reports (reportMultiRoomStream) both decode to
     * MultiRoomPkResponseModels.Streams.
     */
    @POST("base/multiRoomPk/streams")
    b<MultiRoomPkResponseModels.Streams> getMultiRoomStreams(@Body RequestBody request);

    @POST("base/roomapi/invite")
    b<String> inviteToRoom(@Body RequestBody request);

    @POST("base/wallet/getRecords")
    b<List<GuguBeanRecordResponse.DataBean>> getWalletRecords();

    @POST("intf/coupon/availableCoupon")
    b<CouponNumResponse> getAvailableCoupons();

    @GET("base/faceid/isFaceRealName")
    b<GetRealNameResponse> checkFaceRealName();

    @POST("base/voiRoom/across/pk/cancel")
    b<String> cancelAcrossPk(@Body RequestBody request);

    @POST("base/roomapi/roomsByTag")
    b<VoiceRoomInfoBean.DataBean> getRoomsByTag(@Body RequestBody request);

    @GET("base/onlineUser/queryInRoomUser")
    b<VoiceRoomOnlineUserResponse> queryInRoomUsers(@Query("roomId") String roomId, int pageIndex, int pageSize);

    @POST("base/wallet/charmRec")
    b<CharmRcordResponse> getCharmRecords(@Body RequestBody request);

    /**
     * Heartbeat replies use HeartbeatReply, not Snapshot.
     */
    @POST("base/multiRoomPk/heartbeat")
    b<MultiRoomPkResponseModels.HeartbeatReply> sendMultiRoomHeartbeat(@Body RequestBody request);

    @POST("intf/order/v1/change")
    b<String> changeOrder(@Body RequestBody request);

    @POST("intf/coupon/usableCoupon")
    b<CouponChooseIndexResponse> listUsableCoupons(@Body CouponChooseIndexRequest request);

    @POST("intf/companionAudit/get/skillInfo")
    b<SKillInfoResponse> getSkillInfo(@Body SKillInfoRequest request);

    @POST("intf/play/smallGame/inviteToPlay")
    b<String> inviteToGame(@Body RequestBody request);

    @POST("intf/game/secondTop")
    b<GameSecondTopResponse> getGameSecondTop(@Body GameSecondTopRequest request);

    @POST("intf/userGrow/receiveTaskRewardsInRoom")
    b<VoiTaskProssBean> receiveRoomTaskRewards(@Body RequestBody request);

    /**
     * Same endpoint as commitReportRaw. A ReportRequest bean is serialised.
     */
    @POST("base/roomapi/report/commit")
    b<String> commitReport(@Body ReportRequest request);

    @POST("base/voiRoom/across/pk/getProgress")
    b<AcrossPKRoomParam> getAcrossPkProgress(@Body RequestBody request);

    @POST("intf/companionAudit/preview")
    b<CommiditeDataResponse> previewCompanionAudit(@Body RequestBody request);

    @POST("base/baseRoom/findCanDeliverUsers")
    b<FindCanDeliverUsersResponse> findCanDeliverUsers(@Body RequestBody request);

    @POST("base/chatroom//v1/tag/rooms")
    b<VoiRoomsInfoBean> listRoomsByTag(@Body RequestBody request);

    @POST("base/voiRoom/wedding/changeMarryType")
    b<String> changeMarryType(@Body RequestBody request);

    @POST("base/baseRoom/sendTemplateMsg")
    b<AcceptInviteBean> sendTemplateMsg();

    /**
     * Same path as getOrderDetailByRequest. This reply is decoded as
     * OrderDetailsResponse.DataBean; the other is decoded as OrderDetailResponse.DataBean.
     */
    @POST("intf/wx/order/detail")
    b<OrderDetailsResponse.DataBean> getWxOrderDetail(@Body RequestBody request);

    @POST("base/gift/free/increasePopularityValue")
    b<PopularityFreeGiftBean> increasePopularityValue();

    @POST("intf/userCtrl/readAgreement")
    b<ResponseBody> readAgreement();

    @POST("intf/userGrow/receivingTaskExp")
    b<ReceivTaskResBean> receiveTaskExp(@Body RequestBody request);

    /**
     * Same GET path as queryInRoomUsers, but every query parameter comes from the map. Each entry
     * is sent as key=String.valueOf(value). Retrofit throws when the call is made if a key or
     * value is null, so leave absent parameters out of the map rather than setting them to null.
     * For example, {roomId=r1, pageIndex=1, pageSize=20} becomes
     * ?roomId=r1&pageIndex=1&pageSize=20, with the order set by the map's iteration order.
     */
    @GET("base/onlineUser/queryInRoomUser")
    b<VoiceRoomOnlineUserResponse> queryInRoomUsersByMap(@QueryMap Map<String, Object> params);

    @POST("base/baseRoom/isOnRoom")
    b<AcceptInviteBean> isOnRoom(@Body RequestBody request);

    /**
     * The reply is decoded as a bare Boolean rather than a wrapper bean.
     */
    @POST("intf/community/msgDel")
    b<Boolean> deleteCommunityMsg(@Body RequestBody request);

    @POST("intf/commidity/list")
    b<CommiditeListResponse.DataBean> listCommodities(@Body RequestBody request);

    @POST("base/voiRoom/pk/getPKDescription")
    b<PkRuleResponse> getPkDescription(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/start")
    b<String> startAcrossPk(@Body RequestBody request);

    @POST("base/roomLove/cleanAll")
    b<String> cleanAllLove(@Body RequestBody request);

    /**
     * The reply is a plain list of strings, so an empty list means no entries were returned.
     */
    @POST("base/club/problem/list")
    b<List<String>> listClubProblems(@Body RequestBody request);

    @POST("base/club/problem/answer")
    b<String> answerClubProblem(@Body RequestBody request);

    @POST("base/roomBg/use")
    b<String> useRoomBackground(@Body RequestBody request);

    @POST("base/roomapi/tagsAndBannerTrumpet")
    b<VoiceRoomTrumpetBean> getTagsAndTrumpetBanner();

    @POST("intf/userCtrl/police/op")
    b<BlockUserBean> policeOperate(@Body RequestBody request);

    @POST("base/voiRoom/omiai/addTime")
    b<VoiRoomOmiaiStartBean> addOmiaiTime(@Body RequestBody request);

    @POST("base/multiRoomPk/stream/report")
    b<MultiRoomPkResponseModels.Streams> reportMultiRoomStream(@Body RequestBody request);

    @POST("intf/redEnvelope/sendPacket")
    b<String> sendPacket(@Body RequestBody request);

    /**
     * Same endpoint as saveAuditRecordRaw. This variant lets the converter serialise the bean. The
     * reply is a raw ResponseBody: it can be read only once and must be closed, or fully read, so
     * the connection goes back to the pool.
     */
    @POST("intf/companionAudit/saveOrUpdatAuditRecord")
    b<ResponseBody> saveAuditRecord(@Body EditSkillCardRequest request);

    @POST("base/applyRoom/enterMyRoom")
    b<EnterMyRoomBean> enterMyRoom();

    @POST("intf/player/skills")
    b<List<SkillGameBean>> listPlayerSkills();

    @POST("intf/accompany/orderBegin")
    b<String> beginAccompanyOrder(@Body RequestBody request);

    /**
     * Deprecated. It takes a RegisterRequest bean even though the path resets the password.
     */
    @Deprecated
    @POST("intf/userMgr/resetPasswd")
    b<LoginInfoResponse.DataBean> resetPassword(@Body RegisterRequest request);

    /**
     * A null roomId sends the request with no query string at all.
     */
    @GET("base/roomInside/micFlowStat")
    b<List<MicListRevenueBean>> getMicFlowStats(@Query("roomId") String roomId);

    /**
     * Declared as ArrayList rather than List, so callers receive that concrete type. Narrowing it
     * to List would break callers that depend on ArrayList.
     */
    @POST("base/roomapi/getUserList")
    b<ArrayList<VoiceRoomMcInfoBean>> getRoomUserList(@Body RequestBody request);

    @POST("base/baseRoom/datingInvite")
    b<DatingInviteBean> sendDatingInvite(@Body RequestBody request);

    @POST("intf/community/report")
    b<String> reportCommunity(@Body RequestBody request);

    @POST("base/newYear/ranking")
    b<VoiceNianRankResponse> getNewYearRanking(@Body RequestBody request);

    /**
     * A null userId omits the parameter from the URL.
     */
    @GET("intf/userCtrl/queryUserRelation")
    x<UserRelationVO> queryUserRelation(@Query("userId") String userId);

    @POST("intf/txIm/imHeadOne")
    b<ImHeadBean> getImHeadOne(@Body RequestBody request);

    /**
     * GET on getInfo. getUserInfo uses POST on myInfo, though both decode
     * UserInfoResponse.DataBean.
     */
    @GET("intf/userCtrl/getInfo")
    b<UserInfoResponse.DataBean> getCurrentUserInfo();

    @GET("base/emoticon/tab")
    b<List<EmotionTabBean.EmotionTabItemBean>> getEmoticonTabs();

    @POST("intf/follow/follows")
    b<String> listFollowing(@Body RequestBody request);

    @POST("base/roomapi/findRoomByTag/v")
    b<VoiRoomsInfoBean> findRoomByTag(@Body RequestBody request);

    /**
     * Same endpoint as saveAuditRecord, with the caller supplying the encoded body and its media
     * type. Keep both bodies in the same field layout. The raw ResponseBody reply must be closed
     * after reading.
     */
    @POST("intf/companionAudit/saveOrUpdatAuditRecord")
    b<ResponseBody> saveAuditRecordRaw(@Body RequestBody request);

    @POST("intf/coin/order/clickModel2ToPay")
    b<String> clickModel2ToPay(@Body RequestBody request);

    @POST("intf/title/wear")
    b<String> wearTitle(@Body RequestBody request);

    @POST("intf/userBlock/blacklist")
    b<List<BlackListResponse>> getIMBlackList();

    @POST("intf/userCtrl/myInfo")
    b<UserInfoResponse.DataBean> getUserInfo();

    @POST("intf/userCtrl/getPrivacySetting")
    b<PrivacySettingBean.DataBean> getPrivacySetting();

    @POST("base/baseRoom/declaration/content")
    b<DeclarationDescBean> getDeclarationContent(@Body RequestBody request);

    @POST("intf/commidity/changeStatus")
    b<String> changeCommodityStatus(@Body UpDownSkillCardRequest request);

    /**
     * Path under intf/youmi, separate from getImHeadTwo under intf/txIm. Both decode ImHeadBean.
     */
    @POST("intf/youmi/imHeadTwo")
    b<ImHeadBean> getChatImHeadTwo(@Body RequestBody request);

    /**
     * Same endpoint as sendGiftByBody. A SendGiftRequest bean is serialised by the converter.
     */
    @POST("base/gift/sendGift")
    b<SendGiftResponse> sendGift(@Body SendGiftRequest request);

    @POST("intf/user/task/queryUserTaskData")
    b<MissionNewCenterBean> queryUserTaskData();

    @POST("intf/play/smallGame/getGameList")
    b<List<GameListResponse>> getGameList();

    @POST("base/voiRoom/tree")
    b<VoiceChristmasTreeBean> getVoiceTree(@Body RequestBody request);

    @POST("base/fanBase/getGroupInfo")
    b<GroupInfoBean> getGroupInfo(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/accept")
    b<String> acceptAcrossPk(@Body RequestBody request);

    /**
     * Deprecated, so new call sites get a compiler warning. It shares intf/userMgr/login with
     * loginByPhone and differs only in the request bean.
     */
    @Deprecated
    @POST("intf/userMgr/login")
    b<LoginInfoResponse.DataBean> login(@Body LoginRequest request);

    @POST("base/voiRoom/auction/getBid")
    b<AuctionBidBean.DataBean> getAuctionBid(@Body RequestBody request);

    /**
     * Raw ResponseBody reply. Close it even if the content is ignored.
     */
    @POST("intf/feedback/ios/log")
    b<ResponseBody> uploadIosLog(@Body RequestBody request);

    @POST("intf/userCtrl/gifts/own")
    b<ReceiveGiftBean> getOwnedGifts(@Body RequestBody request);

    @POST("base/RoomPk/clearing")
    b<String> clearPk(@Body RequestBody request);

    @POST("intf/userCtrl/getInfoByUesrId")
    b<ByUserBean> getUserInfoById(@Body RequestBody request);

    @POST("intf/follow/unFollow")
    b<RelationFollowResponse> unfollowUser(@Body RelationFollowRequest request);

    @POST("base/baseRoom/getNotice")
    b<RoomNoticeResponse> getNotice(@Body RequestBody request);

    /**
     * Deprecated. Same path as login, with a PhoneLoginRequest body instead of LoginRequest.
     */
    @Deprecated
    @POST("intf/userMgr/login")
    b<LoginInfoResponse.DataBean> loginByPhone(@Body PhoneLoginRequest request);

    @POST("base/roomMic/handleInvite")
    b<String> handleMicInvite(@Body RequestBody request);

    /**
     * The path ends in queryVoiGiftListNew, separate from queryVoiGifts' queryVoiGiftList,
     * although both decode the same bean.
     */
    @POST("base/voiGift/queryVoiGiftListNew")
    b<VcGiftInfoBean> queryVoiGiftList(@Body RequestBody request);

    @POST("intf/find/getHotRecommend")
    b<List<SearchInfoBean.DataBean>> getHotRecommend();

    /**
     * Same path as upMicList, with the same body and return types.
     */
    @POST("base/roomMic/upMicList")
    b<String> queueUpMic(@Body RequestBody request);

    @POST("base/room/queryRoomDetailInfo")
    b<RoomDetailInfo> getRoomDetail(@Body RequestBody request);

    /**
     * Typed request bean, raw ResponseBody reply. The reply must still be closed when nothing is
     * read from it.
     */
    @POST("intf/loginRec/record")
    b<ResponseBody> recordLogin(@Body LoginRecordRequest request);

    @POST("base/hatGame/pannel")
    b<HatPannelInfoResponse> getHatPanel(@Body RequestBody request);

    /**
     * Deprecated. Still a live declaration of intf/userMgr/flashPhone.
     */
    @Deprecated
    @POST("intf/userMgr/flashPhone")
    b<OnekeyNumberResponse> flashPhone(@Body OnekeyNumberRequest request);

    @GET("intf/userCtrl/myInfoLeaderBoardState")
    b<LeaderBoardStateResponse> getLeaderBoardState();

    @POST("intf/community/cp/detail")
    b<CpDetailsBean> getCommunityCpDetail();

    @POST("base/voiRoom/omiai/deadline")
    b<VoiRoomOmiaiStartBean> setOmiaiDeadline(@Body RequestBody request);

    @POST("base/multiRoomPk/state")
    b<MultiRoomPkResponseModels.Snapshot> getMultiRoomState(@Body RequestBody request);

    @POST("intf/userGrow/getUserTaskProgress")
    b<VoiTaskProssBean> getUserTaskProgress();

    @POST("base/micCtrl/deliverMic")
    b<String> deliverMic(@Body RequestBody request);

    @POST("intf/play/smallGame/answerInvite")
    b<String> answerGameInvite(@Body RequestBody request);

    @POST("intf/game/list/banner")
    b<SkillCenterTypeResponse> getGameBanners();

    @POST("intf/clickRecord/home/record")
    b<String> recordHomeClick(@Body RequestBody request);

    @POST("base/baseRoom/chckUserHeartbeat")
    b<VcHeartbeatLinkBean> checkUserHeartbeat(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/clearing")
    b<String> clearAcrossPk(@Body RequestBody request);

    @POST("intf/community/list")
    b<DynamicIndexResponse> listCommunity(@Body RequestBody request);

    @POST("intf/community/friendNewList")
    b<List<MakeFriendResponse>> listNewFriends(@Body RequestBody request);

    @POST("base/gift/free/sendFreeGift")
    b<PopularityFreeGiftBean> sendFreeGift(@Body RequestBody request);

    @POST("intf/comment/add")
    b<String> addComment(@Body RequestBody request);

    @GET("intf/youthMode/getCardNameAndNumber")
    b<VerifyInfoBean> getCardNameAndNumber();

    @POST("base/wallet/moneyRec")
    b<CurrencyRecordBean.DataBean> getMoneyRecords(@Body CurrencyRecordRequest request);

    @POST("intf/community/cp/labels")
    b<List<CpLabelsBean>> getCpLabels();

    @POST("intf/userGrow/dressInfo")
    b<DressCenterTopBean> getDressInfo();

    @POST("intf/balance/withdraw/recordPage")
    b<OkamiInconmeResponse> listWithdrawRecordPage(@Body RequestBody request);

    @POST("intf/coin/order/vaildCanIOrder")
    b<String> checkCanOrder(@Body RequestBody request);

    @POST("base/present/gifts")
    b<VcGiftInfoBean.GiftListBean> getGiftInfo(@Body RequestBody request);

    @POST("base/baseRoom/delTogetherList")
    b<String> deleteTogetherList();

    @POST("base/baseRoom/oneKeySendCall")
    b<String> oneKeySendCall(@Body RequestBody request);

    @POST("intf/wealth/find")
    b<WealthLevelResponse> findWealth();

    @POST("intf/redEnvelope/robPacketRain")
    b<String> robPacketRain(@Body RequestBody request);

    @POST("intf/userBlock/myData")
    b<List<BlackListResponse>> getMyBlockData();

    @POST("intf/quickChat/getAllChat")
    b<MessageTemplateC2CResponse> getAllQuickChats();

    @POST("base/roomapi/tagsAndBanner")
    b<VoiceRoomFindBean.DataBean> getTagsAndBanner(@Body RequestBody request);

    @POST("base/emoticon/getList")
    b<EmotionListBean.DataBean> getEmoticonList();

    @POST("base/voiRoom/omiai/choose")
    b<String> selectOmiai(@Body RequestBody request);

    @POST("base/voiRoom/omiai/publish")
    b<VoiRoomOmiaiPublishBean> publishOmiai(@Body RequestBody request);

    @POST("intf/appver/updateInfo")
    b<UpdateVersionResponse> updateAppVersion(@Body UpdateVersionRequest request);

    @POST("base/voiRoom/pk/getRoomPKInfo")
    b<RoomPkInfoResponse> getRoomPkInfo(@Body RequestBody request);

    @POST("base/friend/matchData")
    b<MatchDataBean> getMatchData();

    /**
     * type and hide are primitives, so both are always in the query string. hide is sent as the
     * literal "true" or "false". The whole HttpResult envelope is returned, so the caller checks
     * its status fields itself.
     */
    @GET("intf/userCtrl/changeLeaderBoardState")
    b<HttpResult<Object>> changeLeaderBoardState(@Query("type") int type, @Query("hide") boolean hide);

    @POST("intf/coin/order/toOrder")
    b<ToAddOrderResponse> toOrder(@Body RequestBody request);

    @POST("intf/userMgr/unbind")
    b<ThirdBindResponse.DataBean> unbindThird(@Body ThirdBindRequest request);

    @POST("base/baseRoom/changeRoomType")
    b<String> changeRoomType(@Body RequestBody request);

    @POST("intf/redEnvelope/readyPacket")
    b<RedPcaketResponse> getReadyPacket();

    @POST("base/titleGift/apply")
    b<String> applyTitleGift(@Body RequestBody request);

    /**
     * A nested untyped structure: each key maps to a list of string-to-string maps. Every value
     * arrives as a String and has to be parsed by the caller.
     */
    @POST("base/asset/getAsset")
    b<Map<String, List<Map<String, String>>>> getAsset(@Body RequestBody request);

    @POST("intf/accompany/kanban")
    b<AccompanyKanbanBean.DataBean> getAccompanyKanban();

    /**
     * Decodes the same EnterVoiceRoomResponse type as enterRoom, but from queryRoomBriefInfo.
     */
    @POST("base/room/queryRoomBriefInfo")
    b<EnterVoiceRoomResponse> getRoomBriefInfo(@Body RequestBody request);

    @POST("base/baseRoom/setBossSeat")
    b<String> setBossSeat(@Body RequestBody request);

    @POST("base/gift/free/responsePopularity")
    b<PopularityFreeGiftBean> respondPopularity();

    @POST("intf/userGrow/userAttire")
    b<DressUpResponse> getUserAttire();

    @POST("intf/jiGuang/history")
    b<AnnouncementHistoryBean> getAnnouncementHistory(@Body RequestBody request);

    /**
     * type is a primitive int and always appears in the query.
     */
    @GET("base/emoticon/getListByType")
    b<List<EmotionListBean.DataBean.ListBean>> listEmoticonsByType(@Query("type") int type);

    @GET("intf/companionAudit/list")
    b<List<CompanionInfoResponse.DataBean>> listCompanionAudits();

    @POST("base/applyRoom/myRoomInfo")
    b<VoiceRoomManageBean> getMyRoomInfo();

    @POST("intf/userCtrl/modifyUserRemark")
    b<String> modifyUserRemark(@Body RequestBody request);

    @POST("base/voiRoom/across/pk/openBox")
    b<AcrossPkOpenBoxBean> openAcrossBox(@Body RequestBody request);

    @POST("intf/community/publish")
    b<String> publishCommunity(@Body RequestBody request);

    @POST("intf/accompany/pending")
    b<TaskCenterResponse.DataBean> getPendingAccompany(@Body RequestBody request);

    @POST("intf/app/init")
    b<AppInitBean> initApp(@Body RequestBody request);

    @POST("base/baseRoom/declaration/wall")
    b<DeclarationWallBean> getDeclarationWall(@Body RequestBody request);

    @POST("base/baseRoom/attention")
    b<String> attention(@Body RequestBody request);

    @POST("base/toutiao/list")
    b<HeadnoteBean.DataBean> listHeadnotes(@Body RequestBody request);

    /**
     * Same path as favoriteFollows. The caller supplies the raw body here, and the reply is
     * decoded as a different type.
     */
    @POST("base/roomapi/favorite")
    b<RoomCollectBean.VoiceInfoRoomBean> addRoomFavorite(@Body RequestBody request);

    @POST("intf/chatMatch/match/v2")
    b<ChatFireMatchResponse> matchChatFire(@Body RequestBody request);

    @POST("base/multiRoomPk/invite/create")
    b<MultiRoomPkResponseModels.Snapshot> createMultiRoomInvite(@Body RequestBody request);

    /**
     * Same endpoint as sendGift. The caller builds the body, so it must match what SendGiftRequest
     * would serialise to.
     */
    @POST("base/gift/sendGift")
    b<SendGiftResponse> sendGiftByBody(@Body RequestBody request);

    @POST("base/hatGame/operate")
    b<HatOperateRessopnse> operateHat(@Body RequestBody request);

    @POST("base/roomapi/useTrumpet")
    b<String> useTrumpet(@Body RequestBody request);

    @POST("intf/userCtrl/privacySetting")
    b<String> setPrivacySetting(@Body RequestBody request);

    /**
     * Same endpoint as checkRegister. The body is pre-encoded by the caller and must carry the
     * same fields LoginRequest would.
     */
    @POST("intf/userMgr/checkRegister")
    b<CheckRegisterResponse> checkRegisterRaw(@Body RequestBody request);

    @POST("base/voiRoom/auction/getConfig")
    b<AuctionConfigBean.DataBean> getAuctionConfig(@Body RequestBody request);

    @POST("intf/follow/viewedList")
    b<RecentlyViewedIndexResponse> listRecentlyViewed(@Body RequestBody request);

    @POST("intf/userGrow/getIntimate/invite")
    b<String> inviteIntimate(@Body RequestBody request);

    @POST("intf/community/banner")
    b<List<VoiceRoomFindBean.DataBean.BannersBean>> getCommunityBanners();

    /**
     * Same path as getWxOrderDetail, with a typed request bean and a different reply type.
     */
    @POST("intf/wx/order/detail")
    b<OrderDetailResponse.DataBean> getOrderDetailByRequest(@Body OrderDetailRequest request);

    @POST("base/roomapi/tags")
    b<QueryRoomTagListBean> listRoomTags();

    @POST("intf/community/delete")
    b<String> deleteCommunity(@Body RequestBody request);

    @POST("intf/game/list/audit")
    b<SkillCenterResponse> listAuditGames();

    @POST("intf/play/smallGame/invitePlayRecord")
    b<GameRankListRecordResponse> listInvitePlayRecords(@Body RequestBody request);

    @POST("base/micEvent/appSet")
    b<String> setMicEvent(@Body RequestBody request);

    @POST("intf/community/cp/publish")
    b<String> publishCpPost(@Body RequestBody request);

    /**
     * Path under intf/youmi, separate from getImHeadOne under intf/txIm. Both decode ImHeadBean.
     */
    @POST("intf/youmi/imHeadOne")
    b<ImHeadBean> getChatImHeadOne(@Body RequestBody request);

    @POST("base/friend/openMatch")
    b<MatchDataBean> openFriendMatch(@Body RequestBody request);

    @POST("intf/checkin/checkIn")
    b<CheckInBean.DataBean> checkIn();

    @POST("intf/wx/findMore")
    b<DiscoverInfoBean.DataBean> findMoreDiscover(@Body RequestBody request);

    @POST("intf/youmi/sendCard")
    b<String> sendCard(@Body RequestBody request);

    /**
     * A Map body is not a RequestBody, so the configured converter serialises it and each entry
     * becomes a body field. Value types must be ones that converter can write.
     */
    @POST("intf/userMgr/cancelDelUser")
    b<String> cancelDeleteUser(@Body Map<String, Object> params);

    @POST("intf/userGrow/puton")
    b<DressResponseBean> putOnDress(@Body RequestBody request);

    /**
     * Deprecated. The body is a ValidateCodeRequest bean.
     */
    @Deprecated
    @POST("intf/userMgr/verifyCode")
    b<ApiResponse.Result> verifyCode(@Body ValidateCodeRequest request);

    @POST("base/baseRoom/love/switch")
    b<String> switchLove(@Body RequestBody request);

    @POST("base/micCtrl/clearMicList")
    b<String> clearMicList(@Body RequestBody request);

    @POST("intf/game/changeGamePrice")
    b<String> changeGamePrice(@Body RefreshSkillPriceRequest request);

    @POST("intf/coupon/delcUserCoupon")
    b<String> deleteUserCoupon(@Body RequestBody request);

    /**
     * Raw ResponseBody reply. If it is left unclosed on every call to this endpoint, connections
     * are not released for reuse.
     */
    @POST("base/baseRoom/heartbeatNew")
    b<ResponseBody> sendHeartbeat(@Body RequestBody request);

    @POST("base/medal/list")
    b<MedalListBean> listMedals(@Body RequestBody request);

    @POST("base/micCtrl/upMicByUpMicType")
    b<String> upMicByType(@Body RequestBody request);

    @POST("intf/community/unLove")
    b<String> unloveCommunity(@Body RequestBody request);

    /**
     * Same path as changeLeaderBoardState(int, boolean). With a map, only the keys present are
     * sent and no parameter is forced. A null key or value makes Retrofit throw when the call is
     * built.
     */
    @GET("intf/userCtrl/changeLeaderBoardState")
    b<HttpResult<Object>> changeLeaderBoardStateByMap(@QueryMap Map<String, Object> params);

    @POST("base/roomapi/getUserRoom")
    b<UserRoomResponse> getUserRoom(@Body RequestBody request);

    /**
     * Same path as wearMedal, with the reply decoded as MedalWearBean.
     */
    @POST("base/medal/wear")
    b<MedalWearBean> confirmWearMedal(@Body RequestBody request);

    @GET("intf/game/findAllGameAndLevel")
    b<List<GameTypeAndLevelResponse.DataBean>> listGamesAndLevels();

    @POST("intf/community/linesList")
    b<SongsLinesResponse> listSongLines(@Body RequestBody request);

    @POST("intf/userGrow/memberInfo")
    b<GrouwingCenterBean.DataBean> getMemberInfo();

    @POST("intf/play/smallGame/getGameRankingList")
    b<GameRankListResponse> getGameRankingList(@Body RequestBody request);

    @POST("intf/noble/getNobleInfo")
    b<WealthLevelResponse2> getNobleInfo();

    @POST("base/RoomPk/startPK")
    b<String> beginPk(@Body RequestBody request);

    @POST("intf/userGrow/getIntimate/reject")
    b<String> rejectIntimate(@Body RequestBody request);

    /**
     * Config is a separate model type from Snapshot.
     */
    @POST("base/multiRoomPk/config")
    b<MultiRoomPkResponseModels.Config> getMultiRoomConfig(@Body RequestBody request);

    /**
     * No body, unlike queryVoiGiftList, which posts to queryVoiGiftListNew. Both decode
     * VcGiftInfoBean.
     */
    @POST("base/voiGift/queryVoiGiftList")
    b<VcGiftInfoBean> queryVoiGifts();

    @POST("base/baseRoom/queryManagerInfo")
    b<VoiceRoomManageBean> queryManagerInfo(@Body RequestBody request);

    @POST("intf/title/rooms")
    b<NamingRecommendBean> listTitleRooms();

    @POST("intf/userGrow/getIntimate/accept")
    b<String> acceptIntimate(@Body RequestBody request);

    @POST("intf/wx/findByGameId")
    b<GameInfoBean.DataBean> findWxByGameId(@Body RequestBody request);

    /**
     * Raw ResponseBody reply. The caller parses and closes it.
     */
    @POST("intf/order/v1/orderEnd")
    b<ResponseBody> endOrder(@Body RequestBody request);

    /**
     * Same endpoint as commitReport, with the body already encoded by the caller.
     */
    @POST("base/roomapi/report/commit")
    b<String> commitReportRaw(@Body RequestBody request);

    @POST("intf/order/v1/payModel2")
    b<PayModelJJSFBean> payModel2(@Body RequestBody request);

    @POST("intf/noble/getTrumpet")
    b<String> getTrumpet();

    @POST("base/baseRoom/getDatingBtn")
    b<DatingBetBean> getDatingButton(@Body RequestBody request);

    @POST("base/RoomPk/reset")
    b<String> resetPk(@Body RequestBody request);

    @POST("intf/coin/order/model2SetPrice")
    b<String> setModel2Price(@Body RequestBody request);

    @POST("intf/userGrow/getIntimate/unboundCp")
    b<String> unboundIntimate(@Body RequestBody request);

    @POST("intf/youthMode/isRightPassword")
    b<ResultBean> checkYouthPassword(@Body RequestBody request);

    /**
     * The recovery reply has its own model type, MultiRoomPkResponseModels.Recovery, unlike the
     * Snapshot replies of the other multiRoomPk calls.
     */
    @POST("base/multiRoomPk/recovery")
    b<MultiRoomPkResponseModels.Recovery> recoverMultiRoom(@Body RequestBody request);

    @POST("base/baseRoom/sendNoticeMsgV1")
    b<String> sendNoticeMsg(@Body RequestBody request);

    @GET("intf/find/getActivityInfo")
    b<SearchActivityResponse> getActivityInfo();

    @POST("intf/coin/order/add")
    b<AddOrderResponse.DataBean> addOrder(@Body RequestBody request);

    @POST("base/roomapi/mini/games")
    b<String> listMiniGames(@Body RequestBody request);

    @POST("intf/cause/list")
    b<CauseListResponse> listCauses(@Body RequestBody request);

    @POST("base/txim/sendTextMsg")
    b<SendMessageResult> sendTextMessage(@Body RequestBody request);

    @POST("intf/community/like")
    b<String> likeCommunity(@Body RequestBody request);

    @POST("base/roomapi/vip/badge")
    b<PresonBadgeInfoBean> getVipBadge();

    @POST("base/roomMic/sendInvite")
    b<String> sendMicInvite(@Body RequestBody request);

    @POST("base/chatroom/background/list")
    b<List<VoiRoomBackgroundListBean>> listChatroomBackgrounds(@Body RequestBody request);

    @POST("base/micCtrl/upMic")
    b<String> upMic(@Body RequestBody request);
}
