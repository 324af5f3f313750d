/*
 * Gathers several unrelated callbacks behind one class: a wall-clock source, a card padding
 * updater, a factory that wraps the shared r_2.b instance, a builder for per-priority scheduling
 * settings, fixed 0 to 1 float bounds, and a logger for form load failures. The methods share no
 * state, and get() builds its result only from constants and a new instance of this class.
 */
package app.scheduling;

import K2.e_2;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import w4.B_2;
import w4.q_2;
import w4.r_2;
import w4.s_2;
import w4.z_2;

public final class SchedulerModule implements r3.b_2, p5.a_2, z_2, y2.b_2, y3.a_2 {
    @Override
    public long c() {
        // Wall-clock time in milliseconds since the epoch, so the value can jump backwards or
        // forwards if the device clock is changed.
        return System.currentTimeMillis();
    }

    public void updatePadding(r2.b_2 delegate, float padding) {
        v.b_2 materialShapeDrawable = (v.b_2) ((Drawable) delegate.G);
        v.a_2 card = (v.a_2) delegate.H;
        boolean useCompatPadding = card.getUseCompatPadding();
        boolean preventCornerOverlap = card.getPreventCornerOverlap();
        // The drawable is only updated and redrawn when the padding or either card flag differs
        // from what it already holds, so repeated calls with the same values skip the redraw.
        if (padding != materialShapeDrawable.e || materialShapeDrawable.f != useCompatPadding || materialShapeDrawable.g != preventCornerOverlap) {
            materialShapeDrawable.e = padding;
            materialShapeDrawable.f = useCompatPadding;
            materialShapeDrawable.g = preventCornerOverlap;
            materialShapeDrawable.b(null);
            materialShapeDrawable.invalidateSelf();
        }
        if (!card.getUseCompatPadding()) {
            // Without compat padding no inset is reserved, whatever the padding value.
            delegate.F(0, 0, 0, 0);
            return;
        }
        v.b_2 materialShapeDrawable2 = (v.b_2) ((Drawable) delegate.G);
        float currentPadding = materialShapeDrawable2.e;
        float radius = materialShapeDrawable2.a;
        // Insets come from v.c_2 using the drawable's stored padding e and radius a, rounded up so
        // 3.2 becomes 4; the horizontal value goes to left and right, the vertical one to top and
        // bottom.
        int horizontalPadding = (int) Math.ceil(v.c_2.a(currentPadding, radius, card.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(v.c_2.b(currentPadding, radius, card.getPreventCornerOverlap()));
        delegate.F(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public Object a() {
        q_2 instance = r_2.b;
        // Each call passes the shared instance to s_2.c and then wraps it in a new B_2.
        s_2.c(instance);
        return new B_2(instance);
    }

    @Override
    public J2.a_2 g() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Object get() {
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // Three entries are built: DEFAULT with 30000 and 86400000, HIGHEST with 1000 and
        // 86400000, and VERY_LOW with 86400000 twice plus the DEVICE_IDLE flag.
        v3.b_2 defaultConfig = new v3.b_2(30000L, 86400000L, defaultFlags);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        v3.b_2 highestConfig = new v3.b_2(1000L, 86400000L, highestFlags);
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerConfig.Flag.DEVICE_IDLE)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        v3.b_2 veryLowConfig = new v3.b_2(86400000L, 86400000L, veryLowFlags);
        HashMap map = new HashMap();
        map.put(Priority.DEFAULT, defaultConfig);
        map.put(Priority.HIGHEST, highestConfig);
        map.put(Priority.VERY_LOW, veryLowConfig);
        // Throws unless every Priority constant has an entry; with only the three puts above, it
        // passes only when Priority has no other constants.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new v3.a_2(new SchedulerModule(), map);
    }

    @Override
    public float e() {
        return 0.0f;
    }

    @Override
    public float b() {
        return 1.0f;
    }

    @Override
    public boolean d(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean h(float value) {
        return false;
    }

    @Override
    public void i(e_2 error) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + error.b);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
