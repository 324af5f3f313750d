/*
 * Keeps the state field of ButtonCloseAnimator in step with its animations. Kind 0 acts on end
 * events and sets OPEN or CLOSE; any other kind acts on start events and sets OPENING or CLOSING.
 * The opening flag picks the direction, so tracking both the start and the end of one animation
 * takes two instances of this listener with different kinds. Cancel and repeat events leave the
 * state unchanged.
 */
package app.affirmation.callbacks;

import android.animation.Animator;

import i.am.com.affirmation.ui.fragment.affirmations.CloseAnimator$State;

public final class CloseAnimatorListener
implements Animator.AnimatorListener {
    public final int kind;
    public final ButtonCloseAnimator animator;
    /**
     * True for the open direction and false for close; it chooses which of the two states each
     * callback writes.
     */
    public final boolean opening;

    public CloseAnimatorListener(ButtonCloseAnimator buttonCloseAnimator, boolean opening, int kind) {
        this.kind = kind;
        this.animator = buttonCloseAnimator;
        this.opening = opening;
    }

    private final void doNothingA(Animator animator) {
    }

    private final void doNothingB(Animator animator) {
    }

    private final void doNothingC(Animator animator) {
    }

    private final void doNothingD(Animator animator) {
    }

    private final void doNothingE(Animator animator) {
    }

    private final void doNothingF(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int kind = this.kind;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                CloseAnimator$State state;
                if (this.opening) {
                    state = CloseAnimator$State.OPEN;
                } else {
                    state = CloseAnimator$State.CLOSE;
                }
                ButtonCloseAnimator buttonCloseAnimator = this.animator;
                // The state is written only when it differs from the value already set, so a
                // repeated event leaves it as it is.
                if (buttonCloseAnimator.state != state) {
                    buttonCloseAnimator.state = state;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int kind = this.kind;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                CloseAnimator$State state;
                if (this.opening) {
                    state = CloseAnimator$State.OPENING;
                } else {
                    state = CloseAnimator$State.CLOSING;
                }
                ButtonCloseAnimator buttonCloseAnimator = this.animator;
                if (buttonCloseAnimator.state != state) {
                    buttonCloseAnimator.state = state;
                }
                break;
            }
        }
    }
}
