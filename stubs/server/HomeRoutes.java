package server;

import static server.State.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in routes (not the real server) of the home tab: the room types, the category tabs (every
 * room under "hot", then one tab a type) and the rooms of a type or tab a page at a time, by heat
 * or, with column "new", newest first; the app's start data.
 */
final class HomeRoutes {
    static final Map<String, String> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("friend", "交友");
        TYPES.put("bar", "酒吧");
        TYPES.put("ktv", "KTV");
        TYPES.put("couple", "相亲");
    }

    private HomeRoutes() {
    }

    static void register() {
        StubServer.route("home/getLiveTabs", r -> {
            List<Object> types = new ArrayList<>();
            TYPES.forEach((id, name) -> types.add(map("typeId", id, "name", name, "icon", "")));
            return map("list", types);
        });
        StubServer.route("home/getChatRoomTab", r -> {
            List<Object> tabs = new ArrayList<>();
            tabs.add(map("tagId", "hot", "tagName", "热门", "column", "heat"));
            TYPES.forEach((id, name) -> tabs.add(map("tagId", id, "tagName", name, "column", "heat")));
            return tabs;
        });
        StubServer.route("home/getRankList", r -> RoomRoutes.locked(() -> {
            if (!"ROOM_TAG".equals(r.string("page"))) throw new StubServer.Failure(400, "unknown page " + r.string("page"));
            String typeId = r.required("typeId");
            long pageNumber = Math.max(1, r.number("pageNumber", 1));
            long pageSize = Math.max(1, r.number("pageSize", 20));
            List<State.Room> rooms = new ArrayList<>(State.rooms.values());
            rooms.removeIf(room -> !"hot".equals(typeId) && !room.typeId.equals(typeId));
            if ("new".equals(r.string("column"))) {
                Collections.reverse(rooms);
            } else {
                rooms.sort(Comparator.comparingLong((State.Room room) -> room.heat).reversed());
            }
            List<Object> result = new ArrayList<>();
            rooms.stream().skip((pageNumber - 1) * pageSize).limit(pageSize).forEach(room -> result.add(room(room)));
            return map("roomInfos", map("result", result), "banners", List.of(), "sort", 5);
        }));
        StubServer.route("api/getAppInit", r -> map("popUrl", String.valueOf(State.config.getOrDefault("homePopUrl", ""))));
    }

    private static Map<String, Object> room(State.Room room) {
        State.User owner = State.usersById.get(room.ownerId);
        return map("roomId", room.roomId, "roomName", room.roomName, "coverUrl", "", "heat", room.heat,
                "hostName", owner == null ? "" : owner.userName, "locked", room.locked,
                "roomTypeName", TYPES.getOrDefault(room.typeId, ""), "templateId", room.template);
    }
}
