package server;

import static server.State.map;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Stand-in routes (not the real server) of the multi-room PK (base/multiRoomPk/*): a room's owner or
 * manager invites rooms (or joins the match queue, where two queued rooms are paired and confirm), the
 * round runs when every room has accepted, the gifts sent in a room during the round are its points,
 * and the round finishes at its deadline (the most points win) or when all but one room quit. Each
 * change sends a dirty hint (vcType 9100) into the rooms' groups and to the users attached to them.
 */
final class MultiPkRoutes {
    private static final long INVITE_SEC = 60, CONFIRM_SEC = 30;
    private static final List<String> TERMINAL = List.of("CANCELLED", "REJECTED", "EXPIRED", "FINISHED");

    static final class Task {
        String taskId, roomId, ownerId, status, mode, reason;
        long stateVersion, deadlineAt, createdAt = System.currentTimeMillis(), durationSec;
        int roomCount;
        /** The task's rooms and each one's state: ACCEPTED, PENDING, REJECTED, CONFIRMED. */
        final Map<String, String> rooms = new LinkedHashMap<>();
        final Map<String, Long> roomDeadlines = new LinkedHashMap<>();
        Round round;
    }

    static final class Round {
        String roundId, phase = "RUNNING";
        long startedAt, deadlineAt, audioVersion = 1;
        final Map<String, Long> points = new LinkedHashMap<>();
        final Map<String, String> eligibility = new LinkedHashMap<>();
        final List<String> winners = new ArrayList<>();
        String reason;
    }

    /** Each room's latest task; a terminal one stays to be shown until the room launches again. */
    static final Map<String, Task> taskByRoom = new LinkedHashMap<>();
    /** The room each user attached a session to. */
    static final Map<String, String> sessions = new LinkedHashMap<>();
    private static long revision, sequence;

    private MultiPkRoutes() {
    }

    static void register() {
        StubServer.route("base/multiRoomPk/config", r -> config());
        StubServer.route("base/multiRoomPk/state", r -> locked(() -> snapshot(State.room(r), State.user(r))));
        StubServer.route("room/getMultiRoomSnapshot", r -> locked(() -> snapshot(State.room(r), State.user(r))));
        StubServer.route("base/multiRoomPk/session/attach", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            sessions.put(user.userId, room.roomId);
            return snapshot(room, user);
        }));
        StubServer.route("base/multiRoomPk/invite/create", r -> locked(() -> {
            State.Room room = manage(r);
            List<String> targets = ids(r.string("targetRoomIds"));
            int count = (int) r.number("roomCount", 2);
            if (targets.isEmpty() || targets.size() > count - 1 || targets.contains(room.roomId)) throw new StubServer.Failure(910001, null);
            free(room.roomId);
            for (String id : targets) {
                if (!State.rooms.containsKey(id)) throw new StubServer.Failure(910001, null);
                free(id);
            }
            Task task = task(room, State.user(r), "INVITE", count, r.number("durationSec", 300), "INVITING");
            task.rooms.put(room.roomId, "ACCEPTED");
            invite(task, targets);
            return changed(task, room, State.user(r));
        }));
        StubServer.route("base/multiRoomPk/invite/add", r -> locked(() -> {
            State.Room room = manage(r);
            Task task = current(room, r.required("taskId"), "INVITING");
            List<String> targets = ids(r.string("targetRoomIds"));
            if (targets.isEmpty() || task.rooms.size() + targets.size() > task.roomCount) throw new StubServer.Failure(910001, null);
            for (String id : targets) free(id);
            invite(task, targets);
            return changed(task, room, State.user(r));
        }));
        StubServer.route("base/multiRoomPk/invite/respond", r -> locked(() -> {
            State.Room room = manage(r);
            Task task = current(room, r.required("taskId"), "INVITING");
            if (!"PENDING".equals(task.rooms.get(room.roomId))) throw new StubServer.Failure(910003, null);
            answer(task, room.roomId, Boolean.parseBoolean(r.string("accept")), "ACCEPTED", "房间拒绝了邀请");
            return changed(task, room, State.user(r));
        }));
        StubServer.route("base/multiRoomPk/task/cancel", r -> locked(() -> {
            State.Room room = manage(r);
            Task task = current(room, r.required("taskId"), null);
            if (task.round != null || !task.roomId.equals(room.roomId)) throw new StubServer.Failure(910003, null);
            task.status = "CANCELLED";
            task.reason = "发起方已取消";
            return changed(task, room, State.user(r));
        }));
        StubServer.route("base/multiRoomPk/match/join", r -> locked(() -> {
            State.Room room = manage(r);
            free(room.roomId);
            int count = (int) r.number("roomCount", 2);
            Task queued = taskByRoom.values().stream().filter(t -> "QUEUED".equals(t.status) && t.roomCount == count).findFirst().orElse(null);
            if (queued == null) {
                Task task = task(room, State.user(r), "MATCH", count, r.number("durationSec", 300), "QUEUED");
                task.rooms.put(room.roomId, "PENDING");
                return changed(task, room, State.user(r));
            }
            queued.rooms.put(room.roomId, "PENDING");
            taskByRoom.put(room.roomId, queued);
            if (queued.rooms.size() == count) {
                queued.status = "CONFIRMING";
                queued.deadlineAt = System.currentTimeMillis() + CONFIRM_SEC * 1000;
            }
            return changed(queued, room, State.user(r));
        }));
        StubServer.route("base/multiRoomPk/match/confirm", r -> locked(() -> {
            State.Room room = manage(r);
            Task task = current(room, r.required("taskId"), "CONFIRMING");
            if (!"PENDING".equals(task.rooms.get(room.roomId))) throw new StubServer.Failure(910003, null);
            answer(task, room.roomId, Boolean.parseBoolean(r.string("accept")), "CONFIRMED", "有房间拒绝了本次匹配");
            return changed(task, room, State.user(r));
        }));
        StubServer.route("base/multiRoomPk/round/quit", r -> locked(() -> {
            State.Room room = manage(r);
            Task task = taskByRoom.get(room.roomId);
            Round round = task == null ? null : settle(task);
            if (round == null || !round.roundId.equals(r.required("roundId")) || !"RUNNING".equals(round.phase)
                    || !"ACTIVE".equals(round.eligibility.get(room.roomId))) {
                throw new StubServer.Failure(910003, null);
            }
            round.eligibility.put(room.roomId, "FORFEITED");
            List<String> active = new ArrayList<>();
            round.eligibility.forEach((id, state) -> {
                if ("ACTIVE".equals(state)) active.add(id);
            });
            if (active.size() <= 1) finish(task, active, "其他房间已退出");
            return changed(task, room, State.user(r));
        }));
        StubServer.route("base/multiRoomPk/heartbeat", r -> locked(() -> {
            State.User user = State.user(r);
            boolean attached = State.room(r).roomId.equals(sessions.get(user.userId));
            return map("sessionStatus", attached ? "ACTIVE" : "EXPIRED", "serverNow", System.currentTimeMillis(), "generation", 1);
        }));
        StubServer.route("base/multiRoomPk/streams", r -> locked(() -> streams(State.room(r))));
        StubServer.route("base/multiRoomPk/stream/report", r -> locked(() -> streams(State.room(r))));
        StubServer.route("base/multiRoomPk/recovery", r -> locked(() -> {
            State.User user = State.user(r);
            List<Object> tasks = new ArrayList<>(), rounds = new ArrayList<>();
            for (Map.Entry<String, Task> e : taskByRoom.entrySet()) {
                Task task = e.getValue();
                if (!user.userId.equals(State.rooms.get(e.getKey()).ownerId) || TERMINAL.contains(task.status)) continue;
                Round round = settle(task);
                if (round != null && !TERMINAL.contains(round.phase)) rounds.add(round(round, task));
                else if (round == null) tasks.add(task(task));
            }
            Map<String, Object> reply = map("serverNow", System.currentTimeMillis(), "ownerTasks", tasks, "ownerRounds", rounds);
            State.Room last = r.string("lastRoomId") == null ? null : State.rooms.get(r.string("lastRoomId"));
            if (last != null) reply.put("lastRoomHintResult", snapshot(last, user));
            return reply;
        }));
        StubServer.route("base/multiRoomPk/invite/candidates", r -> locked(() -> {
            State.Room mine = State.room(r);
            String keyword = r.string("keyword") == null ? "" : r.string("keyword");
            List<Object> items = new ArrayList<>();
            for (State.Room room : State.rooms.values()) {
                if (room == mine || !(room.roomName.contains(keyword) || room.roomId.equals(keyword))) continue;
                boolean free = busy(room.roomId) == null;
                State.User owner = State.usersById.get(room.ownerId);
                items.add(map("roomId", room.roomId, "roomName", room.roomName, "userId", owner.userId, "userName", owner.userName,
                        "liveStatus", room.online.isEmpty() ? 1 : 2, "selectable", free, "unavailableReason", free ? null : "房间已参加其他PK任务"));
            }
            return map("serverNow", System.currentTimeMillis(), "hasMore", false, "pageIndex", r.number("pageIndex", 1), "items", items);
        }));
    }

    private static Object locked(Callable<Object> body) throws Exception {
        synchronized (State.LOCK) {
            return body.call();
        }
    }

    static Map<String, Object> config() {
        return map("enabled", true, "roomCountPresets", List.of(2), "durationPresetsSec", List.of(300, 600), "inviteTimeoutSec", INVITE_SEC,
                "confirmTimeoutSec", CONFIRM_SEC, "tiePolicy", "SHARE", "version", 1,
                "heartbeat", map("intervalSec", 10, "waitingTtlSec", 30, "reconnectGraceSec", 30, "lossAfterSec", 30));
    }

    private static State.Room manage(StubServer.Request r) {
        State.Room room = State.room(r);
        if (room.role(State.user(r).userId) < 2) throw new StubServer.Failure(910003, "只有房主或管理员可以操作多房PK");
        return room;
    }

    private static List<String> ids(String json) {
        List<String> ids = new ArrayList<>();
        if (json != null && json.startsWith("[")) JsonParser.parseString(json).getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        else if (json != null) for (String id : json.split(",")) if (!id.isBlank()) ids.add(id.trim());
        return ids;
    }

    /** The room's task that is not over yet, or null. */
    private static Task busy(String roomId) {
        Task task = taskByRoom.get(roomId);
        if (task == null) return null;
        Round round = settle(task);
        return TERMINAL.contains(task.status) || round != null && TERMINAL.contains(round.phase) ? null : task;
    }

    private static void free(String roomId) {
        if (busy(roomId) != null) throw new StubServer.Failure(910007, null);
    }

    private static Task current(State.Room room, String taskId, String status) {
        Task task = busy(room.roomId);
        if (task == null || !task.taskId.equals(taskId) || status != null && !status.equals(task.status)) throw new StubServer.Failure(910003, null);
        return task;
    }

    private static Task task(State.Room room, State.User user, String mode, int count, long durationSec, String status) {
        if (count != 2) throw new StubServer.Failure(910001, null);
        Task task = new Task();
        task.taskId = "task" + (++sequence);
        task.roomId = room.roomId;
        task.ownerId = user.userId;
        task.mode = mode;
        task.roomCount = count;
        task.durationSec = durationSec;
        task.status = status;
        taskByRoom.put(room.roomId, task);
        return task;
    }

    private static void invite(Task task, List<String> targets) {
        long deadline = System.currentTimeMillis() + INVITE_SEC * 1000;
        task.deadlineAt = deadline;
        for (String id : targets) {
            task.rooms.put(id, "PENDING");
            task.roomDeadlines.put(id, deadline);
            taskByRoom.put(id, task);
        }
    }

    /** A room's answer: every room agreeing starts the round, a refusal ends the task. */
    private static void answer(Task task, String roomId, boolean accept, String agreed, String refusal) {
        if (!accept) {
            task.rooms.put(roomId, "REJECTED");
            task.status = "REJECTED";
            task.reason = refusal;
            return;
        }
        task.rooms.put(roomId, agreed);
        if (task.rooms.size() < task.roomCount || !task.rooms.values().stream().allMatch(agreed::equals)) return;
        Round round = new Round();
        round.roundId = task.taskId + "-r1";
        round.startedAt = System.currentTimeMillis();
        round.deadlineAt = round.startedAt + task.durationSec * 1000;
        for (String id : task.rooms.keySet()) {
            round.points.put(id, 0L);
            round.eligibility.put(id, "ACTIVE");
        }
        task.round = round;
        task.status = "STARTED";
    }

    /** The task's round, finished once its deadline has passed. */
    private static Round settle(Task task) {
        Round round = task.round;
        if (round != null && "RUNNING".equals(round.phase) && System.currentTimeMillis() >= round.deadlineAt) {
            long best = round.points.entrySet().stream().filter(e -> "ACTIVE".equals(round.eligibility.get(e.getKey())))
                    .mapToLong(Map.Entry::getValue).max().orElse(0);
            List<String> winners = new ArrayList<>();
            round.points.forEach((id, points) -> {
                if (points == best && "ACTIVE".equals(round.eligibility.get(id))) winners.add(id);
            });
            finish(task, winners, "比赛时间到");
        }
        return round;
    }

    private static void finish(Task task, List<String> winners, String reason) {
        task.round.phase = "FINISHED";
        task.round.winners.addAll(winners);
        task.round.reason = reason;
        task.stateVersion = ++revision;
    }

    /** Records a change of the task, hints its rooms, and answers the room's new snapshot. */
    private static Map<String, Object> changed(Task task, State.Room room, State.User user) {
        task.stateVersion = ++revision;
        hint(task);
        return snapshot(room, user);
    }

    private static void hint(Task task) {
        String roundId = task.round == null ? null : task.round.roundId;
        for (String roomId : task.rooms.keySet()) {
            Map<String, Object> data = map("roomId", roomId, "roundId", roundId, "taskId", task.taskId);
            State.push(roomId, 9100, data);
            sessions.forEach((userId, attached) -> {
                if (attached.equals(roomId)) StubServer.pushToUser(userId, map("vcType", 9100, "roomId", roomId, "roundId", roundId));
            });
        }
    }

    /** A gift sent in the room while its round runs counts for the room. */
    static void onGift(State.Room room, long value) {
        Task task = busy(room.roomId);
        Round round = task == null ? null : task.round;
        if (round == null || !"RUNNING".equals(round.phase) || !"ACTIVE".equals(round.eligibility.get(room.roomId))) return;
        round.points.merge(room.roomId, value, Long::sum);
        task.stateVersion = ++revision;
        hint(task);
    }

    /** A gift sent for a PK round (expectedPkRoundId) must name the room's running round. */
    static void checkRound(State.Room room, StubServer.Request r) {
        String expected = r.string("expectedPkRoundId");
        if (expected == null) return;
        Task task = busy(room.roomId);
        Round round = task == null ? null : task.round;
        if (round == null || !"RUNNING".equals(round.phase) || !expected.equals(round.roundId)) {
            throw new StubServer.Failure(910009, "送礼时比赛状态已变化，请确认后重新操作");
        }
    }

    static Map<String, Object> snapshot(State.Room room, State.User user) {
        Task task = taskByRoom.get(room.roomId);
        Round round = task == null ? null : settle(task);
        List<String> actions = new ArrayList<>();
        boolean manages = room.role(user.userId) >= 2;
        if (manages) {
            if (task == null || busy(room.roomId) == null) actions.add("LAUNCH");
            else if (round != null) {
                if ("ACTIVE".equals(round.eligibility.get(room.roomId))) actions.add("ROUND_QUIT");
            } else if ("PENDING".equals(task.rooms.get(room.roomId))) {
                actions.add("INVITING".equals(task.status) ? "INVITE_RESPOND" : "CONFIRMING".equals(task.status) ? "MATCH_CONFIRM" : "TASK_CANCEL");
            } else if (task.roomId.equals(room.roomId)) {
                actions.add("TASK_CANCEL");
                if ("INVITING".equals(task.status) && task.rooms.size() < task.roomCount) actions.add("INVITE_ADD");
            }
        }
        Map<String, Object> snapshot = map("revision", revision, "serverNow", System.currentTimeMillis(), "allowedActions", actions);
        if (task != null) snapshot.put("task", task(task));
        if (round != null) snapshot.put("round", round(round, task));
        if (task != null && room.roomId.equals(sessions.get(user.userId))) {
            snapshot.put("mySession", map("sessionId", user.userId + "@" + room.roomId, "taskId", task.taskId, "roomId", room.roomId,
                    "roundId", round == null ? null : round.roundId, "generation", 1, "heartbeatConfig", config().get("heartbeat")));
        }
        return snapshot;
    }

    private static Map<String, Object> task(Task task) {
        List<Object> rooms = new ArrayList<>();
        task.rooms.forEach((id, status) -> rooms.add(map("roomId", id, "ownerId", State.rooms.get(id).ownerId, "status", status,
                "roomName", State.rooms.get(id).roomName, "deadlineAt", task.roomDeadlines.getOrDefault(id, 0L))));
        return map("taskId", task.taskId, "roomId", task.roomId, "ownerId", task.ownerId, "status", task.status, "stateVersion", task.stateVersion,
                "deadlineAt", "INVITING".equals(task.status) || "CONFIRMING".equals(task.status) ? task.deadlineAt : 0, "createdAt", task.createdAt,
                "roundId", task.round == null ? null : task.round.roundId, "mode", task.mode, "reason", task.reason, "roomCount", task.roomCount,
                "durationSec", task.durationSec, "rooms", rooms);
    }

    private static Map<String, Object> round(Round round, Task task) {
        List<Object> rooms = new ArrayList<>();
        long total = 0;
        for (Map.Entry<String, Long> e : round.points.entrySet()) {
            State.Room room = State.rooms.get(e.getKey());
            total += e.getValue();
            rooms.add(map("roomId", room.roomId, "roomName", room.roomName, "beneficiaryOwnerId", room.ownerId, "points", String.valueOf(e.getValue()),
                    "presence", "PRESENT", "eligibility", round.eligibility.get(room.roomId)));
        }
        Map<String, Object> reply = map("taskId", task.taskId, "roundId", round.roundId, "phase", round.phase, "revision", revision,
                "stateVersion", task.stateVersion, "scoreVersion", task.stateVersion, "audioVersion", round.audioVersion,
                "deadlineAt", "RUNNING".equals(round.phase) ? round.deadlineAt : 0, "startedAt", round.startedAt, "rooms", rooms,
                "totalPoints", String.valueOf(total), "fundsStatus", "NONE");
        if ("FINISHED".equals(round.phase)) {
            reply.put("result", map("type", round.winners.size() > 1 ? "TIE" : "WIN", "winnerRoomIds", round.winners, "reason", round.reason,
                    "decidedAt", System.currentTimeMillis()));
        }
        return reply;
    }

    private static Map<String, Object> streams(State.Room room) {
        Task task = busy(room.roomId);
        Round round = task == null ? null : task.round;
        List<Object> streams = new ArrayList<>();
        if (round != null) {
            round.eligibility.forEach((id, state) -> {
                if (!id.equals(room.roomId) && "ACTIVE".equals(state)) {
                    streams.add(map("streamId", "pk_" + id, "roomId", id, "publisherUserId", State.rooms.get(id).ownerId,
                            "canPlay", true, "streamEpoch", 1));
                }
            });
        }
        return map("audioVersion", round == null ? 0 : round.audioVersion, "roundId", round == null ? null : round.roundId, "streams", streams);
    }
}
