/*
 * Tracks, for the current room, at most one active ticket (a panel load or a template submission)
 * and one visible-panel ticket, each paired with an optional release callback. Each begin or bind
 * call first moves to the requested room and drops the active ticket if the room changed. It then
 * either hands out a fresh Owner stamped with an incremented generation or reports BUSY or
 * DUPLICATE. Callers pass that Owner back to attachRelease, cancel, complete or the query methods,
 * and a reference comparison with the stored owner decides whether the caller still holds the
 * ticket. State changes happen under the instance monitor, and displaced release callbacks are
 * collected and run after the synchronized block ends.
 */
package com.telroren.pimenton.channel.api;

import java.util.Objects;

/**
 * Owns the ticket lifecycle for template-panel side effects; release callbacks run outside the lock.
 */
public final class RoomTemplateOperationCoordinator {
    public enum Operation {
        PANEL_LOADING,
        PANEL_VISIBLE,
        SUBMISSION_LOADING
    }

    public enum StartStatus {
        STARTED,
        BUSY,
        DUPLICATE
    }

    /**
     * Owners are compared by reference everywhere in the coordinator, so two Owners with equal
     * fields are still different tickets; pendingTemplate is set only for SUBMISSION_LOADING
     * owners.
     */
    public static final class Owner {
        private final String roomId;
        private final long generation;
        private final Operation operation;
        private final Integer pendingTemplate;

        private Owner(String roomId, long generation, Operation operation, Integer pendingTemplate) {
            this.roomId = roomId;
            this.generation = generation;
            this.operation = operation;
            this.pendingTemplate = pendingTemplate;
        }

        public String getRoomId() {
            return roomId;
        }

        public long getGeneration() {
            return generation;
        }

        public Operation getOperation() {
            return operation;
        }

        public Integer getPendingTemplate() {
            return pendingTemplate;
        }
    }

    public static final class StartResult {
        private final StartStatus status;
        private final Owner owner;

        private StartResult(StartStatus status, Owner owner) {
            this.status = status;
            this.owner = owner;
        }

        public StartStatus getStatus() {
            return status;
        }

        public Owner getOwner() {
            return owner;
        }
    }

    /**
     * Room ids pass through normalize before being stored or compared, so a null id and an empty
     * id count as the same room.
     */
    private String roomId = "";
    /**
     * Incremented for every new Owner and every room change or reset, so each Owner handed out
     * carries a higher value than the ones before it.
     */
    private long generation;
    private Owner activeOwner;
    private Runnable activeRelease;
    private Owner visiblePanelOwner;
    private Object visiblePanelModel;
    private Runnable visiblePanelRelease;

    /**
     * Room ids are compared after null-normalization, but models are compared by reference, so an
     * equal but different model object counts as stale.
     */
    public static boolean isLoadedContextCurrent(String loadedRoomId, Object loadedRoomModel,
                                                 String currentRoomId, Object currentRoomModel) {
        return Objects.equals(normalize(loadedRoomId), normalize(currentRoomId))
                && loadedRoomModel == currentRoomModel;
    }

    /**
     * The room switch happens even when the result is BUSY, so a new room id still drops the old
     * active ticket.
     */
    public StartResult beginPanelLoad(String requestedRoomId) {
        Runnable releaseToRun;
        Runnable panelReleaseToRun;
        StartResult result;
        synchronized (this) {
            releaseToRun = switchRoomLocked(requestedRoomId);
            // Only a submission in the same room blocks a panel load: a room change has already
            // cleared activeOwner in switchRoomLocked, and an earlier PANEL_LOADING owner is
            // simply replaced.
            if (activeOwner != null && activeOwner.operation == Operation.SUBMISSION_LOADING) {
                result = new StartResult(StartStatus.BUSY, null);
                panelReleaseToRun = null;
            } else {
                panelReleaseToRun = clearVisiblePanelLocked();
                Runnable oldRelease = clearActiveLocked();
                // If the room switch cleared the active ticket, activeRelease is already null
                // here, so at most one of the two callbacks is non-null and overwriting
                // releaseToRun loses neither.
                if (oldRelease != null) {
                    releaseToRun = oldRelease;
                }
                Owner owner = new Owner(roomId, ++generation, Operation.PANEL_LOADING, null);
                activeOwner = owner;
                result = new StartResult(StartStatus.STARTED, owner);
            }
        }
        runRelease(releaseToRun);
        runRelease(panelReleaseToRun);
        return result;
    }

