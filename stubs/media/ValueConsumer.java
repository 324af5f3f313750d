package media;

/**
 * Stand-in for the media player's internal listener (the player's internal copy is not served
 * here): the loading, playing, timeline and entry changes the player's events deliver.
 */
public interface ValueConsumer {
    void onLoadingChanged(boolean isLoading);

    void onPlayingChanged(boolean isPlaying);

    void onTimelineChanged(int reason);

    void onEntryChanged(SetterEntry entry, int reason);
}
