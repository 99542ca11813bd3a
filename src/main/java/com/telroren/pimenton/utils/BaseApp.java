/*
 * Starts the process in a fixed order. onCreate fills the static context fields and the context
 * holders, then initRouter gives ARouter its route cache before init, and only after that
 * registers every service class with ServiceLocator. Only once registration is done does it fetch
 * services by interface to start IM, Flutter, the debug tools and the config services. The static
 * main-thread Handler lets any thread schedule and cancel work on the main thread.
 */
package com.telroren.pimenton.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.listframe.component.IViewComponentContext;
import com.telroren.pimenton.listframe.ComponentContext;
import com.alibaba.android.arouter.utils.Consts;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.telroren.oak.componentkit.service.ServiceLocator;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.emote.RoomFlutterEventListener;
import com.telroren.pimenton.temporary.api.IGlobalImService;
import com.telroren.pimenton.flutter.core.FlutterManager;
import com.telroren.pimenton.flutter.debug.DebugOverlayChannel;
import com.telroren.pimenton.flutter.navigator.FlutterNavigatorImpl;
import com.telroren.pimenton.utils.debug.DebugUtils;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.ops.api.IUserSettingsConfigService;
import com.telroren.wtp.app.AppContextHolder;

import java.util.HashSet;
import java.util.Set;

/**
 * The application: sets the context holders, registers the services, sets up the router and starts
 * the modules.
 */
public class BaseApp extends Application {
    /**
     * These three static fields are null until onCreate assigns them, and then all point to this
     * one application object.
     */
    public static BaseApp instance;
    public static Application application;
    public static Context context;
    /**
     * Bound to the main looper, so runnables posted through postDelayed run on the main thread
     * whichever thread posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ActivityTracker activityTracker = new ActivityTracker();

    /** The @Service classes, each handed out by ServiceLocator under its interfaces. */
    private static final Class<?>[] SERVICES = {
            com.telroren.pimenton.transmit.core.IMLoginService.class,
            com.telroren.pimenton.channel.service.LiveChatService.class,
            com.telroren.pimenton.temporary.GlobalImService.class,
            com.telroren.pimenton.teenager.TeenagerService.class,
            com.telroren.pimenton.temporary.TemporaryModule.class,
            com.telroren.pimenton.login.LoginModule.class,
            com.telroren.pimenton.userinfo.UserModule.class,
            com.telroren.pimenton.aps.DynamicConfigService.class,
            com.telroren.pimenton.aps.UserSettingConfigService.class,
            com.telroren.pimenton.im.ui.chathall.ChatHallModule.class,
            com.telroren.pimenton.pay.PayModule.class,
            com.telroren.pimenton.channel.core.resinfo.LiveResModule.class,
            com.telroren.pimenton.channel.service.LiveModule.class,
            com.telroren.pimenton.channel.service.LiveModuleService.class,
            com.telroren.pimenton.channel.service.BGLiveUIService.class,
            com.telroren.pimenton.channel.service.ChannelJoinService.class,
            com.telroren.pimenton.channel.service.MicModuleService.class,
            com.telroren.pimenton.channel.service.NetworkService.class,
            com.telroren.pimenton.channel.multipk.MultiRoomPkModuleService.class,
            com.telroren.pimenton.audioplayer.AudioPlayModule.class,
            com.telroren.pimenton.oldlib.service.UserRechargeCondition.class,
            com.telroren.pimenton.permissions.AppPermissionService.class,
    };

    /** The route classes arouter-compiler generates for this module and arouter-api's own. */
    private static final String[] ROUTE_CLASSES = {
            "Root$$app", "Providers$$app", "Interceptors$$app", "Root$$arouterapi", "Providers$$arouterapi",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        context = this;
        // Comes before any read of preferences through AppContextHolder.getContext(), such as
        // AppContext.isDebug below and the preferences that UserModule reads.
        AppContextHolder.init(this);
        Utils.init(this);
        initRouter();
        IViewComponentContext.install(new ComponentContext());
        // Every class is registered before the getService lookups further down, which find
        // services by interface.
        for (Class<?> service : SERVICES) {
            ServiceLocator.register(service);
        }
        ServiceLocator.getService(IGlobalImService.class).init();
        FlutterNavigatorImpl.getInstance().initialize(this, new RoomFlutterEventListener());
        DebugOverlayChannel.register(FlutterManager.getInstance().getEngine());
        // Reads the force-close switch from preferences, so a debug build whose switch is set
        // skips the debug tools.
        if (AppContext.isDebug()) {
            DebugUtils.install(this);
        }
        ServiceLocator.getService(IDynamicConfigService.class).init();
        // UserModule also asks this service to query the user's settings on every sign-in.
        ServiceLocator.getService(IUserSettingsConfigService.class).init();
        ServiceLocator.getService(ILiveModule.class);
    }

    /**
     * No build plugin writes the route table into ARouter here, so its cache is given the generated
     * route classes of this version before init, which then loads them instead of scanning the dex.
     */
    private void initRouter() {
        // Collects only the generated classes that can actually be loaded.
        Set<String> routes = new HashSet<>();
        for (String name : ROUTE_CLASSES) {
            // Joins ARouter's root package, its SDK name, its separator and each short name. For
            // "Root$$app" this gives the root package, a dot, the SDK name, the separator and then
            // "Root$$app".
            String className = Consts.ROUTE_ROOT_PAKCAGE + "." + Consts.SDK_NAME + Consts.SEPARATOR + name;
            try {
                // A class that cannot be found is skipped, so the cache never lists a name ARouter
                // would fail to load.
                Class.forName(className);
                routes.add(className);
            } catch (ClassNotFoundException ignored) {
                // this module declares no interceptor
            }
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Stores the current version name and code together with the route set, so the cache
            // matches this install. commit is synchronous, so the values are on disk before
            // ARouter.init reads them.
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, routes)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // Stops the start here instead of initialising ARouter without its cache.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Only removes pending posts of the same Runnable instance, so callers must keep the object
     * they posted.
     */
    public static void removeCallbacks(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    /** The activity in front, as the debug panel's context. */
    public static class ActivityTracker {
        /**
         * Looks up the top activity on every call instead of holding a reference to an activity.
         */
        public Context getCurrentContext() {
            return ActivityUtils.getTopActivity();
        }
    }
}
