package app.dispatch;

/** Stand-in for the media player's internal playback state (the player's internal copy is not served here): its timeline. */
public class PlaybackInfo {
    public media.MediaTimeline timeline;
}
