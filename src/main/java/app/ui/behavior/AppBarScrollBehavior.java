/*
 * Final subclass of w_2 that declares no members of its own.
 */
package app.ui.behavior;

import V.w_2;

public final class AppBarScrollBehavior extends w_2 {
}
