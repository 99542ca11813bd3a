/*
 * Wraps the multi-room PK endpoints of ApiService in one lazily created instance. Each method
 * converts its request map into a request body and returns the service's Flowable unchanged. Nine
 * calls return a room snapshot; the heartbeat, streams, recovery, report and config calls return
 * other reply types. As usual with Retrofit's RxJava adapter, no request is sent until the
 * Flowable is subscribed.
 */
package com.telroren.pimenton.oldlib.di.http.repository;

import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.oldbean.multipk.MultiRoomPkResponseModels;
import com.telroren.pimenton.oldlib.network.api.service.ApiService;

import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

/** The multi-room PK calls of ApiService (base/multiRoomPk/*), each map sent as a JSON body. */
public class ManageRepository {
    /**
     * The holder class loads on the first getInstance call, so the repository and its service are
     * built then, once. JVM class initialisation guarantees a single instance across threads.
     */
    private static final class InstanceHolder {
        private static final ManageRepository INSTANCE = new ManageRepository();
    }

    /**
     * One service proxy serves every call of this repository.
     */
    private final ApiService api = RetrofitHolder.INSTANCE.getRetrofit().create(ApiService.class);

    public static ManageRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Every method shares this conversion; how the map is encoded is decided by RetrofitHolder.
     */
    private static RequestBody body(Map<String, Object> request) {
        return RetrofitHolder.INSTANCE.buildBodyFromMap(request);
    }

    /**
     * The request map's keys are passed through as given; nothing here adds or checks a key.
     */
    public Flowable<MultiRoomPkResponseModels.Snapshot> multiRoomPkState(Map<String, Object> request) {
        return api.getMultiRoomState(body(request));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> multiRoomPkSessionAttach(Map<String, Object> request) {
        return api.attachMultiRoomSession(body(request));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> multiRoomPkInviteCreate(Map<String, Object> request) {
        return api.createMultiRoomInvite(body(request));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> multiRoomPkInviteAdd(Map<String, Object> request) {
        return api.addMultiRoomInvite(body(request));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> multiRoomPkInviteRespond(Map<String, Object> request) {
        return api.respondMultiRoomInvite(body(request));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> multiRoomPkTaskCancel(Map<String, Object> request) {
        return api.cancelMultiRoomTask(body(request));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> multiRoomPkMatchJoin(Map<String, Object> request) {
        return api.joinMultiRoomMatch(body(request));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> multiRoomPkMatchConfirm(Map<String, Object> request) {
        return api.confirmMultiRoomMatch(body(request));
    }

    public Flowable<MultiRoomPkResponseModels.Snapshot> multiRoomPkRoundQuit(Map<String, Object> request) {
        return api.quitMultiRoomRound(body(request));
    }

    /**
     * Returns a HeartbeatReply rather than a snapshot.
     */
    public Flowable<MultiRoomPkResponseModels.HeartbeatReply> multiRoomPkHeartbeat(Map<String, Object> request) {
        return api.sendMultiRoomHeartbeat(body(request));
    }

    public Flowable<MultiRoomPkResponseModels.Streams> multiRoomPkStreams(Map<String, Object> request) {
        return api.getMultiRoomStreams(body(request));
    }

    public Flowable<MultiRoomPkResponseModels.Recovery> multiRoomPkRecovery(Map<String, Object> request) {
        return api.recoverMultiRoom(body(request));
    }

    /**
     * Returns the same Streams type as multiRoomPkStreams, not a snapshot.
     */
    public Flowable<MultiRoomPkResponseModels.Streams> multiRoomPkReport(Map<String, Object> request) {
        return api.reportMultiRoomStream(body(request));
    }

    public Flowable<MultiRoomPkResponseModels.Config> multiRoomPkConfig(Map<String, Object> request) {
        return api.getMultiRoomConfig(body(request));
    }
}
