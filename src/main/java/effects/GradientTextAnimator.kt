package effects

import android.widget.TextView

/** Target of AnimationUpdateListener kind 4: the text whose longest line gets the moving alpha gradient. */
class GradientTextAnimator(val textView: TextView)
