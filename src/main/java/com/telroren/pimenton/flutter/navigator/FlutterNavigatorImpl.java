/*
 * Singleton FlutterNavigator that hands activity binding and page opening to FlutterManager and
 * wires up the Flutter side in initialize. initialize first installs ExternalChannelHandler as the
 * channel handler, then calls FlutterManager.init. Only once init reports completion does it
 * register the renewal and removal routers and pass on the event listener; those router callbacks
 * open Flutter pages through openPage.
 */
package com.telroren.pimenton.flutter.navigator;

import android.app.Activity;
import android.app.Application;

import com.telroren.pimenton.flutter.core.FlutterManager;
import com.telroren.pimenton.flutter.core.FlutterRouterListener;
import com.telroren.pimenton.flutter.core.channel.FlutterEventBridge;
import com.telroren.pimenton.flutter.external.ExternalChannelHandler;
import com.telroren.pimenton.oldlib.manager.PaipaiRelationRemovalRouter;
import com.telroren.pimenton.oldlib.manager.PaipaiRelationRenewalRouter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * {@link FlutterNavigator} 的默认实现。
 * <p>
 * 内部委派到 {@link FlutterManager}，并在 {@link #initialize} 中完成
 * {@link PaipaiRelationRenewalRouter} 与 {@link PaipaiRelationRemovalRouter} 的注册。
 * </p>
 */
public class FlutterNavigatorImpl implements FlutterNavigator {

    /**
     * Created lazily by getInstance; nothing in this class resets it.
     */
    private static FlutterNavigatorImpl instance;

    private FlutterNavigatorImpl() {
    }

    /**
     * 获取单例实例（双重校验锁）。
     */
    public static FlutterNavigatorImpl getInstance() {
        // Double-checked creation: the lock is taken only while instance is still null.
        if (instance == null) {
            synchronized (FlutterNavigatorImpl.class) {
                if (instance == null) {
                    instance = new FlutterNavigatorImpl();
                }
            }
        }
        return instance;
    }

    /**
     * 绑定 Activity 至 {@link FlutterManager}。
     */
    @Override
    public void bindActivity(Activity activity) {
        FlutterManager.getInstance().bindActivity(activity);
    }

    /**
     * 通过 {@link FlutterManager} 打开指定 Flutter 页面。
     */
    @Override
    public String openPage(String name, JSONObject params) {
        return FlutterManager.getInstance().openPage(name, params);
    }

    /**
     * 初始化 Flutter 环境，并注册 Native 侧与 Flutter 侧的通信桥接；
     * 同时完成「绑定关系续订」与「绑定关系解除」跳转逻辑。
     */
    @Override
    public void initialize(Application application, FlutterEventBridge.EventListener eventListener) {
        FlutterManager.getInstance().setChannelHandler(ExternalChannelHandler.getInstance());
        // init gets null as its first argument. The routers and the event listener are registered
        // only in onComplete, so if init ends in onError none of them is registered.
        FlutterManager.getInstance().init(null, application, new FlutterRouterListener() {
            // Inside onComplete, this is the anonymous listener, so this::openMyRelations and
            // this::openRelationRemoval bind the listener's private helper methods below.
            @Override
            public void onComplete() {
                // PaipaiRelationRenewalRouter.register：Native 通过 Router 通知 Flutter 打开续订页。
                PaipaiRelationRenewalRouter.register(this::openMyRelations);
                // PaipaiRelationRemovalRouter.register：Native 通过 Router 通知 Flutter 打开解除绑定页。
                PaipaiRelationRemovalRouter.register(this::openRelationRemoval);
                // 获取eventListener监听用于flutter回传信息
                if (eventListener != null) {
                    // A null listener is not passed on, so FlutterManager's listener is not set by
                    // this call.
                    FlutterManager.getInstance().setEventListener(eventListener);
                }
            }

            // Errors from init are dropped; nothing is logged or retried here.
            @Override
            public void onError(Error error) {
            }

            /**
             * 打开「我的绑定关系」页，用于续订绑定关系。
             */
            private void openMyRelations(String relationId) {
                // openMyRelations：Native PaipaiRelationRenewalRouter 回调时触发的页面跳转。
                Map<String, Object> jsonObject = new HashMap<>();
                // Builds the relations page parameters, e.g. relationId "42" gives
                // {"renewRelationId":"42","opaque":true,"isPresent":false}.
                jsonObject.put("renewRelationId", relationId);
                jsonObject.put("opaque", true);
                jsonObject.put("isPresent", false);
                // Qualified with FlutterNavigatorImpl.this because plain this is the anonymous
                // listener here; the string openPage returns is discarded.
                FlutterNavigatorImpl.this.openPage(PageNames.paipaiMyRelationsPage, new JSONObject(jsonObject));
            }

            /**
             * 打开解除绑定页面。
             */
            private void openRelationRemoval(String relationId, String actionId) {
                // openRelationRemoval：Native PaipaiRelationRemovalRouter 回调时触发的页面跳转。
                Map<String, Object> jsonObject = new HashMap<>();
                // Same shape as openMyRelations but carries both ids under their own keys, e.g.
                // ("7","3") gives
                // {"relationId":"7","actionId":"3","opaque":true,"isPresent":false}.
                jsonObject.put("relationId", relationId);
                jsonObject.put("actionId", actionId);
                jsonObject.put("opaque", true);
                jsonObject.put("isPresent", false);
                FlutterNavigatorImpl.this.openPage(PageNames.paipaiRelationRemovalPage, new JSONObject(jsonObject));
            }
        });
    }
}
