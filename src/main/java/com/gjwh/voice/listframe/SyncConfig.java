package com.gjwh.voice.listframe;

/** How a list keeps in step with its source; the lists here load on demand only. */
public class SyncConfig {
}
