package loader;

/** Stand-in for a media player's loadable task (the player copy is not served here). */
public interface LoadTask {
}
