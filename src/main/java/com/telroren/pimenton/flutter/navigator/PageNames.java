package com.telroren.pimenton.flutter.navigator;

/**
 * 注册路由的命名常量类
 */
public class PageNames {
    // 房间礼物列表页
    public static String roomGiftListPage = "roomGiftListPage";


    //房间排行榜
    public static String rankListPage = "rankListPage";

    // 牌牌竞拍页
    public static String paipaiAuctionPage = "paipaiAuctionPage";

    // 房间密码编辑页
    public static String roomPasswordEditPage = "roomPasswordEditPage";

    // 解除绑定关系页
    public static String paipaiRelationRemovalPage = "paipaiRelationRemovalPage";

    // 竞拍申请页
    public static String paipaiAuctionApplicationsPage = "paipaiAuctionApplicationsPage";

    // 我的绑定关系列表页
    public static String paipaiMyRelationsPage = "paipaiMyRelationsPage";

    // 房间信息编辑页
    public static String roomInfoEditPage = "roomInfoEditPage";
}
