/*
 * Declares HTTP endpoints that Retrofit turns into calls at runtime: each method maps one path to
 * a POST or GET request and to one RxJava 2 stream of the decoded reply. Paths have no leading
 * slash, so Retrofit resolves them relative to the base URL of whichever Retrofit instance creates
 * this interface. Most calls send a prebuilt okhttp3 RequestBody or a request bean through @Body,
 * while the GET calls pass their inputs as query parameters. Nothing is sent until a caller
 * subscribes, and each subscription issues its own request.
 */
package com.telroren.pimenton.oldlib.api.room.service;

import com.telroren.pimenton.audioplayer.network.bean.*;
import com.telroren.pimenton.http.*;
import com.telroren.pimenton.login.bean.*;
import com.telroren.pimenton.oldbean.*;
import com.telroren.pimenton.oldbean.gift.*;
import com.telroren.pimenton.oldbean.homeBean.*;
import com.telroren.pimenton.oldbean.httpresbean.*;
import com.telroren.pimenton.oldbean.mainbean.*;
import com.telroren.pimenton.oldbean.multipk.*;
import com.telroren.pimenton.oldbean.voiceBean.*;
import com.telroren.pimenton.oldlib.bean.*;
import com.telroren.pimenton.oldlib.bean.request.*;
import com.telroren.pimenton.oldlib.bean.response.*;
import com.telroren.pimenton.oldlib.bean.response.teenagers.*;
import com.telroren.pimenton.oldlib.imcommon.bean.*;
import com.telroren.pimenton.protocol.bean.*;
import com.telroren.pimenton.protocol.idl.*;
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
 * The room and user API behind RoomApiClient. Paths follow ApiService where it declares the same
 * method; the others are named after the method under "room/".
 */
public interface RoomApiService {
    /**
     * The reply shares AcceptInviteBean with getPendingInvite and isOnRoom, so all three can be
     * read through one bean type even though their paths sit under room/ and base/baseRoom/.
     */
    @POST("room/acceptIntimateModel")
    Flowable<AcceptInviteBean> acceptIntimateModel(@Body RequestBody body);

    @POST("room/addBlackList")
    Flowable<AddBlackListResponseBean> addBlackList(@Body RequestBody body);

    /**
     * The converter factory of the building Retrofit decides how the body becomes this String; no
     * bean parsing happens here, so any structure must be parsed by the caller.
     */
    @POST("intf/comment/add")
    Flowable<String> addComment(@Body RequestBody body);

    /**
     * Only the nested DataBean is declared, so the converter has to produce that inner object from
     * the reply; toOrder, toModel2Pay and checkCanOrder share the intf/coin/order/ prefix.
     */
    @POST("intf/coin/order/add")
    Flowable<AddOrderResponse.DataBean> addOrder(@Body RequestBody body);

    @POST("room/addPurchasedGift")
    Flowable<String> addPurchasedGift(@Body RequestBody body);

    @POST("room/appealOrderOkami")
    Flowable<AppealOrderOkamiResponse> appealOrderOkami(@Body RequestBody body);

    /**
     * One of several calls that reply with MultiRoomPkResponseModels.Snapshot, together with
     * cancelMultiRoomTask, confirmMultiRoomMatch, createMultiRoomInvite, joinMultiRoomMatch,
     * quitMultiRoomRound, respondMultiRoomInvite, getMultiRoomState and getMultiRoomSnapshot, so a
     * caller can refresh its state the same way after any of them.
     */
    @POST("base/multiRoomPk/session/attach")
    Flowable<MultiRoomPkResponseModels.Snapshot> attachMultiRoomSession(@Body RequestBody body);

    /**
     * Shares ResultBean with checkYouthPassword and switchYouthMode, the other calls whose paths
     * name youth mode.
     */
    @POST("intf/youthMode/authentication")
    Flowable<ResultBean> authenticateYouth(@Body RequestBody body);

    @POST("base/newGuide/award")
    Flowable<NewbieAwardBean> awardNewbie(@Body RequestBody body);

    @POST("intf/accompany/orderBegin")
    Flowable<String> beginAccompanyOrder(@Body RequestBody body);

    @POST("room/bidVoiceAuction")
    Flowable<AuctionBidBean.DataBean> bidVoiceAuction(@Body RequestBody body);

    /**
     * Sends the ThirdBindRequest bean itself as the body; unbindThird posts the same bean type to
     * intf/userMgr/unbind, and both decode ThirdBindResponse.DataBean.
     */
    @POST("intf/userMgr/bind")
    Flowable<ThirdBindResponse.DataBean> bindThird(@Body ThirdBindRequest request);

    @POST("room/blockBadgeUser")
    Flowable<String> blockBadgeUser(@Body RequestBody body);

    @POST("room/blockUser")
    Flowable<BlockUserBean> blockUser(@Body RequestBody body);

    @POST("room/buyVipBadge")
    Flowable<String> buyVipBadge(@Body RequestBody body);

    /**
     * Part of the base/voiRoom/across/pk/ group with startAcrossPk, getAcrossPkConfig,
     * getAcrossPkProgress and openAcrossBox; getAcrossBox is served under room/ instead.
     */
    @POST("base/voiRoom/across/pk/cancel")
    Flowable<String> cancelAcrossPk(@Body RequestBody body);

    @POST("intf/userMgr/cancelDelUser")
    Flowable<String> cancelDeleteUser(@Body Map<String, Object> map);

    @POST("room/cancelFollow")
    Flowable<String> cancelFollow(@Body RequestBody body);

    @POST("base/multiRoomPk/task/cancel")
    Flowable<MultiRoomPkResponseModels.Snapshot> cancelMultiRoomTask(@Body RequestBody body);

    @POST("room/changeBackgroundColor")
    Flowable<String> changeBackgroundColor(@Body RequestBody body);

    @POST("intf/commidity/changeStatus")
    Flowable<String> changeCommodityStatus(@Body RequestBody body);

    @POST("room/changeCoupleGiftSettings")
    Flowable<String> changeCoupleGiftSettings(@Body RequestBody body);

    @POST("intf/game/changeGamePrice")
    Flowable<String> changeGamePrice(@Body RefreshSkillPriceRequest request);

    /**
     * Both arguments go into the URL, so type 2 with hide true gives
     * intf/userCtrl/changeLeaderBoardState?type=2&hide=true. The reply keeps the whole
     * BaseResponse envelope with an untyped payload.
     */
    @GET("intf/userCtrl/changeLeaderBoardState")
    Flowable<BaseResponse<Object>> changeLeaderBoardState(@Query("type") int type, @Query("hide") boolean hide);

    /**
     * Same endpoint as changeLeaderBoardState, but every map entry becomes a query parameter, so
     * the caller picks the keys; Retrofit rejects a null map and any null key or value with an
     * IllegalArgumentException.
     */
    @GET("intf/userCtrl/changeLeaderBoardState")
    Flowable<BaseResponse<Object>> changeLeaderBoardStateByMap(@QueryMap Map<String, Object> map);

    @POST("base/voiRoom/wedding/changeMarryType")
    Flowable<String> changeMarryType(@Body RequestBody body);

    /**
     * base/micCtrl/ also serves fallMic, upMic and upMicByType, while queueUpMic, sendMicInvite
     * and upAskList use base/roomMic/; the two prefixes lead to different endpoints.
     */
    @POST("base/micCtrl/changeMicType")
    Flowable<String> changeMicType(@Body RequestBody body);

    @POST("intf/order/v1/change")
    Flowable<String> changeOrder(@Body RequestBody body);

    @POST("intf/play/smallGame/changeRankInviteSwitch")
    Flowable<String> changeRankInviteSwitch(@Body RequestBody body);

    @POST("base/baseRoom/changeRoomType")
    Flowable<String> changeRoomType(@Body RequestBody body);

    @POST("room/changeSpecialOrder")
    Flowable<String> changeSpecialOrder(@Body RequestBody body);

    /**
     * Decodes a bare Boolean. RxJava 2 cannot emit null, so a reply with no body reaches the
     * subscriber as an error rather than as a null value.
     */
    @POST("room/checkAvailable")
    Flowable<Boolean> checkAvailable(@Body RequestBody body);

    @POST("intf/coin/order/vaildCanIOrder")
    Flowable<String> checkCanOrder(@Body RequestBody body);

    @POST("room/checkChatAuthority")
    Flowable<String> checkChatAuthority(@Body RequestBody body);

    /**
     * Returns an Observable rather than a Flowable, as do checkInMyBlack, getQuickChatStatus,
     * queryUserRelation and submitRealName; one reply needs no backpressure, but these must be
     * converted before being combined with Flowable operators.
     */
    @GET("base/RoomPk/enableStartPk")
    Observable<EnableStartPkResponse> checkEnableStartPk(@Query("roomId") String roomId);

