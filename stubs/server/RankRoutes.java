/*
 * Serves the ranking routes from the in-memory State under RoomRoutes.locked. Online users are
 * ordered by contribution, with page and size raised to at least 1. For one board name the
 * discover board sums each room's contribution per room. For another it sums charm per user across
 * every room, and for any other name it sums contribution per user. Totals at or below zero are
 * then dropped, as are users whose leaderBoardHidden setting is true. The caller's place is
 * 1-based, or "-" when absent.
 */
package server;

import static server.State.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in routes (not the real server) of the rankings: a room's online users by their contribution, the ranking
 * permission, the leaderboards (rooms, givers and receivers over all rooms; the stand-in keeps no dates, so a week
 * and a month page both rank all that was sent), the user's choice to stay off them, and the ladder's gifts.
 */
final class RankRoutes {
    private RankRoutes() {
    }

    static void register() {
        StubServer.route("room/listOnlineUsers", r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            State.Room room = State.room(r);
            long page = Math.max(1, r.number("pageNumber", 1)), size = Math.max(1, r.number("pageSize", 20));
            List<String> online = new ArrayList<>(room.online);
            online.sort((a, b) -> Long.compare(room.contribution.getOrDefault(b, 0L), room.contribution.getOrDefault(a, 0L)));
            List<Object> users = new ArrayList<>();
            online.stream().skip((page - 1) * size).limit(size).forEach(id -> users.add(onlineUser(room, State.usersById.get(id))));
            return map("onlineUsers", users, "self", onlineUser(room, user), "onlineSize", online.size());
        }));
        StubServer.route("base/roomRank/getListRankPermission", r -> map("rankPermission", State.config.getOrDefault("rankListVisible", true)));
        StubServer.route("room/getDiscoverRankList", r -> RoomRoutes.locked(() -> {
            State.User user = State.user(r);
            String board = r.required("rankType");
            Map<String, Long> totals = new LinkedHashMap<>();
            Map<String, String> names = new LinkedHashMap<>();
            for (State.Room room : State.rooms.values()) {
                if ("房间榜".equals(board)) {
                    totals.put(room.roomId, room.contribution.values().stream().mapToLong(Long::longValue).sum());
                    names.put(room.roomId, room.roomName);
                } else {
                    ("魅力榜".equals(board) ? room.charm : room.contribution).forEach((id, v) -> totals.merge(id, v, Long::sum));
                }
            }
            totals.values().removeIf(v -> v <= 0);
            totals.keySet().removeIf(id -> {
                State.User ranked = State.usersById.get(id);
                return ranked != null && Boolean.TRUE.equals(ranked.settings.get("leaderBoardHidden"));
            });
            List<Object> list = new ArrayList<>();
            List<String> order = new ArrayList<>();
            totals.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(e -> {
                order.add(e.getKey());
                boolean room = names.containsKey(e.getKey());
                list.add(map("userId", room ? "" : e.getKey(), "roomId", room ? e.getKey() : "",
                        "userName", room ? names.get(e.getKey()) : State.usersById.get(e.getKey()).userName, "count", e.getValue()));
            });
            int place = order.indexOf(user.userId) + 1;
            return map("list", list, "self", map("desc", place > 0 ? String.valueOf(place) : "-", "count", totals.getOrDefault(user.userId, 0L)));
        }));
        StubServer.route("intf/userCtrl/myInfoLeaderBoardState", r -> RoomRoutes.locked(() ->
                map("hidden", Boolean.TRUE.equals(State.user(r).settings.get("leaderBoardHidden")))));
        StubServer.route("intf/userCtrl/changeLeaderBoardState", r -> RoomRoutes.locked(() -> {
            State.user(r).settings.put("leaderBoardHidden", Boolean.parseBoolean(r.required("hidden")));
            return "";
        }));
        StubServer.route("room/listRankCharts", r -> RoomRoutes.locked(() -> {
            List<Object> gifts = new ArrayList<>();
            for (State.Gift gift : State.gifts.values()) if (gift.giftType == 1) gifts.add(map("giftId", gift.giftId, "giftName", gift.giftName));
            return map("list", gifts);
        }));
    }

    private static Map<String, Object> onlineUser(State.Room room, State.User user) {
        return map("user", map("userId", user.userId, "userName", user.userName, "avatarUrl", user.avatarUrl),
                "contribute", room.contribution.getOrDefault(user.userId, 0L), "level", map());
    }
}
