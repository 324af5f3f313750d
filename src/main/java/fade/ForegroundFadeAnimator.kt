package fade

import android.view.View

/** Target of AnimationUpdateListener kind 5: the view whose foreground drawable fades. */
class ForegroundFadeAnimator(val view: View)
