/*
 * Keeps a process-wide registry of BaseActivity instances keyed by string, in push order, and
 * closes groups of them on demand. push and pop maintain the map. bring2Front, bring2FrontExclude,
 * finish and finishAll walk it in push order and close the chosen entries through finishKey, which
 * calls finishStatic and then finish. isActivityTop does not read the map; it asks the system
 * ActivityManager for the top activity of the first running task.
 */
package com.telroren.pimenton.oldlib.manager;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;

import com.telroren.pimenton.oldlib.base.BaseActivity;
import com.telroren.wtp.log.Logger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class LaaoActivityManager {

    /**
     * Shared by every method; LinkedHashMap iterates in push order, which is what makes "after the
     * key" in bring2Front mean the entries pushed later.
     */
    private static LinkedHashMap<String, BaseActivity> mActivities = new LinkedHashMap<>();

    /**
     * A key already present keeps its first activity and the new one is dropped, so a key must be
     * popped before another activity can take it.
     */
    public static void push(String key, BaseActivity act) {
        if (!mActivities.containsKey(key)) {
            LaaoActivityManager.mActivities.put(key, act);
        }
    }

    public static void pop(String key) {
        LaaoActivityManager.mActivities.remove(key);
    }

    /**
     * Finishes, in push order, every entry after the key equal to clsName and returns true.
     * If no key matches, every entry is finished and false is returned.
     */
    public static boolean bring2Front(String clsName) {
        Set<Map.Entry<String, BaseActivity>> entrySet = mActivities.entrySet();
        boolean found = false;
        for (Map.Entry<String, BaseActivity> entry : entrySet) {
            String key = String.valueOf(entry.getKey());
           // Example with keys pushed A, B, C and clsName B: A is passed over because found is
           // still false, B sets found, C is finished, and true is returned.
           if(TextUtils.equals(key,clsName)){
               found = true;
           }else if (found) {
               Logger.info("finishTopOfAct clsName:" + clsName+"  ,key:"+key+",value:"+entry.getValue());
               finishKey(key);
           }

        }
        if (!found) {
            finishAll();
        }
        return found;
    }
    /**
     * Works like bring2Front, but the entry whose key equals clsName is skipped before any other
     * test, so it is never finished and never acts as the target. With A, B, C, D, target B and
     * clsName C, only D is finished; if target is absent, everything but C is finished.
     */
    public static boolean bring2FrontExclude(String target,String clsName) {
        Set<Map.Entry<String, BaseActivity>> entrySet = mActivities.entrySet();
        boolean found = false;
        for (Map.Entry<String, BaseActivity> entry : entrySet) {
            String key = String.valueOf(entry.getKey());
            if(TextUtils.equals(key,clsName)){
               continue;
            }
            if(TextUtils.equals(key,target)){
               found = true;
           }else if (found) {
               Logger.info("finishTopOfAct target:" + target+"  ,key:"+key+",value:"+entry.getValue());
               finishKey(key);
           }

        }
        if (!found) {
            finishAllExclude(clsName);
        }
        return found;
    }

    /**
     * Keys are unique in the map, so at most one entry is finished, while every entry visited is
     * logged.
     */
    public static void finish(String clsName) {
        Set<Map.Entry<String, BaseActivity>> entrySet = mActivities.entrySet();
        for (Map.Entry<String, BaseActivity> entry : entrySet) {

            Logger.info( "finish  key:" + entry.getKey() + ",value:" + entry.getValue());
            String key = String.valueOf(entry.getKey());
            if(TextUtils.equals(clsName,key)){
                finishKey(key);
            }
        }
    }

    /**
     * 结束全部。
     */
    public static void finishAll() {
        Set<Map.Entry<String, BaseActivity>> entrySet = mActivities.entrySet();
        for (Map.Entry<String, BaseActivity> entry : entrySet) {

            Logger.info( "finishAll  key:" + entry.getKey() + ",value:" + entry.getValue());
            finishKey(String.valueOf(entry.getKey()));
        }
    }

    /**
     * 结束全部除了。
     */
    public static void finishAllExclude(String clsName) {
        Set<Map.Entry<String, BaseActivity>> entrySet = mActivities.entrySet();
        for (Map.Entry<String, BaseActivity> entry : entrySet) {
            String key = String.valueOf(entry.getKey());
            Logger.info( "finishAllExclude  key:" + key + ",value:" + entry.getValue());
            if(TextUtils.equals(key,clsName)){
                continue;
            }else {
                finishKey(key);
            }

        }
    }

    /**
     * The key must be present, since the result of get is dereferenced; every caller passes a key
     * read from the map's own entries.
     */
    private static void finishKey(String key) {
        mActivities.get(key).finishStatic();
        mActivities.get(key).finish();
    }

    /**
     * Compares fully qualified class names, and relies on getRunningTasks returning at least one
     * task.
     */
    public static boolean isActivityTop(Class clz, Context context) {
        ActivityManager manager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
        String cName = cn.getClassName();
        String testName = clz.getName();
        return cName.equals(testName);
    }

    /**
     * Writes each key and activity at debug level, in push order.
     */
    public static void log() {
        Set<Map.Entry<String, BaseActivity>> entrySet = mActivities.entrySet();
        Logger.debug("mare log act stack ");
        for (Map.Entry<String, BaseActivity> entry : entrySet) {
            Logger.debug("mare log act stack  key:" + entry.getKey() + ",value:" + entry.getValue());
        }

    }

}
