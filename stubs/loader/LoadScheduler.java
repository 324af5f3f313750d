package loader;

import loadaction.RetryDecision;

/** Stand-in for a media player's loader (the player copy is not served here): its fixed decisions. */
public final class LoadScheduler {
    public static final RetryDecision NO_RETRY = new RetryDecision(false, -9223372036854775807L);
}
