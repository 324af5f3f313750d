package com.google.firebase.heartbeatinfo;

/** Stand-in for the heartbeat service's heartbeat kinds (not served here). */
public enum HeartBeatInfo$HeartBeat {
    NONE,
    GLOBAL
}
