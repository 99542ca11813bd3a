package com.telroren.pimenton.oldlib.bean.request;

/**
 * The leaderboard rule text.
 */
public class LeaderBoardRuleReques {
    private String rule;

    public String getRule() {
        return rule;
    }
}
