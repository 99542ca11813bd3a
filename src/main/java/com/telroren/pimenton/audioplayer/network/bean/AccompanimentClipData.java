package com.telroren.pimenton.audioplayer.network.bean;

/** A song's accompaniment clip. */
public class AccompanimentClipData {
}
