package com.telroren.pimenton.flutter.navigator;

import android.app.Activity;
import android.app.Application;

import com.telroren.pimenton.flutter.core.channel.FlutterEventBridge;

import org.json.JSONObject;

/**
 * Flutter 页面导航接口。
 * <p>
 * 负责 Flutter 页面的初始化、绑定 Activity 与打开页面。
 * </p>
 */
public interface FlutterNavigator {

    /**
     * 绑定当前 Activity 到 Flutter 页面。
     *
     * @param activity 当前承载 Flutter 的 Activity
     */
    void bindActivity(Activity activity);

    /**
     * 通过路由名称打开 Flutter 页面。
     *
     * @param route  Flutter 路由名称
     * @param params 传递给页面的 JSON 参数
     * @return 执行结果字符串，取决于具体实现
     */
    String openPage(String route, JSONObject params);

    /**
     * 初始化 Flutter 导航所需的基础环境。
     *
     * @param application   启动初始化的 {@link Application}
     * @param eventListener flutter将信息返回给原生通过这个监听器可以获取
     */
    void initialize(Application application, FlutterEventBridge.EventListener eventListener);
}
