package com.telroren.pimenton.audioplayer.network.bean;

/** A shared song's data. */
public class SharedSongData {
}
