package com.telroren.pimenton.protocol.idl;

public class RecommendAnchorInfo {
}
