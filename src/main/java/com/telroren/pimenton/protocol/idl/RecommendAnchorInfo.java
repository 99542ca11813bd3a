package com.telroren.pimenton.protocol.idl;

import java.util.List;

/** A recommended host and the room they are in. */
public class RecommendAnchorInfo {
    public String roomId;
    public String coverUrl;
    public String nickName;
    public String tagIconUrl;
    public String tagTxt;
    public String desc;
    public int gender;
    public int age;
    public List<String> lableList;
}
