package com.telroren.pimenton.permissions;

/** The user's app-wide permissions as the server last gave them. */
public interface IAppPermissionService {
    /** Whether the user may open the cards of the users of a room's ranking. */
    boolean getRankPermission();
}
