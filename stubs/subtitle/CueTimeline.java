package subtitle;

import java.util.List;

/** Stand-in for a media player's subtitle timeline (the decoder copy is not served here). */
public interface CueTimeline {
    int indexOf(long timeUs);

    long getLongAt(int index);

    int size();

    List getCues(long timeUs);
}