    /**
     * A GET with no parameters, so the request URL is the bare path with no query string.
     */
    @GET("base/faceid/isFaceRealName")
    Flowable<GetRealNameResponse> checkFaceRealName();

    /**
     * userId is URL-encoded into ?userId=...; a null value makes Retrofit leave the parameter out
     * rather than send an empty one.
     */
    @GET("intf/userBlock/checkInMyBlack")
    Observable<UserBlackVO> checkInMyBlack(@Query("userId") String userId);

    /**
     * Posts the same LoginRequest bean type that login sends to intf/userMgr/login, so one built
     * request object fits both calls.
     */
    @POST("intf/userMgr/checkRegister")
    Flowable<CheckRegisterResponse> checkRegister(@Body LoginRequest loginRequest);

    @POST("room/checkTaskComplete")
    Flowable<String> checkTaskComplete(@Body RequestBody body);

    /**
     * The method name and the path are spelled differently: renaming the method does not change
     * the request, while editing the path string changes which endpoint is called.
     */
    @POST("base/baseRoom/chckUserHeartbeat")
    Flowable<VcHeartbeatLinkBean> checkUserHeartbeat(@Body RequestBody body);

    @POST("intf/wx/order/vaildUserOrder")
    Flowable<String> checkValidUserOrder();

    @POST("intf/youthMode/isRightPassword")
    Flowable<ResultBean> checkYouthPassword(@Body RequestBody body);

    @POST("room/clearEncounterRank")
    Flowable<String> clearEncounterRank(@Body RequestBody body);

    @POST("base/roomInside/clearMicFlowStat")
    Flowable<String> clearMicFlowStat(@Body RequestBody body);

    @POST("room/commitRechargeError")
    Flowable<String> commitRechargeError(@Body RequestBody body);

    @POST("base/roomapi/report/commit")
    Flowable<String> commitReport(@Body ReportRequest reportRequest);

    /**
     * Posts a typed request bean instead of a prebuilt RequestBody; the converter serialises the
     * bean's fields, so a field added to CompleteInfoRequest changes what is sent.
     */
    @POST("room/completeInfo")
    Flowable<CompleteInfoResponse.DataBean> completeInfo(@Body CompleteInfoRequest request);

    @POST("room/confirmBadgeTransaction")
    Flowable<String> confirmBadgeTransaction(@Body RequestBody body);

    @POST("base/multiRoomPk/match/confirm")
    Flowable<MultiRoomPkResponseModels.Snapshot> confirmMultiRoomMatch(@Body RequestBody body);

    @POST("room/createModelOrder")
    Flowable<ModelCreateOrderBean> createModelOrder(@Body RequestBody body);

    @POST("base/multiRoomPk/invite/create")
    Flowable<MultiRoomPkResponseModels.Snapshot> createMultiRoomInvite(@Body RequestBody body);

    /**
     * createOrderGuGu and createOrderZFBGuGu both post a body under room/ but decode different
     * types, CreateOrderBean and ZFBRechargeResBean.
     */
    @POST("room/createOrderGuGu")
    Flowable<CreateOrderBean> createOrderGuGu(@Body RequestBody body);

    @POST("room/createOrderZFBGuGu")
    Flowable<ZFBRechargeResBean> createOrderZFBGuGu(@Body RequestBody body);

    /**
     * Returns the raw okhttp3 ResponseBody without conversion. The caller must read or close it,
     * because an unclosed body keeps its connection from being released; every other ResponseBody
     * call here has the same rule.
     */
    @POST("room/deleteRemark")
    Flowable<ResponseBody> deleteRemark(@Body RequestBody body);

    @POST("room/deleteRemind")
    Flowable<String> deleteRemind(@Body RequestBody body);

    @POST("room/disturbUser")
    Flowable<String> disturbUser(@Body RequestBody body);

    @POST("room/editSkillCard")
    Flowable<ResponseBody> editSkillCard(@Body EditSkillCardRequest body);

    /**
     * endOmiai, getOmiaiProgress, nextOmiaiStep and startOmiai all decode VoiRoomOmiaiStartBean,
     * so one bean type carries the reply at each of those calls.
     */
    @POST("room/endOmiai")
    Flowable<VoiRoomOmiaiStartBean> endOmiai(@Body RequestBody body);

    /**
     * Shares the intf/order/v1/ prefix with changeOrder and payModel2; the path segment is
     * orderEnd even though the method is endOrder.
     */
    @POST("intf/order/v1/orderEnd")
    Flowable<ResponseBody> endOrder(@Body RequestBody body);

    @POST("base/voiRoom/omiai/endWedding")
    Flowable<String> endWedding(@Body RequestBody body);

    @POST("base/club/enterchat")
    Flowable<ClubEnterChatBean> enterClubChat(@Body RequestBody body);

    @POST("base/applyRoom/enterMyRoom")
    Flowable<EnterMyRoomBean> enterMyRoom();

    /**
     * Decodes the same EnterVoiceRoomResponse as joinRoom, though the two reach different paths;
     * leaveRoom sits beside this one under base/room/.
     */
    @POST("base/room/enterRoom")
    Flowable<EnterVoiceRoomResponse> enterRoom(@Body RequestBody body);

    @POST("base/micCtrl/fallMic")
    Flowable<String> fallMic(@Body RequestBody body);

    /**
     * Retrofit passes the full generic return type to the converter, so it is asked for
     * List<FindUserRemarkBean> and each array element becomes one bean; findUserRemarks decodes
     * the same list type from intf/userCtrl/findUserRemark.
     */
    @POST("intf/userCtrl/findAllUserRemark")
    Flowable<List<FindUserRemarkBean>> findAllUserRemarks(@Body RequestBody body);

    @POST("base/baseRoom/findCanDeliverUsers")
    Flowable<FindCanDeliverUsersResponse> findCanDeliverUsers(@Body RequestBody body);

    @POST("base/baseRoom/findRoomOnLineUserByLostIdAndRoomId")
    Flowable<VoiceRoomOnlineResponse> findOnlineUserInRoom(@Body RequestBody body);

    @POST("room/findPhone")
    Flowable<FindPhoneResponse> findPhone(@Body FindPhoneRequest request);

    @POST("room/findSearchWords")
    Flowable<List<SearchInfoBean.DataBean>> findSearchWords();

    @POST("intf/noble/findTrumpet")
    Flowable<VoiceRoomTrumpetBean> findTrumpet();

    @POST("intf/find/findUserAndRoom")
    Flowable<SearchIndexResponse> findUserAndRoom(@Body RequestBody body);

    @POST("intf/userCtrl/findUserRemark")
    Flowable<List<FindUserRemarkBean>> findUserRemarks(@Body RequestBody body);

    @POST("intf/wx/findByGameId")
    Flowable<GameInfoBean.DataBean> findWxByGameId(@Body RequestBody body);

    @POST("room/finishMission")
    Flowable<String> finishMission(@Body RequestBody body);

    @POST("room/finishOrder")
    Flowable<String> finishOrder(@Body RequestBody body);

    @POST("base/voiRoom/pk/finishPK")
    Flowable<String> finishPk(@Body RequestBody body);

    /**
     * followUser and unfollowUser post the same RelationFollowRequest type and decode the same
     * RelationFollowResponse, differing only in the follow or unFollow path segment.
     */
    @POST("intf/follow/follow")
    Flowable<RelationFollowResponse> followUser(@Body RelationFollowRequest request);

    @POST("room/gainVoiSendGift")
    Flowable<String> gainVoiSendGift(@Body RequestBody body);

    @POST("intf/accompany/kanban")
    Flowable<AccompanyKanbanBean.DataBean> getAccompanyKanban();

    @POST("room/getAcrossBox")
    Flowable<AcrossPkGiftBoxBean> getAcrossBox(@Body RequestBody body);

    @POST("base/voiRoom/across/pk/getConfig")
    Flowable<VoiAcrosspkConfigBean> getAcrossPkConfig();

    @POST("base/voiRoom/across/pk/getProgress")
    Flowable<AcrossPKRoomParam> getAcrossPkProgress(@Body RequestBody body);

    @POST("room/getActNian")
    Flowable<VoiceNianResponse> getActNian(@Body RequestBody body);

    @POST("room/getActPages")
    Flowable<VoiceActPageResponse> getActPages();

    @GET("intf/find/getActivityInfo")
    Flowable<SearchActivityResponse> getActivityInfo();

    @POST("base/agora/getToken")
    Flowable<AgoraTokenResponse.DataBean> getAgoraToken(@Body AgoraTokenRequest request);

