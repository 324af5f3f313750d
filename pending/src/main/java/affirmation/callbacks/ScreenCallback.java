package affirmation.callbacks;

import base.BaseCallback;

/**
 * Adds no members of its own; it only narrows BaseCallback to a separate type.
 */
public interface ScreenCallback extends BaseCallback {
}
