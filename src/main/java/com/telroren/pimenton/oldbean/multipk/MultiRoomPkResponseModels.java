/*
 * Plain data holders for multi-room PK responses, each a public static nested class with public
 * fields and no behavior. A Snapshot ties a Task, its Round and the caller's Session together.
 * Task and Round each carry a Config, which nests AudioCapacity, Heartbeat, ExchangeSnapshot and a
 * list of Tier entries. Round also holds Room entries, a Result and Funds with Beneficiary shares,
 * while Recovery and InviteCandidates wrap lists of these types with a serverNow value.
 */
package com.telroren.pimenton.oldbean.multipk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MultiRoomPkResponseModels {
    /**
     * The private constructor keeps the outer class a namespace only; the nested classes are
     * static, so they hold no reference to it and serialize on their own.
     */
    private MultiRoomPkResponseModels() {
    }

    public static class AudioCapacity implements Serializable {
        /**
         * List fields start as empty ArrayList instances, so a freshly constructed object exposes
         * an empty list rather than null.
         */
        public List<Integer> allowedRoomCounts = new ArrayList<>();
        public Integer maxPlayableStreams;
        public Boolean verified;
        public Long verifiedAt;
    }

    public static class Config implements Serializable {
        /**
         * Config uses boxed types throughout, so each setting can be null, whereas primitive
         * fields elsewhere read 0 or false when never assigned.
         */
        public Boolean enabled;
        public Integer beansPerFiat;
        public Long incomeRawPerFiat;
        /**
         * Kept as a String, so callers parse it themselves; the same holds for the point and raw
         * amount fields below.
         */
        public String giftPointFactor;
        public Long inviteTimeoutSec;
        public Long confirmTimeoutSec;
        public AudioCapacity audioCapacity;
        public List<Integer> roomCountPresets = new ArrayList<>();
        public List<Long> durationPresetsSec = new ArrayList<>();
        public Long overtimeDurationSec;
        public Integer maxOvertimes;
        public String tiePolicy;
        public Heartbeat heartbeat;
        public ExchangeSnapshot exchangeSnapshot;
        public List<Tier> platformTiers = new ArrayList<>();
        public Long version;
    }

    public static class Tier implements Serializable {
        public String minPoints;
        public String maxPoints;
        public Integer platformRateBps;
    }

    public static class Funds implements Serializable {
        public String direction;
        public String grossRaw;
        public String platformRaw;
        public String distributableRaw;
        /**
         * Unlike the string amounts beside it, incomeScale is a primitive int and reads 0 when
         * unset.
         */
        public int incomeScale;
        public String status;
        public List<Beneficiary> beneficiaries = new ArrayList<>();
        /**
         * A single Tier, separate from the platformTiers list in Config.
         */
        public Tier tierSnapshot;
        public String refundCompletedRaw, refundTotalRaw;
    }

    public static class Beneficiary implements Serializable {
        public String roomId, ownerId, amountRaw;
    }

    public static class Stream implements Serializable {
        public String streamId, roomId, publisherUserId;
        public boolean canPlay;
        public long streamEpoch;
    }

    public static class Streams implements Serializable {
        public long audioVersion;
        public String roundId;
        public List<Stream> streams = new ArrayList<>();
    }

    public static class HeartbeatReply implements Serializable {
        public String sessionStatus;
        public long serverNow, generation;
        /**
         * Boxed so either deadline can be null, while serverNow and generation are primitives.
         */
        public Long waitingExpiresAt, graceDeadlineAt;
    }

    public static class ExchangeSnapshot implements Serializable {
        public Integer beansPerFiat;
        public String beansPerFiatSource;
        public Long incomeRawPerFiat;
        public String incomeRawPerFiatSource;
    }

    public static class Snapshot implements Serializable {
        /**
         * revision and serverNow are primitives, but task, round and mySession are references that
         * can each be null.
         */
        public long revision, serverNow;
        public List<String> allowedActions = new ArrayList<>();
        public Task task;
        public Round round;
        public Session mySession;
    }

    public static class Task implements Serializable {
        public String taskId, roomId, ownerId, status;
        public long stateVersion, deadlineAt, createdAt;
        public String roundId;
        public String mode, reason;
        public int roomCount;
        public long durationSec;
        public Config config;
        public List<TaskRoom> rooms = new ArrayList<>();
    }

    public static class TaskRoom implements Serializable {
        public String roomId, ownerId, status, roomName, coverUrl;
        public long deadlineAt;
    }

    public static class Round implements Serializable {
        public String taskId, roundId, phase, fundsStatus, fundsDirection;
        public int overtimeIndex;
        public long revision, stateVersion, scoreVersion, audioVersion, deadlineAt, startedAt;
        /**
         * Round carries both a configVersion and a full Config, and the Config has its own version
         * field as well.
         */
        public Long configVersion;
        public Config config;
        public List<Room> rooms = new ArrayList<>();
        public Result result;
        public Funds funds;
        public String totalPoints;
    }

    public static class Room implements Serializable {
        public String roomId, roomName, coverUrl;
        public String beneficiaryOwnerId, points, presence, eligibility, exitReason;
        /**
         * Boxed so both timestamps can be null; points is a String like the other amounts.
         */
        public Long lostAt, graceDeadlineAt;
    }

    public static class Result implements Serializable {
        public String type;
        public List<String> winnerRoomIds = new ArrayList<>();
        public String reason;
        public long decidedAt;
    }

    public static class Session implements Serializable {
        public String sessionId, taskId, roomId, roundId;
        public Long waitingExpiresAt;
        public long generation;
        /**
         * Reuses the Heartbeat type that Config also holds, so session and config heartbeat
         * settings share one shape.
         */
        public Heartbeat heartbeatConfig;
    }

    public static class Heartbeat implements Serializable {
        /**
         * All four intervals are boxed Longs and can each be null.
         */
        public Long intervalSec;
        public Long waitingTtlSec;
        public Long reconnectGraceSec;
        public Long lossAfterSec;
    }

    public static class Recovery implements Serializable {
        public long serverNow;
        public List<Task> ownerTasks = new ArrayList<>();
        public List<Round> ownerRounds = new ArrayList<>();
        /**
         * A full Snapshot nested in the recovery reply, alongside the owner's task and round
         * lists.
         */
        public Snapshot lastRoomHintResult;
    }

    public static class InviteCandidates implements Serializable {
        public long serverNow;
        /**
         * hasMore and pageIndex are primitives, so they read false and 0 when unset.
         */
        public boolean hasMore;
        public int pageIndex;
        public List<InviteCandidate> items = new ArrayList<>();
    }

    public static class InviteCandidate implements Serializable {
        public String roomId, roomName, userId, userName, avatarUrl, coverUrl;
        public String userNiceId, userNumber;
        public int liveStatus;
        public boolean selectable;
        public String unavailableReason;
    }
}
