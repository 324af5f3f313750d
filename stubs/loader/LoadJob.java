package loader;

/** Stand-in for a media player's loadable (the player copy is not served here). */
public interface LoadJob {
}