    /**
     * getAllQuickChats and listQuickChats decode the same MessageTemplateC2CResponse; the first
     * posts no body to intf/quickChat/getAllChat, the second posts a body to room/listQuickChats.
     */
    @POST("intf/quickChat/getAllChat")
    Flowable<MessageTemplateC2CResponse> getAllQuickChats();

    @POST("room/getAllUltimateGift")
    Flowable<String> getAllUltimateGift(@Body RequestBody body);

    @POST("room/getAllVcGiftInfo")
    Flowable<VcGiftInfoBean> getAllVcGiftInfo();

    @POST("room/getAppRunInfo")
    Flowable<String> getAppRunInfo();

    /**
     * Decodes into plain collections rather than beans: a map from each key to a list of string
     * maps, so a reply {"a":[{"k":"v"}]} yields key a holding one map with k mapped to v.
     */
    @POST("base/asset/getAsset")
    Flowable<Map<String, List<Map<String, String>>>> getAsset(@Body RequestBody body);

    @POST("base/voiRoom/auction/getProgress")
    Flowable<VoiceAuctionProgressBean> getAuctionProgress(@Body RequestBody body);

    @POST("room/getAudioList")
    Flowable<List<AudioListResponse.DataBean>> getAudioList();

    /**
     * Part of the intf/coupon/ group with getCouponByCommand, listCoupons and updateCouponWarm;
     * listChooseCoupons is served under room/ instead.
     */
    @POST("intf/coupon/availableCoupon")
    Flowable<CouponNumResponse> getAvailableCoupons();

    @POST("base/baseRoom/getBackgroundMusic")
    Flowable<BackgroundMusicResponse> getBackgroundMusic(@Body RequestBody body);

    @POST("room/getBadgeConfig")
    Flowable<PresonBadgeInfoBean> getBadgeConfig();

    @POST("room/getBalance")
    Flowable<BalanceResponse.DataBean> getBalance(@Body BalancePriceRequest request);

    @POST("room/getBbsHead")
    Flowable<BBsHeadResponse> getBbsHead(@Body RequestBody body);

    /**
     * getBlackList and getIMBlackList both decode List<BlackListResponse> but call
     * room/getBlackList and intf/userBlock/blacklist; moveOutBlackList takes its own
     * BlackListMoveOutRequest bean.
     */
    @POST("room/getBlackList")
    Flowable<List<BlackListResponse>> getBlackList();

    @POST("room/getCallFansIndex")
    Flowable<CallFansIndexResponse> getCallFansIndex();

    @POST("base/baseRoom/getCallTogetherCnt")
    Flowable<FindCallTogetherCntResponse> getCallTogetherCount();

    @POST("intf/game/getCanChangeGamePriceList")
    Flowable<RefreshSkillPriceIndexResponse> getChangeablePriceList();

    @POST("base/wallet/charmRec")
    Flowable<CharmRcordResponse> getCharmRecords(@Body RequestBody body);

    /**
     * Decodes ChatFireInfoResponse under room/, while matchChatFire posts to
     * intf/chatMatch/match/v2 and decodes ChatFireMatchResponse.
     */
    @POST("room/getChatFireInfo")
    Flowable<ChatFireInfoResponse> getChatFireInfo(@Body RequestBody body);

    /**
     * getChatImHead, getGroupImHead, getImHead and getImHeadList all decode ImHeadBean, so the
     * single and list calls share one bean type.
     */
    @POST("room/getChatImHead")
    Flowable<ImHeadBean> getChatImHead(@Body RequestBody body);

    @POST("room/getChatMsgRecord")
    Flowable<String> getChatMsgRecord(@Body RequestBody body);

    @POST("room/getChatTopIndex")
    Flowable<ChatTopIndexResopnse> getChatTopIndex();

    @POST("room/getChristmasTree")
    Flowable<VoiceChristmasTreeBean> getChristmasTree(@Body RequestBody body);

    @POST("room/getClearedUserInfo")
    Flowable<String> getClearedUserInfo(@Body RequestBody body);

    @POST("room/getClubShareInfo")
    Flowable<ShareClubInfoBean> getClubShareInfo(@Body RequestBody body);

    /**
     * getCollectionRoomInfo decodes the nested RoomCollectBean.VoiceInfoRoomBean and
     * getCollectionRoomList the nested RoomCollectListBean.DataBean, so neither exposes its outer
     * bean.
     */
    @POST("room/getCollectionRoomInfo")
    Flowable<RoomCollectBean.VoiceInfoRoomBean> getCollectionRoomInfo(@Body RequestBody body);

    @POST("room/getCollectionRoomList")
    Flowable<RoomCollectListBean.DataBean> getCollectionRoomList(@Body RequestBody body);

    @POST("room/getComments")
    Flowable<CommentBean> getComments(@Body RequestBody body);

    @POST("room/getCommodityData")
    Flowable<CommiditeDataResponse> getCommodityData(@Body RequestBody body);

    @POST("room/getCommodityListByType")
    Flowable<CategorySkillUserBean> getCommodityListByType(@Body RequestBody body);

    /**
     * Values stay untyped Objects, so a caller must cast each by key; the runtime type of each
     * value is whatever the converter chooses for it.
     */
    @POST("room/getConfigMap")
    Flowable<Map<String, Object>> getConfigMap(@Body RequestBody body);

    @POST("room/getContributionDetails")
    Flowable<String> getContributionDetails(@Body RequestBody body);

    @POST("room/getConversationUser")
    Flowable<ConversationUserBean> getConversationUser(@Body RequestBody body);

    @POST("intf/coupon/getCouponByCommand")
    Flowable<CouponByCommandResponse> getCouponByCommand(@Body RequestBody body);

    @POST("room/getCpDetails")
    Flowable<CpDetailsBean> getCpDetails();

    @POST("intf/community/cp/labels")
    Flowable<List<CpLabelsBean>> getCpLabels();

    @POST("room/getCpTabInfos")
    Flowable<CpTabInfosBean> getCpTabInfos(@Body RequestBody body);

    /**
     * A GET that shares UserInfoResponse.DataBean with getUserInfo, which POSTs to
     * intf/userCtrl/myInfo; the two paths are separate endpoints.
     */
    @GET("intf/userCtrl/getInfo")
    Flowable<UserInfoResponse.DataBean> getCurrentUserInfo();

    @POST("base/baseRoom/getDatingBtn")
    Flowable<DatingBetBean> getDatingButton(@Body RequestBody body);

    /**
     * getDeclarationDesc decodes DeclarationDescBean, getDeclarationResult its nested ResultBean,
     * and getDeclarationWall a separate DeclarationWallBean under base/baseRoom/declaration/.
     */
    @POST("room/getDeclarationDesc")
    Flowable<DeclarationDescBean> getDeclarationDesc(@Body RequestBody body);

    @POST("room/getDeclarationResult")
    Flowable<DeclarationDescBean.ResultBean> getDeclarationResult();

    @POST("base/baseRoom/declaration/wall")
    Flowable<DeclarationWallBean> getDeclarationWall(@Body RequestBody body);

    @POST("room/getDiscoverInfo")
    Flowable<DiscoverInfoBean.DataBean> getDiscoverInfo(@Body RequestBody body);

    @POST("room/getDiscoverList")
    Flowable<DiscoverListBean.DataBean> getDiscoverList();

    @POST("room/getDiscoverPartyTopic")
    Flowable<PartyTopicBean> getDiscoverPartyTopic(@Body RequestBody body);

    @POST("room/getDiscoverRankList")
    Flowable<RankListTotalResponse> getDiscoverRankList(@Body RequestBody body);

    /**
     * themeId is appended as ?themeId=...; a null value drops the parameter from the URL.
     */
    @GET("base/present/diyGift")
    Flowable<DiyGiftDetail> getDiyGift(@Query("themeId") String themeId);

    @POST("intf/userGrow/dressInfo")
    Flowable<DressCenterTopBean> getDressInfo();

    @POST("room/getDynamicIndex")
    Flowable<DynamicIndexResponse> getDynamicIndex(@Body RequestBody body);

    @GET("base/emoticon/tab")
    Flowable<List<EmotionTabBean.EmotionTabItemBean>> getEmoticonTabs();

    @POST("room/getEmoticons")
    Flowable<String> getEmoticons(@Body RequestBody body);

    /**
     * Decodes EmotionListBean.DataBean, whose nested ListBean is the element type that
     * listEmoticonsByType returns in a List.
     */
    @POST("room/getEmotionList")
    Flowable<EmotionListBean.DataBean> getEmotionList();

    @POST("base/gift/getFreeGiftRecord")
    Flowable<FreeGiftResponse> getFreeGiftRecord(@Body RequestBody body);

