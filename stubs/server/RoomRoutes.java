/*
 * Registers the voice-room handlers, which read and change the shared State under a lock on
 * State.LOCK. A role of 2 or more counts as manager and 3 as owner. A user takes a seat through
 * up, which picks the first free unlocked seat (or the requested index), drops the user from the
 * mic queue and pushes 4 with the whole seat list. Leaving a seat goes through down, which clears
 * it and pushes 5; leaving the room, kicking and manager moves all use these two. A red packet
 * splits its amount into count shares that differ by at most one, so 10 over 3 gives 4, 3, 3. The
 * shares are stored under "roomId-n" and taken from the front by either rob route, which credits
 * the balance and pushes 61 to the room read from the packet id. Blocking needs appRole 1; it
 * empties the room, pushes 17 and removes the room from State.rooms.
 */
package server;

import static server.State.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Stand-in routes (not the real server) of the voice room: entering (with the user's real-name status) and
 * leaving, heartbeats, its info and heat, the seats (up, down, queue, kick), roles and permissions (an official
 * may block a room), sharing, template and mic type, quick-reply templates,
 * room messages, background music, red packets, banners and the contribution ranking. Changes are pushed
 * into the room with their vcType (4/5 seat, 9 kick, 23 queue, 33 template, 0 chat message, 61 red packet taken).
 */
final class RoomRoutes {
    static final Map<Integer, String> TEMPLATES = new java.util.LinkedHashMap<>();

    static {
        TEMPLATES.put(1, "交友房");
        TEMPLATES.put(2, "团战PK");
        TEMPLATES.put(17, "相亲房");
        TEMPLATES.put(19, "拍拍房");
    }
    static final Map<String, List<Long>> packets = new java.util.LinkedHashMap<>();

    private RoomRoutes() {
    }

    static void register() {
        StubServer.route("base/room/enterRoom", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            if (!room.password.isEmpty() && !room.password.equals(r.string("password")) && room.role(user.userId) < 2) {
                throw new StubServer.Failure(403, "房间密码错误");
            }
            if (!room.online.contains(user.userId)) room.online.add(user.userId);
            State.User owner = State.usersById.get(room.ownerId);
            return map("roomInfo", roomInfo(room), "role", String.valueOf(room.role(user.userId)), "follow", false,
                    "realNameStatus", user.realNameStatus,
                    "keep", room.followers.contains(user.userId),
                    "notices", room.notice.isEmpty() ? List.of() : List.of(room.notice), "rtcType", 1, "token", user.token,
                    "owner", map("userId", owner.userId, "userName", owner.userName, "userNumber", owner.userId, "icon", owner.avatarUrl,
                            "gender", owner.gender));
        }));
        StubServer.route("base/room/leaveRoom", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            room.online.remove(user.userId);
            room.micQueue.remove(user.userId);
            State.Seat seat = room.seatOf(user.userId);
            if (seat != null) down(room, seat);
            return "";
        }));
        StubServer.route("base/baseRoom/roomInfo", r -> locked(() -> roomInfo(State.room(r))));
        StubServer.route("base/baseRoom/chckUserHeartbeat", r -> locked(() -> {
            State.User user = State.user(r);
            State.room(r).heartbeats.put(user.userId, System.currentTimeMillis());
            return map("roomId", State.room(r).roomId, "userId", user.userId, "online", State.room(r).online.contains(user.userId));
        }));
        StubServer.route("room/followRoom", r -> locked(() -> {
            State.room(r).followers.add(State.user(r).userId);
            return "";
        }));
        StubServer.route("room/getRoomOnlineTop", r -> locked(() -> {
            State.Room room = State.room(r);
            List<Object> tops = new ArrayList<>();
            room.contribution.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(3).forEach(e -> {
                State.User u = State.usersById.get(e.getKey());
                tops.add(map("user", map("userId", u.userId, "userName", u.userName, "avatarUrl", u.avatarUrl), "count", e.getValue()));
            });
            return map("tops", tops);
        }));
        StubServer.route("api/voiceRoomHot", r -> locked(() -> {
            State.Room room = State.room(r);
            return map("roomId", room.roomId, "hot", room.heat, "onlineNumber", room.online.size());
        }));
        StubServer.route("api/getVoiceRoomMcList", r -> locked(() -> seats(State.room(r))));
        StubServer.route("base/micCtrl/upMic", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            up(room, user.userId, (int) r.number("index", -1));
            return seats(room);
        }));
        StubServer.route("base/micCtrl/fallMic", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            State.Seat seat = room.seatOf(r.string("userId") != null ? r.string("userId") : user.userId);
            if (seat == null) throw new StubServer.Failure(400, "不在麦上");
            if (!user.userId.equals(seat.userId) && room.role(user.userId) < 2) throw new StubServer.Failure(403, "没有权限");
            down(room, seat);
            return "";
        }));
        StubServer.route("base/micCtrl/upperOrCancelMic", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            if (r.number("type", 1) == 2) {
                if (!room.micQueue.remove(user.userId)) throw new StubServer.Failure(400, "未在排麦中");
            } else {
                if (room.seatOf(user.userId) != null) throw new StubServer.Failure(400, "已在麦上");
                if (!room.micQueue.contains(user.userId)) room.micQueue.add(user.userId);
            }
            State.push(room.roomId, 23, map("queue", room.micQueue));
            return String.valueOf(room.micQueue.size());
        }));
        StubServer.route("base/micCtrl/changeMicType", r -> locked(() -> {
            State.Room room = manage(r);
            String target = r.string("userId");
            State.Seat seat = target != null ? room.seatOf(target) : room.seats.stream().filter(x -> x.index == r.number("index", -1)).findFirst().orElse(null);
            if (seat == null) throw new StubServer.Failure(400, "该麦位不可用");
            long status = r.number("mcStatus", 1);
            seat.locked = status == 3;
            seat.muted = status == 2;
            // a user's seat muted (2) or opened (1) is told to the user as vcType 5 or 4, other seat changes as 82
            int vcType = seat.userId == null || status == 3 ? 82 : status == 2 ? 5 : 4;
            State.push(room.roomId, vcType, map("index", seat.index, "targetUid", seat.userId, "mcStatus", status, "custom", map("mics", seats(room))));
            return "";
        }));
        StubServer.route("base/RoomPk/getProgress", r -> locked(() -> {
            State.Room room = State.room(r);
            long left = room.pkEndTime - System.currentTimeMillis();
            return map("status", room.pkEndTime == 0 ? 0 : left > 0 ? 1 : 2, "timestamp", Math.max(0, left), "punish", room.pkPunish);
        }));
        StubServer.route("base/roomMic/upMicList", r -> locked(() -> queue(State.room(r))));
        StubServer.route("api/getAskList", r -> locked(() -> {
            List<Object> queue = queue(State.room(r));
            return r.number("micType", 1) == 2 ? map("askListOne", List.of(), "askListTwo", queue)
                    : map("askListOne", queue, "askListTwo", List.of());
        }));
        StubServer.route("api/upOrDownMic", r -> locked(() -> {
            State.Room room = manage(r);
            String target = r.required("userId");
            if (r.number("type", 1) == 2) {
                State.Seat seat = room.seatOf(target);
                if (seat == null) throw new StubServer.Failure(400, "不在麦上");
                down(room, seat);
            } else {
                room.micQueue.remove(target);
                up(room, target, (int) r.number("index", -1));
            }
            return "";
        }));
        // The other managers in the room, whom a manager can pass the mic to.
        StubServer.route("base/baseRoom/findCanDeliverUsers", r -> locked(() -> {
            State.Room room = manage(r);
            String me = State.user(r).userId;
            List<Object> list = new ArrayList<>();
            for (String id : room.online) {
                State.User user = State.usersById.get(id);
                if (!id.equals(me) && room.role(id) >= 2) list.add(map("userId", id, "userName", user.userName, "icon", user.avatarUrl));
            }
            return map("list", list);
        }));
        // a user's card: who the user is
        StubServer.route("api/voicePersonalInfo", r -> locked(() -> {
            State.user(r);
            State.User target = State.usersById.get(r.required("userId"));
            if (target == null) throw new StubServer.Failure(404, "用户不存在");
            return map("userId", target.userId, "userName", target.userName, "userNumber", target.userId);
        }));
        StubServer.route("api/kickOff", r -> locked(() -> {
            State.Room room = manage(r);
            String target = r.required("userId");
            if (room.role(target) >= 3) throw new StubServer.Failure(403, "不能踢出房主");
            State.Seat seat = room.seatOf(target);
            if (seat != null) down(room, seat);
            room.online.remove(target);
            room.micQueue.remove(target);
            State.push(room.roomId, 9, map("targetUid", target));
            return "";
        }));
        StubServer.route("api/blockRoom", r -> locked(() -> {
            State.Room room = State.room(r);
            if (State.user(r).appRole != 1) throw new StubServer.Failure(403, "没有权限");
            room.online.clear();
            room.seats.forEach(seat -> seat.userId = null);
            State.push(room.roomId, 17, map("roomId", room.roomId));
            State.rooms.remove(room.roomId);
            return map("code", 200, "message", "房间已封禁");
        }));
        StubServer.route("api/shareRoom", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            long type = r.number("type", 1);
            return map("title", (type == 2 ? "相亲房「" : "「") + room.roomName + "」邀你来聊",
                    "url", StubServer.baseUrl() + "share/room?roomId=" + room.roomId + "&type=" + type + "&from=" + user.userId);
        }));
        StubServer.route("api/setRoomRole", r -> locked(() -> {
            State.Room room = owner(r);
            room.roles.put(r.required("userId"), (int) r.number("role", 2));
            return "";
        }));
        StubServer.route("api/removeRoomRole", r -> locked(() -> {
            State.Room room = owner(r);
            if (r.required("userId").equals(room.ownerId)) throw new StubServer.Failure(403, "不能移除房主");
            room.roles.remove(r.required("userId"));
            return "";
        }));
        StubServer.route("api/changeRoomTemplate", r -> locked(() -> {
            State.Room room = manage(r);
            int template = (int) r.number("template", -1);
            if (!TEMPLATES.containsKey(template)) throw new StubServer.Failure(400, "模板不存在");
            room.template = template;
            State.push(room.roomId, 33, map("micrNumber", String.valueOf(room.template)));
            return "";
        }));
        StubServer.route("voice/getRoomPermission", r -> locked(() -> {
            State.User user = State.user(r);
            int role = State.room(r).role(user.userId);
            List<String> permission = new ArrayList<>();
            if (role >= 2) permission.addAll(List.of("ROOM_KICK_USER", "ROOM_LOCK_MIC", "ROOM_BAN_MIC", "ROOM_MIC_USER_UP", "ROOM_MIC_USER_DOWN", "ROOM_SET_MODEL"));
            if (role >= 3) permission.addAll(List.of("ROOM_START_LIVE", "ROOM_END_LIVE", "ROOM_SET_ADMIN", "ROOM_SET_INFO", "ROOM_LOCK"));
            if (user.appRole == 1) permission.add("APP_BAN_ROOM");
            // the app's role codes: 2001 owner, 2002 manager, 0 anyone else in the room
            return map("roomRole", role == 3 ? 2001 : role == 2 ? 2002 : 0, "appRole", user.appRole, "permission", permission);
        }));
        StubServer.route("voice/getRoomModelTypes", r -> locked(() -> {
            State.Room room = State.room(r);
            return room.role(State.user(r).userId) >= 2 ? TEMPLATES.keySet() : List.of();
        }));
        StubServer.route("voice/getRoomTemplate", r -> locked(() -> {
            State.Room room = State.room(r);
            List<Object> templates = new ArrayList<>();
            TEMPLATES.forEach((value, name) -> templates.add(map("value", value, "name", name, "available", true)));
            return map("templates", templates, "currentTemplate", map("value", room.template, "name", TEMPLATES.get(room.template), "available", true));
        }));
        StubServer.route("base/emoticon/tab", r -> List.of(map("type", 1, "icon", "", "selected", true), map("type", 2, "icon", "", "selected", false)));
        StubServer.route("base/emoticon/getListByType", r -> {
            List<Object> list = new ArrayList<>();
            long type = r.number("type", 1);
            for (int i = 1; i <= 8; i++) list.add(map("id", type * 100 + i, "name", "表情" + i, "type", type, "url", "emoji/" + (type * 100 + i)));
            return list;
        });
        StubServer.route("room/getEmoticons", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            long id = r.number("emoticonId", -1);
            if (id < 0) throw new StubServer.Failure(400, "表情不存在");
            State.push(room.roomId, 94, map("fromUid", user.userId, "content", "emoji/" + id));
            return "";
        }));
        StubServer.route("room/findActBanner", r -> locked(() -> {
            State.Room room = State.room(r);
            return List.of(map("roomId", room.roomId, "title", room.roomName + "热度", "hot", room.heat));
        }));
        StubServer.route("base/baseRoom/getMessageTemplate", r -> map("list",
                List.of("欢迎来到房间", "麦序" + r.string("micrNumber") + "号，求上麦", "谢谢礼物")));
        StubServer.route("base/baseRoom/sendTemplateMsg", r -> map("userId", State.user(r).userId));
        StubServer.route("base/baseRoom/sendRoomMsg", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            if (!room.online.contains(user.userId)) throw new StubServer.Failure(400, "请先进入房间");
            State.push(room.roomId, 0, map("fromUid", user.userId, "fromNick", user.userName, "fromIcon", user.avatarUrl, "content", r.required("content")));
            return "";
        }));
        // type 1: the songs the user uploaded, else the library's; url: where the song's file downloads from.
        StubServer.route("base/baseRoom/getBackgroundMusic", r -> locked(() -> {
            String owner = r.number("type", 2) == 1 ? State.user(r).userId : null;
            List<Object> list = new ArrayList<>();
            for (State.Music song : State.music) {
                if (java.util.Objects.equals(owner, song.ownerId)) list.add(map("musicId", song.musicId, "name", song.name,
                        "singer", song.singer, "url", StubServer.baseUrl() + "base/baseRoom/musicFile?musicId=" + song.musicId));
            }
            return map("list", list);
        }));
        StubServer.route("base/baseRoom/musicFile", r -> locked(() -> State.music.get((int) r.number("musicId", 0) - 1).audio));
        StubServer.route("base/baseRoom/red", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            long amount = r.number("amount", 0), count = r.number("count", 0);
            if (amount <= 0 || count <= 0 || count > amount) throw new StubServer.Failure(400, "红包金额或个数有误");
            if (user.balance < amount) throw new StubServer.Failure(1500, "余额不足，请先充值");
            user.balance -= amount;
            List<Long> shares = new ArrayList<>();
            for (long i = 0; i < count; i++) shares.add(amount / count + (i < amount % count ? 1 : 0));
            String packetId = room.roomId + "-" + (packets.size() + 1);
            packets.put(packetId, shares);
            State.push(room.roomId, 60, map("packetId", packetId, "userId", user.userId, "count", count));
            return packetId;
        }));
        StubServer.route("intf/redEnvelope/packetRainInfo", r -> locked(() -> {
            String prefix = State.room(r).roomId + "-";
            long left = packets.entrySet().stream().filter(e -> e.getKey().startsWith(prefix)).mapToLong(e -> e.getValue().size()).sum();
            return map("roomId", r.string("roomId"), "remainCount", left);
        }));
        StubServer.Handler rob = r -> locked(() -> {
            State.User user = State.user(r);
            List<Long> shares = packets.get(r.required("packetId"));
            if (shares == null || shares.isEmpty()) throw new StubServer.Failure(400, "红包已抢完");
            long got = shares.remove(0);
            user.balance += got;
            State.push(r.required("packetId").split("-")[0], 61, map("fromUid", user.userId, "fromNick", user.userName, "amount", got));
            return map("packetId", r.string("packetId"), "amount", got, "remainCount", shares.size());
        });
        StubServer.route("api/robRedPacket", rob);
        StubServer.route("intf/redEnvelope/robPacket", rob);
        StubServer.route("room/getMyRanking", r -> locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            long type = r.number("type", 1);
            Map<String, Long> totals = new java.util.LinkedHashMap<>(type == 2 ? room.charm : room.contribution);
            if (type == 3) totals.keySet().retainAll(room.online);
            List<Object> list = new ArrayList<>();
            List<String> order = new ArrayList<>();
            totals.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(e -> {
                order.add(e.getKey());
                list.add(map("userId", e.getKey(), "userName", State.usersById.get(e.getKey()).userName, "count", e.getValue()));
            });
            int place = order.indexOf(user.userId) + 1;
            return map("list", list, "self", map("count", totals.getOrDefault(user.userId, 0L), "desc", place > 0 ? String.valueOf(place) : "-",
                    "userName", user.userName, "icon", user.avatarUrl, "isVipValue", 0));
        }));
    }

    static Object locked(Callable<Object> body) throws Exception {
        synchronized (State.LOCK) {
            return body.call();
        }
    }

    private static State.Room manage(StubServer.Request r) {
        State.Room room = State.room(r);
        if (room.role(State.user(r).userId) < 2) throw new StubServer.Failure(403, "没有权限");
        return room;
    }

    private static State.Room owner(StubServer.Request r) {
        State.Room room = State.room(r);
        if (room.role(State.user(r).userId) < 3) throw new StubServer.Failure(403, "没有权限");
        return room;
    }

    static Map<String, Object> roomInfo(State.Room room) {
        return map("roomId", room.roomId, "roomName", room.roomName, "roomNumber", room.roomId, "roomNotice", room.notice,
                "userId", room.ownerId, "micrNumber", room.template, "onlineNumber", room.online.size(), "hot", room.heat,
                "privateRoom", room.password.isEmpty() ? 0 : 1, "liveStatus", room.online.isEmpty() ? "1" : "2", "newRoom", true, "upMicType", room.upMicType,
                "roomStatus", room.roomStatus);
    }

    private static void up(State.Room room, String userId, int index) {
        if (room.seatOf(userId) != null) throw new StubServer.Failure(400, "已在麦上");
        State.Seat seat = null;
        for (State.Seat s : room.seats) {
            if (s.userId == null && !s.locked && (index < 0 || s.index == index)) {
                seat = s;
                break;
            }
        }
        if (seat == null) throw new StubServer.Failure(400, index < 0 ? "麦位已满" : "该麦位不可用");
        seat.userId = userId;
        room.micQueue.remove(userId);
        State.push(room.roomId, 4, map("index", seat.index, "targetUid", userId, "custom", map("mics", seats(room))));
    }

    private static void down(State.Room room, State.Seat seat) {
        String userId = seat.userId;
        seat.userId = null;
        State.push(room.roomId, 5, map("index", seat.index, "targetUid", userId, "custom", map("mics", seats(room))));
    }

    static List<Object> seats(State.Room room) {
        List<Object> seats = new ArrayList<>();
        for (State.Seat seat : room.seats) {
            Map<String, Object> item = map("roomId", room.roomId, "index", seat.index, "mcStatus", seat.locked ? 3 : seat.muted ? 2 : 1);
            State.User user = seat.userId == null ? null : State.usersById.get(seat.userId);
            if (user != null) {
                item.put("userId", user.userId);
                item.put("userName", user.userName);
                item.put("iconUrl", user.avatarUrl);
                item.put("gender", user.gender);
                item.put("charmValue", room.charm.getOrDefault(user.userId, 0L));
            }
            seats.add(item);
        }
        return seats;
    }

    private static List<Object> queue(State.Room room) {
        List<Object> queue = new ArrayList<>();
        for (String id : room.micQueue) {
            State.User user = State.usersById.get(id);
            queue.add(map("uid", Long.parseLong(id), "userName", user.userName, "icon", user.avatarUrl,
                    "gender", Integer.parseInt(user.gender), "charmValue", room.charm.getOrDefault(id, 0L)));
        }
        return queue;
    }
}
