package server;

import static server.State.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in routes (not the real server) of the account: the config (with the H5 base URL, this
 * server unless set), SMS codes and login (a new phone number gets a new user), the user's info,
 * settings, follows, nice IDs, the all-rooms ranking and system messages. The code a phone was sent is in
 * State.smsCodes, as the phone would show it.
 */
final class UserRoutes {
    private static final Random random = new Random();

    private UserRoutes() {
    }

    static void register() {
        StubServer.route("config/queryConfig", r -> RoomRoutes.locked(() -> {
            Map<String, Object> config = new java.util.LinkedHashMap<>(State.config);
            if (String.valueOf(config.get("h5BaseUrl")).isEmpty()) config.put("h5BaseUrl", StubServer.baseUrl());
            return config;
        }));
        StubServer.route("room/sendCode", r -> RoomRoutes.locked(() -> {
            State.smsCodes.put(r.required("phone"), String.format("%04d", random.nextInt(10000)));
            return map();
        }));
        StubServer.route("intf/userMgr/login", r -> RoomRoutes.locked(() -> {
            String phone = r.required("phone");
            // The password login: the user of the phone, by the password they hold.
            if (r.params.containsKey("password")) {
                State.User user = State.usersById.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
                if (user == null || user.password.isEmpty() || !user.password.equals(r.string("password"))) {
                    throw new StubServer.Failure(400, "账号或密码错误");
                }
                return user.login();
            }
            String code = State.smsCodes.get(phone);
            if (code == null || !code.equals(r.string("code"))) throw new StubServer.Failure(400, "验证码错误");
            State.smsCodes.remove(phone);
            State.User user = State.usersById.values().stream().filter(u -> u.phone.equals(phone)).findFirst()
                    .orElseGet(() -> State.newUser(phone));
            return user.login();
        }));
        StubServer.route("intf/follow/follow", r -> RoomRoutes.locked(() -> {
            State.user(r).follows.add(r.required("userId"));
            return map();
        }));
        // Unfollow; a user's profile by id, with whether the signed-in viewer follows them and the guild whose tag
        // shows on their chat lines.
        StubServer.route("intf/follow/unFollow", r -> RoomRoutes.locked(() -> {
            State.user(r).follows.remove(r.required("userId"));
            return map();
        }));
        StubServer.route("intf/userCtrl/getInfoByUesrId", r -> RoomRoutes.locked(() -> {
            State.User user = State.usersById.get(r.required("userId"));
            if (user == null) throw new StubServer.Failure(404, "用户不存在");
            State.User viewer = State.usersByToken.get(r.headers.getOrDefault("token", ""));
            long fans = State.usersById.values().stream().filter(u -> u.follows.contains(user.userId)).count();
            Object niceId = user.niceIds.stream().filter(n -> (int) n.get("target") == 0 && (int) n.get("wear") == 1)
                    .map(n -> n.get("niceId")).findFirst().orElse(0);
            return map("userId", user.userId, "userName", user.userName, "userNumber", user.userId, "niceId", niceId,
                    "avatarUrl", user.avatarUrl, "gender", user.gender, "age", user.age, "city", user.city, "desc", user.desc,
                    "followCount", user.follows.size(), "fansCount", fans, "followed", viewer != null && viewer.follows.contains(user.userId),
                    "existClan", user.clanName != null, "clanName", user.clanName, "clanCoverUrl", user.clanCoverUrl, "guildBubble", user.clanName != null);
        }));
        StubServer.Handler info = r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            return map("user", map("userId", user.userId, "userName", user.userName, "nickName", user.userName, "avatarUrl",
                    user.avatarUrl, "userNumber", user.userId, "gender", user.gender, "phone", user.phone));
        });
        StubServer.route("intf/userCtrl/getInfo", info);
        StubServer.route("intf/userCtrl/myInfo", info);
        // Another user's info by id, with the guild whose tag shows on the user's chat lines.
        StubServer.route("userSettings/loadSettings", r -> RoomRoutes.locked(() -> {
            Map<String, Object> settings = map("enterRoomNotify", true, "enterRoomStealth", false, "notify", true,
                    "orderRoomNotify", true, "disturb", false, "hasDisturb", false, "disturbNum", 2);
            settings.putAll(State.user(r).settings);
            return settings;
        }));
        StubServer.route("api/niceId/listPersonalItems", r -> niceIds(State.user(r), 0));
        StubServer.route("api/niceId/listRoomItems", r -> niceIds(State.user(r), 1));
        StubServer.route("api/niceId/ownedRoomList", r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            List<Object> rooms = new ArrayList<>();
            for (State.Room room : State.rooms.values()) {
                if (room.ownerId.equals(user.userId)) {
                    rooms.add(map("roomId", Integer.parseInt(room.roomId), "roomName", room.roomName, "roomNumber", room.roomId,
                            "liveStatus", room.online.isEmpty() ? 1 : 2));
                }
            }
            return rooms;
        }));
        for (String action : new String[]{"wear", "unwear", "roomWear", "roomUnwear"}) {
            StubServer.route("api/niceId/" + action, r -> RoomRoutes.locked(() -> {
                State.User user = State.user(r);
                Map<String, Object> item = user.niceIds.stream().filter(n -> String.valueOf(n.get("recordId")).equals(r.string("recordId")))
                        .findFirst().orElseThrow(() -> new StubServer.Failure(404, "靓号不存在"));
                boolean wear = !action.toLowerCase().contains("unwear");
                if (wear) {
                    for (Map<String, Object> other : user.niceIds) {
                        if (other.get("target").equals(item.get("target"))) other.put("wear", 0);
                    }
                }
                item.put("wear", wear ? 1 : 0);
                return true;
            }));
        }
        StubServer.Handler messages = r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            return map("cTime", System.currentTimeMillis(), "message", new ArrayList<>(user.systemMessages));
        });
        StubServer.route("systemMsg/getSystemHistory", messages);
        StubServer.route("room/getSystemNotice", messages);
        StubServer.route("base/roomRank/leaderBoardRule", r -> map("rule", String.valueOf(State.config.getOrDefault("leaderBoardRule", "按送出礼物的价值排名"))));
    }

    private static Object niceIds(State.User user, int target) throws Exception {
        return RoomRoutes.locked(() -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> item : user.niceIds) if ((int) item.get("target") == target) list.add(item);
            return list;
        });
    }
}