    @POST("intf/play/smallGame/getGameList")
    Flowable<List<GameListResponse>> getGameList();

    @POST("room/getGameListInfo")
    Flowable<GameListResponse> getGameListInfo();

    @POST("intf/play/smallGame/getGameRankingList")
    Flowable<GameRankListResponse> getGameRankingList(@Body RequestBody body);

    @POST("base/present/effs")
    Flowable<CommonGiftAllEffsBean> getGiftEffects();

    /**
     * getVcGiftInfo and getAllVcGiftInfo return the whole VcGiftInfoBean, this call its nested
     * GiftListBean, and listGifts a List of GiftListBean.ListBean, so one bean tree serves all
     * four replies.
     */
    @POST("room/getGiftList")
    Flowable<VcGiftInfoBean.GiftListBean> getGiftList(@Body RequestBody body);

    @POST("room/getGiftTabs")
    Flowable<CommonGiftTabInfo> getGiftTabs();

    @POST("room/getGroupImHead")
    Flowable<ImHeadBean> getGroupImHead(@Body RequestBody body);

    /**
     * getGroupInfo and updateGroupInfo live under base/fanBase/, while setGroupInfo and
     * setGroupMember use room/.
     */
    @POST("base/fanBase/getGroupInfo")
    Flowable<GroupInfoBean> getGroupInfo(@Body RequestBody body);

    @POST("room/getGuGuBeanRecord")
    Flowable<List<GuguBeanRecordResponse.DataBean>> getGuGuBeanRecord();

    /**
     * getGuGuPriceCard and getPriceCard both post a typed request bean and decode a List of their
     * own price card type.
     */
    @POST("room/getGuGuPriceCard")
    Flowable<List<GuGuPriceCardResponse>> getGuGuPriceCard(@Body GetGuGuCardPriceReq req);

    @POST("room/getGuestMics")
    Flowable<VoiceRoomGuestResponse> getGuestMics(@Body RequestBody body);

    @POST("room/getGuguBalance")
    Flowable<GuGuBalanceResponse> getGuguBalance();

    @POST("room/getGuidePics")
    Flowable<List<GuidePicResponse.DataBean>> getGuidePics();

    /**
     * getHatConfig and operateHat are under base/hatGame/, and getHatPannelInfo under room/.
     */
    @POST("base/hatGame/conf")
    Flowable<HatConfigResponse> getHatConfig(@Body RequestBody body);

    @POST("room/getHatPannelInfo")
    Flowable<HatPannelInfoResponse> getHatPannelInfo(@Body RequestBody body);

    @POST("room/getHeadPhoto")
    Flowable<String> getHeadPhoto(@Body RequestBody body);

    @POST("room/getHistoryListForNewVersion")
    Flowable<String> getHistoryListForNewVersion(@Body RequestBody body);

    @POST("room/getHistoryRoomList")
    Flowable<HistoryRoomBean> getHistoryRoomList(@Body RequestBody body);

    /**
     * The return type is the concrete ArrayList, so the converter is asked to build exactly that
     * class rather than any List.
     */
    @POST("room/getHostInfo")
    Flowable<ArrayList<VoiceRoomMcInfoBean>> getHostInfo(@Body RequestBody body);

    @POST("intf/find/getHotRecommend")
    Flowable<List<SkillGameBean>> getHotRecommend();

    @POST("intf/userBlock/blacklist")
    Flowable<List<BlackListResponse>> getIMBlackList();

    @POST("room/getIMMessageTemplate")
    Flowable<MessageTemplateResponse> getIMMessageTemplate(@Body RequestBody body);

    @POST("room/getImGroupMembers")
    Flowable<String> getImGroupMembers(@Body RequestBody body);

    @POST("room/getImHead")
    Flowable<ImHeadBean> getImHead(@Body RequestBody body);

    @POST("room/getImHeadList")
    Flowable<ImHeadBean> getImHeadList(@Body RequestBody body);

    @POST("room/getIntimateData")
    Flowable<IntimateResponse> getIntimateData(@Body RequestBody body);

    @POST("room/getIntimateDetail")
    Flowable<IntimateDetailBean> getIntimateDetail();

    @POST("base/multiRoomPk/invite/candidates")
    Flowable<MultiRoomPkResponseModels.InviteCandidates> getInviteCandidates(@Body RequestBody body);

    @POST("base/roomRank/leaderBoardRule")
    Flowable<LeaderBoardRuleReques> getLeaderBoardRule();

    /**
     * A GET under intf/userCtrl/ like the two changeLeaderBoardState calls, but it decodes
     * LeaderBoardStateResponse rather than a BaseResponse envelope.
     */
    @GET("intf/userCtrl/myInfoLeaderBoardState")
    Flowable<LeaderBoardStateResponse> getLeaderBoardState();

    @POST("base/baseRoom/love/figure")
    Flowable<FigureloveResponse> getLoveFigure(@Body RequestBody body);

    @POST("room/getMakefriendsList")
    Flowable<List<MakeFriendResponse>> getMakefriendsList(@Body RequestBody body);

    @POST("room/getManageList")
    Flowable<VoiceRoomManagerSearchBean> getManageList(@Body RequestBody body);

    /**
     * getMatchData, matchFriend, matchUser and queryMatchData all decode MatchDataBean, whereas
     * queryMatch posts to intf/match/queryMatch and returns a String.
     */
    @POST("base/friend/matchData")
    Flowable<MatchDataBean> getMatchData();

    @POST("room/getMateDetail")
    Flowable<MateDetailBean> getMateDetail(@Body RequestBody body);

    @POST("room/getMedalGroupList")
    Flowable<MedalGroupListBean> getMedalGroupList(@Body RequestBody body);

    @POST("room/getMedalList")
    Flowable<MedalListBean> getMedalList(@Body RequestBody body);

    @POST("room/getMedalUserModel")
    Flowable<MedalWearBean> getMedalUserModel(@Body RequestBody body);

    /**
     * A GET whose only input is roomId in the query string, so roomId 42 gives
     * room/getMicListAndRevenue?roomId=42.
     */
    @GET("room/getMicListAndRevenue")
    Flowable<List<MicListRevenueBean>> getMicListAndRevenue(@Query("roomId") String roomId);

    @POST("room/getMiniShareInfo")
    Flowable<ShareMiniInfoBean> getMiniShareInfo(@Body ShareListRequest request);

    @POST("room/getMissionCenter")
    Flowable<MissionCenterBean.DataBean> getMissionCenter();

    @POST("base/wallet/moneyRec")
    Flowable<CurrencyRecordBean.DataBean> getMoneyRecords(@Body CurrencyRecordRequest recordRequest);

    @POST("base/multiRoomPk/config")
    Flowable<MultiRoomPkResponseModels.Config> getMultiRoomConfig(@Body RequestBody body);

    /**
     * Also replies with Snapshot, but is served under room/ rather than base/multiRoomPk/ like
     * getMultiRoomState.
     */
    @POST("room/getMultiRoomSnapshot")
    Flowable<MultiRoomPkResponseModels.Snapshot> getMultiRoomSnapshot(@Body RequestBody body);

    @POST("base/multiRoomPk/state")
    Flowable<MultiRoomPkResponseModels.Snapshot> getMultiRoomState(@Body RequestBody body);

    /**
     * getMultiRoomStreams and reportMultiRoomStream both decode MultiRoomPkResponseModels.Streams.
     */
    @POST("base/multiRoomPk/streams")
    Flowable<MultiRoomPkResponseModels.Streams> getMultiRoomStreams(@Body RequestBody body);

    @POST("room/getMyMedalList")
    Flowable<MyMedalListBean.DataBean> getMyMedalList();

    @POST("room/getMyRanking")
    Flowable<VoiceRoomRankIndexResponse> getMyRanking(@Body RequestBody body);

    /**
     * getMyWealthLevel and getWealthLevel share WealthLevelResponse; getWealthLevel2 decodes a
     * separate WealthLevelResponse2 type.
     */
    @POST("room/getMyWealthLevel")
    Flowable<WealthLevelResponse> getMyWealthLevel();

    @POST("room/getNewMissionCenter")
    Flowable<MissionNewCenterBean> getNewMissionCenter();

    @POST("base/baseRoom/getNotice")
    Flowable<RoomNoticeResponse> getNotice(@Body RequestBody body);

    @POST("room/getOkamiIncome")
    Flowable<OkamiInconmeResponse> getOkamiIncome(@Body RequestBody body);

    @POST("room/getOmiaiProgress")
    Flowable<VoiRoomOmiaiStartBean> getOmiaiProgress(@Body RequestBody body);

