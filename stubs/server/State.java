package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app server's data (not the real one): users and their sessions, balances and
 * settings; rooms with their seats, roles, heat, template and contribution ranking; the gift
 * catalogue; the config. Routes read and change it under its lock, so a write shows in later reads.
 */
public final class State {
    /** Where the server would push a room message (vcType and JSON data) into the room's IM group. */
    public interface RoomPush {
        void push(String roomId, int vcType, Object data);
    }

    /** Set by StubServer.start to send into the IM stand-in's room group; null sends nowhere. */
    public static volatile RoomPush roomPush;

    public static final Object LOCK = new Object();
    private static final AtomicLong ids = new AtomicLong(100000);

    public static final class User {
        public final String userId = String.valueOf(ids.incrementAndGet());
        public final String token = "t" + java.util.UUID.randomUUID();
        public String phone = "";
        public String userName = "用户" + userId;
        public String avatarUrl = "";
        public String gender = "1";
        /** The password login's password; empty: the user has none. */
        public String password = "";
        public int age;
        public String city = "";
        public String desc = "";
        public double balance = 100000;
        /** "0": not verified by real name (a new user), "1": verified. */
        public String realNameStatus = "0";
        /** The app role: 1 official (may block rooms), 3 a normal user. */
        public int appRole = 3;
        public final Map<String, Object> settings = new LinkedHashMap<>();
        public final Map<Integer, Integer> backpack = new LinkedHashMap<>();
        public final List<Map<String, Object>> niceIds = new ArrayList<>();
        public final List<Map<String, Object>> systemMessages = new ArrayList<>();
        public final Map<String, String> dresses = new LinkedHashMap<>();
        public final java.util.Set<String> topChats = new java.util.LinkedHashSet<>();
        public final java.util.Set<String> blacklist = new java.util.LinkedHashSet<>();
        public final java.util.Set<String> follows = new java.util.LinkedHashSet<>();
        public final Map<String, String> remarks = new LinkedHashMap<>();
        public final List<Map<String, Object>> reports = new ArrayList<>();
        public final List<Map<String, Object>> orders = new ArrayList<>();
        /** Progress on the DIY theme "t1": the level-1 gifts sent; level 2 opens at DIY_LEVEL_MAX. */
        public int diyProgress;
        /** The guild (公会) the user is in and its cover; null when in none. */
        public String clanName, clanCoverUrl;

        /** The login reply's fields. */
        public Map<String, Object> login() {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("userId", userId);
            data.put("token", token);
            data.put("userName", userName);
            data.put("avatarUrl", avatarUrl);
            data.put("phone", phone);
            data.put("userNumber", userId);
            data.put("gender", gender);
            data.put("roomRealType", rooms.values().stream().anyMatch(r -> r.ownerId.equals(userId)) ? 1 : 0);
            return data;
        }
    }

    public static final class Seat {
        public final int index;
        public String userId;
        public boolean locked;
        public boolean muted;

        Seat(int index) {
            this.index = index;
        }
    }

    public static final class Room {
        public final String roomId;
        public final String ownerId;
        public String roomName;
        public String notice = "";
        public int template;
        /** The room type the home lists file it under (HomeRoutes.TYPES). */
        public String typeId = "friend";
        public long heat;
        public boolean locked;
        public String password = "";
        /** 1: users queue for seats, 2: seats are free to take. */
        public int upMicType = 1;
        /** "2": frozen, no one may enter. */
        public String roomStatus = "1";
        /** A 1v1 PK's end (0: none) and its punishment: the match runs until the end, then the punishment. */
        public long pkEndTime;
        public String pkPunish = "";
        public final List<Seat> seats = new ArrayList<>();
        public final Map<String, Integer> roles = new LinkedHashMap<>();
        public final Map<String, Long> contribution = new LinkedHashMap<>();
        public final Map<String, Long> charm = new LinkedHashMap<>();
        public final List<String> online = new ArrayList<>();
        public final List<String> micQueue = new ArrayList<>();
        public final java.util.Set<String> followers = new java.util.LinkedHashSet<>();
        /** The last heartbeat (ms) of each user in the room. */
        public final Map<String, Long> heartbeats = new LinkedHashMap<>();
        /** The titles (冠名) title gifts gave, by receiver. */
        public final Map<String, String> titles = new LinkedHashMap<>();

        Room(String roomId, String ownerId, String roomName, int template, int seatCount) {
            this.roomId = roomId;
            this.ownerId = ownerId;
            this.roomName = roomName;
            this.template = template;
            for (int i = 0; i < seatCount; i++) seats.add(new Seat(i));
            roles.put(ownerId, 3);
        }

        public Seat seatOf(String userId) {
            for (Seat seat : seats) if (userId.equals(seat.userId)) return seat;
            return null;
        }

        /** 3 owner, 2 manager, 1 guest on a seat, 0 audience. */
        public int role(String userId) {
            Integer role = roles.get(userId);
            if (role != null) return role;
            return seatOf(userId) != null ? 1 : 0;
        }
    }

