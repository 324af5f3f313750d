package loader;

import loading.LoadErrorAction;

/** Stand-in for a media player's load error decisions (the player copy is not served here). */
public final class LoadActions {
    public static final LoadErrorAction ERROR_ACTION = new LoadErrorAction(false);
}
