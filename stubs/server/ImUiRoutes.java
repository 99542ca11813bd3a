package server;

import static server.State.map;

import java.util.ArrayList;

/**
 * Stand-in routes (not the real server) of the private chat's settings: pinned chats, the blacklist, remarks and
 * reports of the signed-in user, each about another user who must exist.
 */
final class ImUiRoutes {
    private ImUiRoutes() {
    }

    private static String other(StubServer.Request r) {
        String userId = r.required("userId");
        if (!State.usersById.containsKey(userId)) throw new StubServer.Failure(404, "用户不存在");
        return userId;
    }

    static void register() {
        StubServer.route("intf/chatList/topOrCancel", r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            String userId = other(r);
            if (r.number("top", 0) == 1) user.topChats.add(userId); else user.topChats.remove(userId);
            return String.valueOf(user.topChats.contains(userId));
        }));
        StubServer.route("intf/chatList/list", r -> RoomRoutes.locked(() -> map("topUserIds", new ArrayList<>(State.user(r).topChats))));
        StubServer.route("intf/userBlock/add", r -> RoomRoutes.locked(() -> {
            String userId = other(r);
            State.user(r).blacklist.add(userId);
            return map("userId", userId);
        }));
        StubServer.route("intf/userBlock/del", r -> RoomRoutes.locked(() -> String.valueOf(State.user(r).blacklist.remove(other(r)))));
        StubServer.route("intf/userCtrl/modifyUserRemark", r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            user.remarks.put(other(r), r.required("remark"));
            return user.remarks.get(r.string("userId"));
        }));
        StubServer.route("base/roomapi/report/commit", r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            user.reports.add(map("userId", other(r), "content", r.required("content")));
            return "";
        }));
    }
}
