package args;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of a screen, read from the destination's arguments bundle.
 */
public interface ScreenArgs extends NavArgs {
}
