package media;

/** Stand-in for the media player's internal playlist entry (the player's internal copy is not served here). */
public class SetterEntry {
}