    @POST("room/getOnekeyNumber")
    Flowable<OnekeyNumberResponse> getOnekeyNumber(@Body OnekeyNumberRequest request);

    @POST("room/getOrderAppeal")
    Flowable<OrderApplealResponse.DataBean> getOrderAppeal(@Body RequestBody body);

    /**
     * Posts an OrderDetailRequest bean to intf/orderCommodity/detail, while getOrderDetails and
     * getOrderDetailsInfo post prebuilt bodies under room/ and decode different types.
     */
    @POST("intf/orderCommodity/detail")
    Flowable<OrderDetailResponse.DataBean> getOrderDetail(@Body OrderDetailRequest body);

    @POST("room/getOrderDetails")
    Flowable<OrderDetailsResponse.DataBean> getOrderDetails(@Body RequestBody body);

    @POST("room/getOrderDetailsInfo")
    Flowable<OrderDetailsInfoBean> getOrderDetailsInfo(@Body RequestBody body);

    @POST("intf/accompany/orderManger")
    Flowable<OrderManageIndexResponse> getOrderManageIndex(@Body RequestBody body);

    @POST("room/getOrderManagerList")
    Flowable<OrderManagerListResponse.DataBean> getOrderManagerList(@Body RequestBody body);

    /**
     * getPacketInfo, getPacketRainInfo and robPacket use intf/redEnvelope/, while robRainPacket
     * uses room/ yet decodes the same RobPacketResponse as robPacket.
     */
    @POST("intf/redEnvelope/packetInfo")
    Flowable<String> getPacketInfo(@Body RequestBody body);

    @POST("intf/redEnvelope/packetRainInfo")
    Flowable<RebPacketRainResponse> getPacketRainInfo(@Body RequestBody body);

    @POST("room/getPacketResultInfo")
    Flowable<String> getPacketResultInfo(@Body RequestBody body);

    @POST("room/getPackets")
    Flowable<String> getPackets(@Body RequestBody body);

    @POST("room/getPendingInvite")
    Flowable<AcceptInviteBean> getPendingInvite();

    /**
     * Path segments are case-sensitive: base/RoomPk/ (getPkConfig, getPkProgress,
     * checkEnableStartPk) and base/voiRoom/pk/ (finishPk, getPkDescription, getRoomPkInfo) are
     * different endpoints.
     */
    @POST("base/RoomPk/getConfig")
    Flowable<PkConfigBean.DataBean> getPkConfig(@Body RequestBody body);

    @POST("base/voiRoom/pk/getPKDescription")
    Flowable<PkRuleResponse> getPkDescription(@Body RequestBody body);

    @POST("base/RoomPk/getProgress")
    Flowable<PkProgressBean.DataBean> getPkProgress(@Body RequestBody body);

    /**
     * getPopularityFreeGift, queryPopularityFreeGift, receivePopularityFreeGift,
     * usePopularityFreeGift and increasePopularityValue all decode PopularityFreeGiftBean, so
     * callers read every one of those replies through one bean type.
     */
    @POST("room/getPopularityFreeGift")
    Flowable<PopularityFreeGiftBean> getPopularityFreeGift();

    @POST("room/getPriceCard")
    Flowable<List<PriceCardResponse.DataBean>> getPriceCard(@Body PriceCardRequest request);

    @POST("intf/userCtrl/getPrivacySetting")
    Flowable<PrivacySettingBean.DataBean> getPrivacySetting();

    /**
     * The Java parameter is userId but the query key is tid; the annotation, not the parameter
     * name, decides what reaches the URL.
     */
    @GET("intf/quickChat/getStatus")
    Observable<ChatSwitchVO> getQuickChatStatus(@Query("tid") String userId);

    @POST("room/getRankList")
    Flowable<VoiceNianRankResponse> getRankList(@Body RequestBody body);

    @GET("base/roomRank/getListRankPermission")
    Flowable<RankPermissionBean> getRankPermission();

    @POST("room/getRealTimeData")
    Flowable<String> getRealTimeData(@Body RequestBody body);

    @POST("base/wallet/getActUrl")
    Flowable<ResponseBody> getRechargeAct();

    @POST("room/getRechargeActivity")
    Flowable<RechargeActResponse> getRechargeActivity();

    @POST("intf/userMgr/recommend")
    Flowable<List<RecommendUserResponse>> getRecommendUsers();

    @POST("room/getRedPacketInfo")
    Flowable<RedPcaketResponse> getRedPacketInfo();

    @POST("room/getRemainRobs")
    Flowable<String> getRemainRobs(@Body RequestBody body);

    @POST("room/getRoomBackgroundInfo")
    Flowable<List<VoiRoomBackgroundInfoBean>> getRoomBackgroundInfo(@Body RequestBody body);

    /**
     * Posts to base/room/queryRoomDetailInfo and returns raw text, while getRoomDetailInfo posts
     * to room/getRoomDetailInfo and decodes a RoomDetailInfo bean.
     */
    @POST("base/room/queryRoomDetailInfo")
    Flowable<String> getRoomDetail(@Body RequestBody body);

    @POST("room/getRoomDetailInfo")
    Flowable<RoomDetailInfo> getRoomDetailInfo(@Body RequestBody body);

    /**
     * getRoomManageInfo and getUploadMicUserList share VoiceRoomManageBean; only the latter posts
     * a body.
     */
    @POST("room/getRoomManageInfo")
    Flowable<VoiceRoomManageBean> getRoomManageInfo();

    @POST("base/voiRoom/pk/getRoomPKInfo")
    Flowable<RoomPkInfoResponse> getRoomPkInfo(@Body RequestBody body);

    @POST("room/getRoomRecommendTags")
    Flowable<List<String>> getRoomRecommendTags(@Body RequestBody body);

    @POST("room/getRoomTaskProgress")
    Flowable<VoiTaskProssBean> getRoomTaskProgress();

    @POST("room/getSharePlatforms")
    Flowable<SharePlatBean> getSharePlatforms(@Body ShareListReq req);

    @POST("intf/youmi/history")
    Flowable<String> getSkillHistory(@Body RequestBody body);

    @POST("room/getSkillOrdered")
    Flowable<String> getSkillOrdered();

    @POST("room/getSongByHeat")
    Flowable<String> getSongByHeat(@Body RequestBody body);

    /**
     * The keys are declared as Integer, so the converter has to turn each textual key of the reply
     * object into a number; a reply {"3":true} becomes key 3 mapped to true.
     */
    @POST("room/getSwitchStates")
    Flowable<Map<Integer, Boolean>> getSwitchStates();

    @POST("room/getSystemNotice")
    Flowable<SystemMsgBean> getSystemNotice(@Body RequestBody body);

    @POST("room/getTaskInfo")
    Flowable<TaskCenterResponse.DataBean> getTaskInfo(@Body RequestBody body);

    @POST("intf/title/room")
    Flowable<TitleNamingRoomBean> getTitleRoom();

    @POST("room/getUltimateGift")
    Flowable<UltimateGiftBean> getUltimateGift(@Body RequestBody body);

    @POST("room/getUploadMicUserList")
    Flowable<VoiceRoomManageBean> getUploadMicUserList(@Body RequestBody body);

    /**
     * getUserAttire and getUserAttireByMap share DressUpResponse: the first posts no body to
     * intf/userGrow/userAttire, the second posts a body to room/getUserAttireByMap.
     */
    @POST("intf/userGrow/userAttire")
    Flowable<DressUpResponse> getUserAttire();

    @POST("room/getUserAttireByMap")
    Flowable<DressUpResponse> getUserAttireByMap(@Body RequestBody body);

    @POST("room/getUserDress")
    Flowable<DressResponseBean> getUserDress(@Body RequestBody body);

    @POST("intf/userCtrl/myInfo")
    Flowable<UserInfoResponse.DataBean> getUserInfo();

    @POST("room/getUserRoomInfo")
    Flowable<UserRoomResponse> getUserRoomInfo(@Body RequestBody body);

    @POST("intf/userGrow/getUserTaskStatus")
    Flowable<UserTaskStatusBean> getUserTaskStatus();

    @POST("room/getVcGiftInfo")
    Flowable<VcGiftInfoBean> getVcGiftInfo(@Body RequestBody body);

    @POST("room/getVcGiftPackInfo")
    Flowable<VcGiftPackInfoBean> getVcGiftPackInfo(@Body RequestBody body);

    /**
     * getVoiHotRooms and getVoiRoomsInfo decode the same VoiRoomsInfoBean, while getVoiRoomInfo
     * decodes VoiRoomInfoBean.
     */
    @POST("room/getVoiHotRooms")
    Flowable<VoiRoomsInfoBean> getVoiHotRooms(@Body RequestBody body);

