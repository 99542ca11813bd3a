/*
 * A read-only list of users exposed through getters only; each user pairs an id with a display
 * name and an icon.
 */
package com.telroren.pimenton.oldbean;

import java.util.List;

/** The room's users the seat can be passed to. */
public class FindCanDeliverUsersResponse {
    private List<User> list;

    public List<User> getList() {
        return list;
    }

    /**
     * One candidate user; its userId is a String, not a number.
     */
    public static class User {
        private String userId;
        private String userName;
        private String icon;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getIcon() {
            return icon;
        }
    }
}
