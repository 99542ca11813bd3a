/*
 * Singleton ChannelHandler that turns each Flutter method call into a handler name and passes the
 * call, its result and one shared CallDispatcher to FlutterManager.dispatch. The dispatcher is
 * created once in the private constructor, so every call routed through getInstance() reuses the
 * same one.
 */
package com.telroren.pimenton.flutter.external;

import android.text.TextUtils;

import java.util.Locale;

import com.telroren.pimenton.flutter.core.ChannelHandler;
import com.telroren.pimenton.flutter.core.FlutterManager;
import com.telroren.pimenton.flutter.core.channel.CallDispatcher;
import com.telroren.wtp.log.Logger;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 外部 Channel 处理器。
 * <p>
 * 以单例形式负责将 Flutter 的方法调用转发给调度器。
 * 方法名会被规范化为 {@code FlutterExternalMethodHandlerXxx}，作为 handler 名称交给调度器。
 * </p>
 */
public class ExternalChannelHandler implements ChannelHandler {
    /**
     * volatile so the double-checked lazy creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile ExternalChannelHandler instance;
    private final CallDispatcher dispatcher;

    private ExternalChannelHandler() {
        // 调度器负责按方法名找到对应的 MethodHandler
        dispatcher = new CallDispatcher();
    }

    public static ExternalChannelHandler getInstance() {
        if (instance == null) {
            synchronized (ExternalChannelHandler.class) {
                if (instance == null) {
                    instance = new ExternalChannelHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 转发 Flutter 侧的方法调用到对应的 handler。
     * 会将首字母大写后拼接上 {@code FlutterExternalMethodHandler} 前缀形成 handler 名称。
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Logger.debug("FlutterExternalChannelHandler onMethodCall name: " + call.method);
        // A null or empty method name returns without touching result; the check also keeps
        // substring(0, 1) below from running on an empty string.
        if (TextUtils.isEmpty(call.method)) {
            return;
        }
        // 将方法名首字母大写，拼装成 Handler 类名后缀
        String funName = call.method.substring(0, 1).toUpperCase(Locale.ROOT) + call.method.substring(1);
        // Handler 名称用于查找具体处理实现
        String handlerClassName = "FlutterExternalMethodHandler" + funName;
        // For method "pickCover" the name becomes "FlutterExternalMethodHandlerPickCover".
        // Locale.ROOT keeps the capital letter independent of the device locale, so for example a
        // Turkish locale does not turn "i" into a dotted capital.
        FlutterManager.getInstance().dispatch(call, result, handlerClassName, dispatcher);
    }
}