    @POST("room/getVoiRoomInfo")
    Flowable<VoiRoomInfoBean> getVoiRoomInfo(@Body RequestBody body);

    @POST("room/getVoiRoomsInfo")
    Flowable<VoiRoomsInfoBean> getVoiRoomsInfo(@Body RequestBody body);

    @POST("room/getVoiceAuctionConfig")
    Flowable<AuctionConfigBean.DataBean> getVoiceAuctionConfig(@Body RequestBody body);

    @POST("room/getVoiceRoomFindData")
    Flowable<VoiceRoomFindBean.DataBean> getVoiceRoomFindData(@Body RequestBody body);

    @POST("room/getVoiceRoomInfo")
    Flowable<VoiceRoomInfoBean.DataBean> getVoiceRoomInfo(@Body RequestBody body);

    @POST("room/getWealthLevel")
    Flowable<WealthLevelResponse> getWealthLevel();

    @POST("room/getWealthLevel2")
    Flowable<WealthLevelResponse2> getWealthLevel2();

    @POST("room/giveBanner")
    Flowable<String> giveBanner(@Body RequestBody body);

    @POST("room/grabSofaValuePack")
    Flowable<String> grabSofaValuePack(@Body RequestBody body);

    /**
     * changeMarryType and holdWedding are under base/voiRoom/wedding/, but endWedding is under
     * base/voiRoom/omiai/.
     */
    @POST("base/voiRoom/wedding/holdWedding")
    Flowable<String> holdWedding(@Body RequestBody body);

    @POST("base/gift/free/increasePopularityValue")
    Flowable<PopularityFreeGiftBean> increasePopularityValue();

    @POST("room/initApp")
    Flowable<LoginInitResponse.DataBean> initApp();

    @POST("room/inviteDatingRequest")
    Flowable<DatingInviteBean> inviteDatingRequest(@Body RequestBody body);

    @POST("room/inviteFriendsRegister")
    Flowable<String> inviteFriendsRegister(@Body RequestBody body);

    @POST("intf/play/smallGame/inviteToPlay")
    Flowable<String> inviteToGame(@Body RequestBody body);

    @POST("base/roomapi/invite")
    Flowable<String> inviteToRoom(@Body RequestBody body);

    @POST("base/baseRoom/isOnRoom")
    Flowable<AcceptInviteBean> isOnRoom(@Body RequestBody body);

    @POST("room/joinComments")
    Flowable<String> joinComments(@Body RequestBody body);

    @POST("base/multiRoomPk/match/join")
    Flowable<MultiRoomPkResponseModels.Snapshot> joinMultiRoomMatch(@Body RequestBody body);

    @POST("room/joinRoom")
    Flowable<EnterVoiceRoomResponse> joinRoom(@Body RequestBody body);

    @POST("base/room/leaveRoom")
    Flowable<String> leaveRoom(@Body RequestBody body);

    /**
     * listAccompanyOrders posts a CompainOrderIndexRequest bean and listAccompanyOrdersByMap a
     * prebuilt body; both decode CompainOrderIndexResponse.DataBean.
     */
    @POST("intf/accompany/orderList")
    Flowable<CompainOrderIndexResponse.DataBean> listAccompanyOrders(@Body CompainOrderIndexRequest body);

    @POST("room/listAccompanyOrdersByMap")
    Flowable<CompainOrderIndexResponse.DataBean> listAccompanyOrdersByMap(@Body RequestBody body);

    @POST("room/listByUsers")
    Flowable<ByUserBean> listByUsers(@Body RequestBody body);

    @POST("intf/cause/list")
    Flowable<CauseListResponse> listCauses(@Body RequestBody body);

    @POST("base/chatroom/background/list")
    Flowable<List<VoiRoomBackgroundListBean>> listChatroomBackgrounds(@Body RequestBody body);

    @POST("room/listChooseCoupons")
    Flowable<CouponChooseIndexResponse> listChooseCoupons(@Body CouponChooseIndexRequest request);

    /**
     * listComments and listCommunityMessages both decode a List<CommunityMsgBean>, from
     * intf/comment/list and room/listCommunityMessages.
     */
    @POST("intf/comment/list")
    Flowable<List<CommunityMsgBean>> listComments(@Body RequestBody body);

    /**
     * Shares CommiditeDataResponse with getCommodityData; the path string here and in
     * changeCommodityStatus has to match the server's spelling exactly.
     */
    @POST("intf/commidity/listByCommodityId")
    Flowable<CommiditeDataResponse> listCommoditiesById(@Body RequestBody body);

    @POST("intf/community/list")
    Flowable<List<CommunityCircelpageBean>> listCommunity(@Body RequestBody body);

    @POST("room/listCommunityMessages")
    Flowable<List<CommunityMsgBean>> listCommunityMessages(@Body RequestBody body);

    /**
     * A GET without parameters that decodes a List of the nested CompanionInfoResponse.DataBean.
     */
    @GET("intf/companionAudit/list")
    Flowable<List<CompanionInfoResponse.DataBean>> listCompanionAudits();

    @POST("intf/coupon/couponList")
    Flowable<CouponIndexResponse> listCoupons(@Body RequestBody body);

    /**
     * type is sent as text, while listEmoticonsByType sends an int that Retrofit writes in
     * decimal, for example type=3.
     */
    @GET("room/listDressResByType")
    Flowable<List<DressResBean>> listDressResByType(@Query("type") String type);

    @GET("base/emoticon/getListByType")
    Flowable<List<EmotionListBean.DataBean.ListBean>> listEmoticonsByType(@Query("type") int type);

    @POST("room/listFindBanners")
    Flowable<List<VoiceRoomFindBean.DataBean.BannersBean>> listFindBanners();

    @POST("intf/follow/follows")
    Flowable<String> listFollowing(@Body RequestBody body);

    @POST("intf/follow/list")
    Flowable<FriendsIndexResponse> listFollows(@Body FriendsIndexRequest request);

    @POST("room/listFriendsInRoom")
    Flowable<List<FriendInRoomBean>> listFriendsInRoom(@Body RequestBody body);

    /**
     * A GET under intf/game/, where changeGamePrice and getChangeablePriceList are POSTs; its path
     * segment is findAllGameAndLevel.
     */
    @GET("intf/game/findAllGameAndLevel")
    Flowable<List<GameTypeAndLevelResponse.DataBean>> listGamesAndLevels();

    @POST("room/listGiftPlayRes")
    Flowable<List<GiftPlayResBean>> listGiftPlayRes();

    @POST("room/listGifts")
    Flowable<List<VcGiftInfoBean.GiftListBean.ListBean>> listGifts();

    @POST("intf/play/smallGame/invitePlayRecord")
    Flowable<GameRankListRecordResponse> listInvitePlayRecords(@Body RequestBody body);

    /**
     * Posts a typed LoginRecordRequest but returns the raw ResponseBody, which the caller must
     * read or close.
     */
    @POST("room/listLoginRecords")
    Flowable<ResponseBody> listLoginRecords(@Body LoginRecordRequest request);

