package u0;

/** Stand-in for media3's TrackGroup as the track-row click role keys its overrides by it. */
public final class P {
}