    /**
     * The visible panel is closed on every path, including DUPLICATE and BUSY. When the submission
     * does not start, the caller's release runs at once, so the caller never has to release it.
     * For example, currentTemplate 9 with pendingTemplate 9 gives DUPLICATE even while another
     * ticket is active, because the duplicate check comes first.
     */
    public StartResult beginSubmission(String requestedRoomId, int currentTemplate, int pendingTemplate, Runnable release) {
        Runnable releaseToRun;
        Runnable panelReleaseToRun;
        boolean releaseIncoming;
        StartResult result;
        synchronized (this) {
            releaseToRun = switchRoomLocked(requestedRoomId);
            panelReleaseToRun = clearVisiblePanelLocked();
            if (currentTemplate == pendingTemplate) {
                result = new StartResult(StartStatus.DUPLICATE, null);
                releaseIncoming = true;
            } else if (activeOwner != null) {
                result = new StartResult(StartStatus.BUSY, null);
                releaseIncoming = true;
            } else {
                Owner owner = new Owner(roomId, ++generation, Operation.SUBMISSION_LOADING, pendingTemplate);
                activeOwner = owner;
                activeRelease = release;
                result = new StartResult(StartStatus.STARTED, owner);
                releaseIncoming = false;
            }
        }
        // Release order is the displaced active callback, then the displaced panel callback, then
        // the rejected incoming one.
        runRelease(releaseToRun);
        runRelease(panelReleaseToRun);
        if (releaseIncoming) {
            runRelease(release);
        }
        return result;
    }

    /**
     * Binds only when the loaded room is the tracked room and no load or submission is active; a
     * successful bind replaces any earlier visible panel. On refusal it returns null and runs the
     * given release immediately.
     */
    public Owner bindVisiblePanel(String loadedRoomId, Object loadedRoomModel, Runnable release) {
        Owner owner = null;
        Runnable panelReleaseToRun = null;
        synchronized (this) {
            String normalizedLoadedRoomId = normalize(loadedRoomId);
            if (Objects.equals(roomId, normalizedLoadedRoomId) && activeOwner == null) {
                panelReleaseToRun = clearVisiblePanelLocked();
                owner = new Owner(roomId, ++generation, Operation.PANEL_VISIBLE, null);
                visiblePanelOwner = owner;
                visiblePanelModel = loadedRoomModel;
                visiblePanelRelease = release;
            }
        }
        runRelease(panelReleaseToRun);
        if (owner == null) {
            runRelease(release);
        }
        return owner;
    }

    /**
     * The callback is kept only when owner is still the active ticket and has no callback yet.
     * Otherwise it runs right away, so a second attach for the same owner executes its callback
     * immediately instead of replacing the first.
     */
    public void attachRelease(Owner owner, Runnable release) {
        boolean releaseIncoming;
        synchronized (this) {
            releaseIncoming = activeOwner != owner || activeRelease != null;
            if (!releaseIncoming) {
                activeRelease = release;
            }
        }
        if (releaseIncoming) {
            runRelease(release);
        }
    }

    /**
     * Returns true and runs the stored callback only if owner is still the active ticket; a stale
     * owner changes nothing.
     */
    public boolean cancel(Owner owner) {
        Runnable releaseToRun;
        boolean cancelled;
        synchronized (this) {
            if (activeOwner != owner) {
                releaseToRun = null;
                cancelled = false;
            } else {
                releaseToRun = clearActiveLocked();
                cancelled = true;
            }
        }
        runRelease(releaseToRun);
        return cancelled;
    }

    /**
     * Same pattern as cancel, applied to the visible-panel slot.
     */
    public boolean cancelVisiblePanel(Owner owner) {
        Runnable releaseToRun;
        boolean cancelled;
        synchronized (this) {
            if (visiblePanelOwner != owner) {
                releaseToRun = null;
                cancelled = false;
            } else {
                releaseToRun = clearVisiblePanelLocked();
                cancelled = true;
            }
        }
        runRelease(releaseToRun);
        return cancelled;
    }

    public boolean complete(Owner owner, String currentRoomId) {
        return complete(owner, currentRoomId, null);
    }