    /**
     * Retrofit appends the three query parameters in declared order, so type 1, pageIndex 0 and
     * pageSize 20 give base/room/queryUserManagerRooms?type=1&pageIndex=0&pageSize=20.
     */
    @GET("base/room/queryUserManagerRooms")
    Flowable<MangeRoomListResponse> listManagerRooms(@Query("type") int type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @POST("room/listMyGameSummaries")
    Flowable<List<UserGameSummary>> listMyGameSummaries();

    @POST("room/listOldUserGiftRecord")
    Flowable<ResponseBody> listOldUserGiftRecord(@Body RequestBody body);

    /**
     * Same paging style with pageNumber instead of pageIndex; listOnlineUsersByMap reaches a
     * different path and puts its inputs in a POST body rather than the URL.
     */
    @GET("room/listOnlineUsers")
    Flowable<VoiceRoomOnlineUserResponse> listOnlineUsers(@Query("roomId") String roomId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @POST("room/listOnlineUsersByMap")
    Flowable<VoiceRoomOnlineUserResponse> listOnlineUsersByMap(@Body Map<String, Object> map);

    /**
     * Shares MyMedalListBean.DataBean with getMyMedalList; this call takes a body, getMyMedalList
     * does not.
     */
    @POST("base/medal/other/list")
    Flowable<MyMedalListBean.DataBean> listOtherMedals(@Body RequestBody body);

    @POST("room/listQuickChats")
    Flowable<MessageTemplateC2CResponse> listQuickChats(@Body RequestBody body);

    @POST("room/listRankCharts")
    Flowable<RankLadderListResponse> listRankCharts();

    @POST("intf/follow/viewedList")
    Flowable<RecentlyViewedIndexResponse> listRecentlyViewed(@Body RequestBody body);

    @POST("intf/community/linesList")
    Flowable<SongsLinesResponse> listSongLines(@Body RequestBody body);

    @POST("intf/title/rooms")
    Flowable<NamingRecommendBean> listTitleRooms();

    @POST("intf/title/list")
    Flowable<NamingTitleBean> listTitles(@Body RequestBody body);

    @POST("room/listUserCommodities")
    Flowable<CommiditeListResponse.DataBean> listUserCommodities(@Body RequestBody body);

    /**
     * listWalletRecord and listWalletRecordDetail post the same WalletRecordIndexRequest type and
     * decode the same list type; only the path differs.
     */
    @POST("room/listWalletRecord")
    Flowable<List<WalletRecordIndexResponse>> listWalletRecord(@Body WalletRecordIndexRequest request);

    @POST("room/listWalletRecordDetail")
    Flowable<List<WalletRecordIndexResponse>> listWalletRecordDetail(@Body WalletRecordIndexRequest request);

    /**
     * login and loginByPhone hit the same intf/userMgr/login path and decode the same type; the
     * converter serialises whichever bean is passed, so the fields the server sees depend on
     * LoginRequest or PhoneLoginRequest.
     */
    @POST("intf/userMgr/login")
    Flowable<LoginInfoResponse.DataBean> login(@Body LoginRequest request);

    @POST("intf/userMgr/login")
    Flowable<LoginInfoResponse.DataBean> loginByPhone(@Body PhoneLoginRequest request);

    @POST("intf/chatMatch/match/v2")
    Flowable<ChatFireMatchResponse> matchChatFire(@Body RequestBody body);

    @POST("base/friend/match")
    Flowable<MatchDataBean> matchFriend(@Body RequestBody body);

    @POST("room/matchUser")
    Flowable<MatchDataBean> matchUser(@Body RequestBody body);

    /**
     * Decodes the same LoginInfoResponse.DataBean as login, as does resetPassword, which posts a
     * RegisterRequest bean.
     */
    @POST("intf/userMgr/modify/passwd")
    Flowable<LoginInfoResponse.DataBean> modifyPassword(@Body RequestBody body);

    @POST("intf/userMgr/modify/phone")
    Flowable<com.telroren.pimenton.oldlib.base.ApiResponse.Result> modifyPhone(@Body ReplacePhoneRequest request);

    @POST("room/modifyRoomSoloCode")
    Flowable<String> modifyRoomSoloCode(@Body RequestBody body);

    @POST("room/moveOutBlackList")
    Flowable<String> moveOutBlackList(@Body BlackListMoveOutRequest request);

    @POST("room/nextOmiaiStep")
    Flowable<VoiRoomOmiaiStartBean> nextOmiaiStep(@Body RequestBody body);

    @POST("room/nianFireworks")
    Flowable<String> nianFireworks(@Body RequestBody body);

    @POST("base/homepage/onPrivateChat")
    Flowable<String> onPrivateChat(@Body RequestBody body);

    @POST("base/baseRoom/oneKeySendCall")
    Flowable<String> oneKeySendCall(@Body RequestBody body);

    @POST("base/voiRoom/across/pk/openBox")
    Flowable<AcrossPkOpenBoxBean> openAcrossBox(@Body RequestBody body);

    @POST("room/openCircle")
    Flowable<String> openCircle(@Body RequestBody body);

    @POST("base/friend/openMatch")
    Flowable<String> openFriendMatch(@Body RequestBody body);

    @POST("room/openRocket")
    Flowable<String> openRocket(@Body RequestBody body);

    @POST("base/hatGame/operate")
    Flowable<HatOperateRessopnse> operateHat(@Body RequestBody body);

    @POST("room/payLaaoGuGu")
    Flowable<LaaoPayResBean> payLaaoGuGu(@Body RequestBody body);

    @POST("intf/order/v1/payModel2")
    Flowable<PayModelJJSFBean> payModel2(@Body RequestBody body);

    @POST("intf/community/cp/publish")
    Flowable<String> publishCpPost(@Body RequestBody body);

    @POST("base/voiRoom/omiai/publish")
    Flowable<VoiRoomOmiaiPublishBean> publishOmiai(@Body RequestBody body);

    /**
     * Decodes a bare Integer; as with checkAvailable, a reply with no body surfaces as an error,
     * since RxJava 2 cannot emit null.
     */
    @POST("room/queryCount")
    Flowable<Integer> queryCount(@Body RequestBody body);

    @POST("intf/match/queryMatch")
    Flowable<String> queryMatch(@Body RequestBody body);

    @POST("room/queryMatchData")
    Flowable<MatchDataBean> queryMatchData(@Body RequestBody body);

    @POST("room/queryPopularityFreeGift")
    Flowable<PopularityFreeGiftBean> queryPopularityFreeGift(@Body RequestBody body);

    /**
     * The path carries a v2 segment, so the version of this endpoint is fixed by the string rather
     * than by any parameter.
     */
    @POST("base/roomConf/queryRoomConfig/v2")
    Flowable<RoomConfigBean> queryRoomConfig(@Body RequestBody body);

    @POST("room/queryRoomStatus")
    Flowable<ResponseBody> queryRoomStatus(@Body RequestBody body);

    @POST("room/queryRoomTagList")
    Flowable<QueryRoomTagListBean> queryRoomTagList();

    @GET("intf/userCtrl/queryUserRelation")
    Observable<UserRelationVO> queryUserRelation(@Query("userId") String userId);

    @POST("base/roomMic/upMicList")
    Flowable<String> queueUpMic(@Body RequestBody body);

    @POST("room/quickAppendOrder")
    Flowable<String> quickAppendOrder(@Body RequestBody body);

    @POST("room/quitClubHost")
    Flowable<String> quitClubHost(@Body RequestBody body);

    @POST("base/multiRoomPk/round/quit")
    Flowable<MultiRoomPkResponseModels.Snapshot> quitMultiRoomRound(@Body RequestBody body);

    @POST("intf/userCtrl/readAgreement")
    Flowable<String> readAgreement();

    @POST("room/realTimeVoice")
    Flowable<String> realTimeVoice(@Body RequestBody body);

    @POST("room/receiveBox")
    Flowable<String> receiveBox(@Body RequestBody body);

    @POST("room/receiveCall")
    Flowable<String> receiveCall(@Body RequestBody body);

    @POST("room/receivePopularityFreeGift")
    Flowable<PopularityFreeGiftBean> receivePopularityFreeGift();

    /**
     * Shares VoiTaskProssBean with getRoomTaskProgress, so the reward reply has the same type as
     * the progress query.
     */
    @POST("intf/userGrow/receiveTaskRewardsInRoom")
    Flowable<VoiTaskProssBean> receiveRoomTaskRewards(@Body RequestBody body);

    @POST("room/receiveTreeReward")
    Flowable<String> receiveTreeReward(@Body RequestBody body);

    /**
     * The only call decoding MultiRoomPkResponseModels.Recovery; the other multi-room calls return
     * Snapshot, Streams, Config, InviteCandidates or HeartbeatReply.
     */
    @POST("base/multiRoomPk/recovery")
    Flowable<MultiRoomPkResponseModels.Recovery> recoverMultiRoom(@Body RequestBody body);

    @POST("room/removeGiftHistory")
    Flowable<String> removeGiftHistory(@Body RequestBody body);

    @POST("room/reportAppViewList")
    Flowable<ResponseBody> reportAppViewList(@Body RequestBody body);

    @POST("intf/community/eventReport")
    Flowable<String> reportCommunityEvent(@Body RequestBody body);

    @POST("base/multiRoomPk/stream/report")
    Flowable<MultiRoomPkResponseModels.Streams> reportMultiRoomStream(@Body RequestBody body);

    @POST("intf/userMgr/resetPasswd")
    Flowable<LoginInfoResponse.DataBean> resetPassword(@Body RegisterRequest request);

    @POST("base/multiRoomPk/invite/respond")
    Flowable<MultiRoomPkResponseModels.Snapshot> respondMultiRoomInvite(@Body RequestBody body);

    @POST("intf/redEnvelope/robPacket")
    Flowable<RobPacketResponse> robPacket(@Body RequestBody body);

    @POST("room/robRainPacket")
    Flowable<RobPacketResponse> robRainPacket(@Body RequestBody body);

    @POST("room/saveRocket")
    Flowable<String> saveRocket(@Body RequestBody body);

    /**
     * saveRoomBackground and listChatroomBackgrounds use base/chatroom/background/, while
     * getRoomBackgroundInfo is under room/ and decodes VoiRoomBackgroundInfoBean.
     */
    @POST("base/chatroom/background/save")
    Flowable<String> saveRoomBackground(@Body RequestBody body);

    @POST("room/saveUserTabTask")
    Flowable<String> saveUserTabTask(@Body RequestBody body);

    @POST("base/voiRoom/omiai/choose")
    Flowable<String> selectOmiai(@Body RequestBody body);

    @POST("intf/youmi/sendCard")
    Flowable<ReceiveGiftBean> sendCard(@Body RequestBody body);

    /**
     * sendCode and validateCode post different request beans but decode the same
     * ApiResponse.Result type, as does modifyPhone.
     */
    @POST("room/sendCode")
    Flowable<com.telroren.pimenton.oldlib.base.ApiResponse.Result> sendCode(@Body SendCodeRequest request);

    /**
     * sendGift posts a SendGiftRequest bean and sendGiftByMap a prebuilt body to
     * room/sendGiftByMap; both decode SendGiftResponse.
     */
    @POST("base/gift/sendGift")
    Flowable<SendGiftResponse> sendGift(@Body SendGiftRequest request);

    @POST("room/sendGiftByMap")
    Flowable<SendGiftResponse> sendGiftByMap(@Body RequestBody body);

    @POST("room/sendMessage")
    Flowable<SendMessageResult> sendMessage(@Body RequestBody body);

    @POST("base/roomMic/sendInvite")
    Flowable<String> sendMicInvite(@Body RequestBody body);

    @POST("room/sendMsg")
    Flowable<String> sendMsg(@Body RequestBody body);

    @POST("room/sendMsgSig")
    Flowable<String> sendMsgSig(@Body RequestBody body);

    /**
     * Sends one heartbeat per subscription; nothing here repeats it, so any interval has to come
     * from the caller.
     */
    @POST("base/multiRoomPk/heartbeat")
    Flowable<MultiRoomPkResponseModels.HeartbeatReply> sendMultiRoomHeartbeat(@Body RequestBody body);

    @POST("room/sendRechargeActivityMail")
    Flowable<String> sendRechargeActivityMail();

    @POST("room/sendTrumpet")
    Flowable<String> sendTrumpet(@Body RequestBody body);

    @POST("room/serverMessage")
    Flowable<String> serverMessage();

    @POST("room/setDatingSkillStatus")
    Flowable<String> setDatingSkillStatus(@Body RequestBody body);

    @POST("room/setGroupInfo")
    Flowable<String> setGroupInfo(@Body RequestBody body);

    @POST("room/setGroupMember")
    Flowable<String> setGroupMember(@Body RequestBody body);

    @POST("room/setHostClubRoom")
    Flowable<String> setHostClubRoom(@Body RequestBody body);

    @POST("base/micEvent/appSet")
    Flowable<String> setMicEvent(@Body RequestBody body);

    @POST("room/setOrderConfig")
    Flowable<String> setOrderConfig(@Body RequestBody body);

    @POST("base/baseRoom/setPkStatus")
    Flowable<String> setPkStatus(@Body RequestBody body);

    @POST("room/setReserve")
    Flowable<String> setReserve(@Body RequestBody body);

    @POST("room/setVoiceSkillStatus")
    Flowable<String> setVoiceSkillStatus(@Body RequestBody body);

    @POST("base/voiRoom/across/pk/start")
    Flowable<String> startAcrossPk(@Body RequestBody body);

    /**
     * Unlike endOmiai, nextOmiaiStep and getOmiaiProgress, which use room/, this call is under
     * base/voiRoom/omiai/ with publishOmiai, selectOmiai and endWedding.
     */
    @POST("base/voiRoom/omiai/start")
    Flowable<VoiRoomOmiaiStartBean> startOmiai(@Body RequestBody body);

    @POST("room/stealRedpack")
    Flowable<String> stealRedpack(@Body RequestBody body);

    @POST("room/stealRedpackRank")
    Flowable<String> stealRedpackRank(@Body RequestBody body);

    @POST("room/stopVoiceAuction")
    Flowable<String> stopVoiceAuction(@Body RequestBody body);

    /**
     * Posts a RealNameRequest and reads a bare Boolean through an Observable, while
     * checkFaceRealName, a GET, returns GetRealNameResponse instead.
     */
    @POST("base/faceid/realName")
    Observable<Boolean> submitRealName(@Body RealNameRequest req);

    @POST("room/submitUserLabels")
    Flowable<ResponseBody> submitUserLabels(@Body RequestBody body);

    @POST("room/submitVoicePractice")
    Flowable<String> submitVoicePractice(@Body RequestBody body);

    @POST("room/switchNoDisturbSetting")
    Flowable<String> switchNoDisturbSetting(@Body RequestBody body);

    @POST("room/switchUserDisturb")
    Flowable<String> switchUserDisturb(@Body RequestBody body);

    /**
     * The boolean becomes text in the URL, so true gives
     * room/switchYouthMode?ifCloseYouthMode=true.
     */
    @GET("room/switchYouthMode")
    Flowable<ResultBean> switchYouthMode(@Query("ifCloseYouthMode") boolean ifCloseYouthMode);

    @POST("room/syncProcessData")
    Flowable<String> syncProcessData(@Body RequestBody body);

    @POST("intf/coin/order/toModel2Pay")
    Flowable<ToAddOrderResponse> toModel2Pay(@Body RequestBody body);

    @POST("intf/coin/order/toOrder")
    Flowable<ToAddOrderResponse> toOrder(@Body RequestBody body);

    @POST("room/turnRecordToData")
    Flowable<String> turnRecordToData(@Body RequestBody body);

    @POST("intf/userMgr/unbind")
    Flowable<ThirdBindResponse.DataBean> unbindThird(@Body ThirdBindRequest request);

    @POST("room/unbindWxUser")
    Flowable<String> unbindWxUser(@Body RequestBody body);

    @POST("room/unblockBadgeUser")
    Flowable<String> unblockBadgeUser(@Body RequestBody body);

    @POST("intf/userGrow/getIntimate/unboundCp")
    Flowable<IntimateUnboundBean> unboundIntimate(@Body RequestBody body);

    @POST("intf/follow/unFollow")
    Flowable<RelationFollowResponse> unfollowUser(@Body RelationFollowRequest request);

    @POST("base/roomMic/upAskList")
    Flowable<String> upAskList(@Body RequestBody body);

    @POST("room/upDownSkillCard")
    Flowable<String> upDownSkillCard(@Body UpDownSkillCardRequest request);

    @POST("base/micCtrl/upMic")
    Flowable<String> upMic(@Body RequestBody body);

    @POST("base/micCtrl/upMicByUpMicType")
    Flowable<String> upMicByType(@Body RequestBody body);

    @POST("intf/appver/updateInfo")
    Flowable<UpdateVersionResponse> updateAppVersion(@Body UpdateVersionRequest request);

    @POST("room/updateChangeTaskInfo")
    Flowable<ResponseBody> updateChangeTaskInfo(@Body RequestBody body);

    @POST("intf/coupon/updateCouponWarm")
    Flowable<String> updateCouponWarm();

    @POST("base/fanBase/updateGroupInfo")
    Flowable<String> updateGroupInfo(@Body RequestBody body);

    @POST("base/baseRoom/updateRoomManager")
    Flowable<String> updateRoomManager(@Body RequestBody body);

    @POST("room/updateUserBanner")
    Flowable<String> updateUserBanner(@Body RequestBody body);

    @POST("intf/userCtrl/setUserInfo")
    Flowable<String> updateUserInfo(@Body UpdateUserInfoRequest request);

    @POST("room/updateUserTask")
    Flowable<String> updateUserTask(@Body RequestBody body);

    @POST("room/useHeadnote")
    Flowable<HeadnoteBean.DataBean> useHeadnote(@Body RequestBody body);

    @POST("room/usePopularityFreeGift")
    Flowable<PopularityFreeGiftBean> usePopularityFreeGift(@Body RequestBody body);

    @POST("base/roomapi/useTrumpet")
    Flowable<String> useTrumpet(@Body RequestBody body);

    @POST("room/useUserGift")
    Flowable<String> useUserGift(@Body RequestBody body);

    @POST("room/validateCode")
    Flowable<com.telroren.pimenton.oldlib.base.ApiResponse.Result> validateCode(@Body ValidateCodeRequest request);

    /**
     * Shares MedalWearBean with getMedalUserModel.
     */
    @POST("room/wearUserMedal")
    Flowable<MedalWearBean> wearUserMedal(@Body RequestBody body);

    @POST("room/wxPay")
    Flowable<WxPayResponse.DataBean> wxPay(@Body WxPayRequest request);

    @POST("room/youthsVerifyInfo")
    Flowable<VerifyInfoBean> youthsVerifyInfo();
}
