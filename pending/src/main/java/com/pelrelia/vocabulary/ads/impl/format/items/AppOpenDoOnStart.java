package com.pelrelia.vocabulary.ads.impl.format.items;

import T9.c_2;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.q_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import e.k;

import ga.p_2;

import reflect.d_2;

import java.lang.ref.WeakReference;

/**
 * One-shot observer: on its first start, stop or destroy event it detaches itself, clears its
 * reference and calls the listener once.
 */
public final class AppOpenDoOnStart implements q_2 {
    public final p_2 listener;
    public final c_2 activityRef;

    /**
     * The activity is held only through a weak reference, so a pending observer does not keep it
     * alive.
     */
    public AppOpenDoOnStart(k activity, p_2 listener) {
        d_2.f(activity, "activity");
        this.listener = listener;
        this.activityRef = kotlin.a_2.a(new AppOpenImpl$DoOnStart$activityRef$2(activity));
    }

    @Override // androidx.lifecycle.q_2
    public final void g(s_2 source, Lifecycle$Event event) {
        // Relies on the androidx Lifecycle.Event declaration order: ON_START is 1, ON_STOP is 4,
        // ON_DESTROY is 5.
        int ordinal = event.ordinal();
        p_2 currentListener = this.listener;
        c_2 activityRefLazy = this.activityRef;
        switch (ordinal) {
            // ON_START: the activity is visible, show the ad
            case 1: {
                k activity = (k) ((WeakReference) activityRefLazy.getValue()).get();
                if (activity == null) {
                    // If the activity is already collected, the listener is never called.
                    return;
                }
                k currentActivity = (k) ((WeakReference) activityRefLazy.getValue()).get();
                if (currentActivity != null) {
                    u_2 lifecycle = currentActivity.I_3;
                    if (lifecycle != null) {
                        lifecycle.f(this);
                    }
                }
                ((WeakReference) activityRefLazy.getValue()).clear();
                Boolean value = Boolean.TRUE;
                ((AppOpenImpl$showIfAvailable$2) currentListener).i(activity, value);
                return;
            }
            // ON_STOP / ON_DESTROY: give up without showing
            case 4:
            case 5: {
                k activity = (k) ((WeakReference) activityRefLazy.getValue()).get();
                if (activity == null) {
                    return;
                }
                k currentActivity = (k) ((WeakReference) activityRefLazy.getValue()).get();
                if (currentActivity != null) {
                    u_2 lifecycle = currentActivity.I_3;
                    if (lifecycle != null) {
                        lifecycle.f(this);
                    }
                }
                ((WeakReference) activityRefLazy.getValue()).clear();
                Boolean value = Boolean.FALSE;
                ((AppOpenImpl$showIfAvailable$2) currentListener).i(activity, value);
                return;
            }
            default:
                break;
        }
    }
}
