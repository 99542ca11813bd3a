/*
 * Supplies IAppPermissionService with the user's ranking permission. The field starts true.
 * initService sends one request to the server, and a successful answer replaces the value. Only
 * onSuccess is overridden, so the value changes only on a successful answer.
 */
package com.telroren.pimenton.permissions;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.pimenton.oldlib.api.room.RoomApiClient;
import com.telroren.pimenton.protocol.bean.RankPermissionBean;
import com.telroren.pimenton.utils.ResultCallback;

/** Takes the user's ranking permission from the server when first asked; until it answers, the permission holds. */
@Service
@NoProguard
public class AppPermissionService extends AbsXService implements IAppPermissionService {
    /**
     * volatile, so that a value written by the callback is seen by callers of getRankPermission on
     * other threads.
     */
    private volatile boolean rankPermission = true;

    @Override
    public void initService() {
        ResultCallback.subscribe(RoomApiClient.getInstance().getRankPermission(), new ResultCallback<RankPermissionBean>() {
            @Override
            public void onSuccess(RankPermissionBean data) {
                rankPermission = data.rankPermission;
            }
        });
    }

    @Override
    public boolean getRankPermission() {
        return rankPermission;
    }
}
