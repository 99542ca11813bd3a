package com.telroren.pimenton.oldbean.mine;

/**
 * A nice ID the user owns. target: 0 personal, 1 room; wear: 1 while worn; days: -1 permanent.
 */
public class NiceIdInventoryBean {
    public long recordId;
    public long niceId;
    public int target;
    public int wear;
    public int days;
    public String expireAt;
}
