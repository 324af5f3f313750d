package V;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Obfuscated alias of a scrolling {@link CoordinatorLayout.Behavior}, the base of the app's two empty scroll behaviors. */
public class w_2 extends CoordinatorLayout.Behavior<View> {
}