    /**
     * If the tracked room differs from currentRoomId, both tickets are dropped, the room is
     * switched and false is returned whatever the owner. On a match, the owner's ticket is cleared
     * and ownerAction runs inside the lock; its exception is held until the release callbacks have
     * run and then rethrown. The visible panel is left alone on success.
     */
    public boolean complete(Owner owner, String currentRoomId, Runnable ownerAction) {
        Runnable releaseToRun = null;
        Runnable panelReleaseToRun = null;
        Throwable failure = null;
        boolean completed = false;
        synchronized (this) {
            String normalizedCurrentRoomId = normalize(currentRoomId);
            if (!Objects.equals(roomId, normalizedCurrentRoomId)) {
                releaseToRun = clearActiveLocked();
                panelReleaseToRun = clearVisiblePanelLocked();
                roomId = normalizedCurrentRoomId;
                generation++;
            } else if (activeOwner == owner) {
                releaseToRun = clearActiveLocked();
                completed = true;
                if (ownerAction != null) {
                    try {
                        ownerAction.run();
                    } catch (RuntimeException | Error ex) {
                        failure = ex;
                    }
                }
            }
        }
        runRelease(releaseToRun);
        runRelease(panelReleaseToRun);
        rethrow(failure);
        return completed;
    }

    /**
     * Resets unconditionally, even when currentRoomId equals the tracked room, so every
     * outstanding Owner becomes stale.
     */
    public void invalidateForRoom(String currentRoomId) {
        Runnable releaseToRun;
        Runnable panelReleaseToRun;
        synchronized (this) {
            releaseToRun = clearActiveLocked();
            panelReleaseToRun = clearVisiblePanelLocked();
            roomId = normalize(currentRoomId);
            generation++;
        }
        runRelease(releaseToRun);
        runRelease(panelReleaseToRun);
    }

    public void onAuthoritativeTemplate(String currentRoomId) {
        onAuthoritativeTemplate(currentRoomId, null);
    }

    /**
     * Performs the same reset as invalidateForRoom, then runs authoritativeAction while still
     * holding the lock. Any exception it throws is rethrown only after both release callbacks have
     * run.
     */
    public void onAuthoritativeTemplate(String currentRoomId, Runnable authoritativeAction) {
        Runnable releaseToRun;
        Runnable panelReleaseToRun;
        Throwable failure = null;
        synchronized (this) {
            releaseToRun = clearActiveLocked();
            panelReleaseToRun = clearVisiblePanelLocked();
            roomId = normalize(currentRoomId);
            generation++;
            if (authoritativeAction != null) {
                try {
                    authoritativeAction.run();
                } catch (RuntimeException | Error ex) {
                    failure = ex;
                }
            }
        }
        runRelease(releaseToRun);
        runRelease(panelReleaseToRun);
        rethrow(failure);
    }

    public synchronized boolean isSubmissionLoading(String currentRoomId) {
        return Objects.equals(roomId, normalize(currentRoomId))
                && activeOwner != null
                && activeOwner.operation == Operation.SUBMISSION_LOADING;
    }

    /**
     * Both the coordinator's room and the room the owner was issued for must match currentRoomId,
     * and the model must be the same object that was bound.
     */
    public synchronized boolean isVisiblePanelCurrent(Owner owner, String currentRoomId, Object currentRoomModel) {
        String normalizedCurrentRoomId = normalize(currentRoomId);
        return owner != null
                && visiblePanelOwner == owner
                && owner.operation == Operation.PANEL_VISIBLE
                && Objects.equals(roomId, normalizedCurrentRoomId)
                && Objects.equals(owner.roomId, normalizedCurrentRoomId)
                && visiblePanelModel == currentRoomModel;
    }

    /**
     * Leaves the visible panel untouched, so callers clear it themselves. It returns the dropped
     * active callback, or null when the room is unchanged.
     */
    private Runnable switchRoomLocked(String requestedRoomId) {
        String normalizedRoomId = normalize(requestedRoomId);
        if (Objects.equals(roomId, normalizedRoomId)) {
            return null;
        }
        Runnable oldRelease = clearActiveLocked();
        roomId = normalizedRoomId;
        generation++;
        return oldRelease;
    }

    private Runnable clearActiveLocked() {
        Runnable oldRelease = activeRelease;
        activeOwner = null;
        activeRelease = null;
        return oldRelease;
    }

    private Runnable clearVisiblePanelLocked() {
        Runnable oldRelease = visiblePanelRelease;
        visiblePanelOwner = null;
        visiblePanelModel = null;
        visiblePanelRelease = null;
        return oldRelease;
    }

    private static void runRelease(Runnable release) {
        if (release != null) {
            release.run();
        }
    }

    /**
     * A null failure matches neither instanceof check, so the method returns normally.
     */
    private static void rethrow(Throwable failure) {
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
    }

    private static String normalize(String roomId) {
        return roomId == null ? "" : roomId;
    }
}
