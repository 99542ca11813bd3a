/*
 * Holds one guild bubble decoration and chooses which of two candidates to use. resolve prefers
 * the worn object over the inline one and takes either only when its guildBubble flag is non-null.
 * canDisplay then requires that flag to be true, plus a non-blank clan name and cover URL.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * 公会气泡配饰信息。
 */
public class GuildBubbleInfo implements Serializable {
    private Long clanId;
    private Long clanLevelId;
    private String clanName;
    private String clanCoverUrl;
    private Boolean guildBubble;

    /**
     * 返回真正可使用的公会气泡，已佩戴优先。
     */
    public static GuildBubbleInfo resolve(GuildBubbleInfo inlineInfo, GuildBubbleInfo worn) {
        // Only nullness is checked here: a worn object with guildBubble false still beats an
        // inline one with true, and canDisplay then returns false for it.
        if (null != worn
                && null != worn.guildBubble
        ) {
            return worn;
        }
        if (null != inlineInfo
                && null != inlineInfo.guildBubble
        ) {
            return inlineInfo;
        }
        // Null when neither candidate sets the flag, so callers must check before calling
        // canDisplay.
        return null;
    }

    public boolean canDisplay() {
        // Boolean.TRUE.equals treats a null flag as false, and trim rejects names or URLs made
        // only of spaces.
        return Boolean.TRUE.equals(guildBubble)
                && null != clanName
                && !clanName.trim().isEmpty()
                && null != clanCoverUrl
                && !clanCoverUrl.trim().isEmpty()
        ;
    }

    public String getClanCoverUrl() {
        return clanCoverUrl;
    }

    public Long getClanId() {
        return clanId;
    }

    public Long getClanLevelId() {
        return clanLevelId;
    }

    public String getClanName() {
        return clanName;
    }

    public Boolean getGuildBubble() {
        return guildBubble;
    }

    public void setClanCoverUrl(String clanCoverUrl) {
        this.clanCoverUrl = clanCoverUrl;
    }

    public void setClanId(Long clanId) {
        this.clanId = clanId;
    }

    public void setClanLevelId(Long clanLevelId) {
        this.clanLevelId = clanLevelId;
    }

    public void setClanName(String clanName) {
        this.clanName = clanName;
    }

    public void setGuildBubble(Boolean guildBubble) {
        this.guildBubble = guildBubble;
    }
}
