package media;

/** Stand-in for the media player's internal timeline (the player's internal copy is not served here). */
public class MediaTimeline {
}