    /** A song for a room's background music: the library's (no owner) or one a user uploaded; audio is its file. */
    public static final class Music {
        public final int musicId;
        public final String name;
        public final String singer;
        public final String ownerId;
        public final byte[] audio;

        Music(int musicId, String name, String singer, String ownerId) {
            this.musicId = musicId;
            this.name = name;
            this.singer = singer;
            this.ownerId = ownerId;
            this.audio = (name + " - " + singer).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    public static final List<Music> music = new ArrayList<>();

    public static Music addMusic(String name, String singer, String ownerId) {
        Music song = new Music(music.size() + 1, name, singer, ownerId);
        music.add(song);
        return song;
    }

    public static final int DIY_LEVEL_MAX = 100;

    /** A gift of the catalogue; tab 1 gifts, 3 backpack, 0 in no tab (a DIY level above the first). */
    public static final class Gift {
        public final int giftId;
        public final String giftName;
        public final double gugudou;
        public final int giftType;
        /** A title (冠名) gift: the sender names the receiver. */
        public boolean title;
        /** The DIY theme and level of a DIY gift. */
        public String diyTheme;
        public int diyLevel;

        Gift(int giftId, String giftName, double gugudou, int giftType) {
            this.giftId = giftId;
            this.giftName = giftName;
            this.gugudou = gugudou;
            this.giftType = giftType;
        }
    }

    public static final Map<String, User> usersByToken = new LinkedHashMap<>();
    public static final Map<String, User> usersById = new LinkedHashMap<>();
    public static final Map<String, String> smsCodes = new LinkedHashMap<>();
    public static final Map<String, Room> rooms = new LinkedHashMap<>();
    public static final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    public static final Map<String, Object> config = new LinkedHashMap<>();
    /** The running gift combos ("userId-n") and the sends each counted. */
    public static final Map<String, Integer> combos = new LinkedHashMap<>();

    static {
        for (Object[] g : new Object[][]{{1, "玫瑰", 1d, 1}, {2, "棒棒糖", 10d, 1}, {3, "跑车", 520d, 1}, {4, "城堡", 1314d, 1},
                {5, "小心心", 1d, 3}, {6, "冠名花环", 100d, 1}, {7, "DIY花束", 10d, 1}, {8, "DIY花园", 50d, 0}}) {
            gifts.put((Integer) g[0], new Gift((Integer) g[0], (String) g[1], (Double) g[2], (Integer) g[3]));
        }
        gifts.get(6).title = true;
        gifts.get(7).diyTheme = "t1";
        gifts.get(7).diyLevel = 1;
        gifts.get(8).diyTheme = "t1";
        gifts.get(8).diyLevel = 2;
        User host = newUser("13800000000");
        host.userName = "房主";
        host.password = "123456";
        host.age = 24;
        host.city = "上海";
        host.desc = "欢迎来派对";
        addRoom("1001", host.userId, "语音派对", 1, 9);
        addRoom("1002", host.userId, "拍拍相亲", 19, 9).typeId = "couple";
        addMusic("晚风", "未知", null);
        addMusic("星河", "未知", null);
        config.put("h5BaseUrl", "");
        config.put("animMp4Play", true);
        config.put("rankListVisible", true);
        config.put("lazyLoadWebPanel", false);
    }

    private State() {
    }

    public static User newUser(String phone) {
        User user = new User();
        user.phone = phone;
        user.backpack.put(5, 10);
        user.niceIds.add(map("recordId", 1L, "niceId", 8888L, "target", 0, "wear", 0, "days", -1));
        user.niceIds.add(map("recordId", 2L, "niceId", 6666L, "target", 1, "wear", 0, "days", 30, "expireAt", "2030-01-01T00:00:00.000"));
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
        user.systemMessages.add(map("id", user.userId + "-1", "msg", "{\"chattype\":3,\"nickname\":\"系统通知\",\"content\":\"欢迎来到派对\"}",
                "createTime", now, "msgTime", now));
        usersByToken.put(user.token, user);
        usersById.put(user.userId, user);
        return user;
    }

    public static Room addRoom(String roomId, String ownerId, String name, int template, int seats) {
        Room room = new Room(roomId, ownerId, name, template, seats);
        rooms.put(roomId, room);
        return room;
    }

    /** The signed-in user of the request (its "token" header); 401 without one. */
    public static User user(StubServer.Request request) {
        User user = usersByToken.get(request.headers.getOrDefault("token", ""));
        if (user == null) throw new StubServer.Failure(401, "请先登录");
        return user;
    }

    public static Room room(StubServer.Request request) {
        Room room = rooms.get(request.required("roomId"));
        if (room == null) throw new StubServer.Failure(404, "房间不存在");
        return room;
    }

    public static void push(String roomId, int vcType, Object data) {
        RoomPush target = roomPush;
        if (target != null) target.push(roomId, vcType, data);
    }

    /** A JSON-like object of the given keys and values. */
    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }
}
