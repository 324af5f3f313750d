/*
 * Adapts one function held in mapper to the A9.c_2 interface, so a single wrapper class can serve
 * many call sites that each expect a different result type. The constructor fixes kind, and each
 * apply call runs its argument through CommonHelpers.applyFunction with mapper, then casts the
 * result to the type that kind selects. Both fields are final, so an instance keeps one target
 * type for its lifetime. The cast is checked at run time: a mapper result of another type throws
 * ClassCastException, while null passes through every branch.
 */
package app.widget2;

import app.platform.CommonHelpers;
import app.reminder.ReminderForDayModel;
import kotlin.Unit;
import app.widget.model.AppWidget;

import ga.l_2;

import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo;

import java.util.List;

import kotlin.Pair;

import w9.c_2;
import w9.h_2;
import w9.o_2;
import w9.s_2;

public final class DispatchingMapper implements A9.c_2 {
    // Selects the type the mapped value is cast to
    public final int kind;
    /**
     * The function that every branch of apply invokes; the cast after the call is the only thing
     * that differs between kinds.
     */
    public final l_2 mapper;

    /**
     * Takes the function first and the kind second, the reverse of the field order. A kind outside
     * 0 to 28 is accepted here and falls to the default branch in apply.
     */
    public DispatchingMapper(l_2 function, int kind) {
        this.kind = kind;
        this.mapper = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Several kinds share a target type. For example, 2, 3, 8 and 15 all cast to AppWidget,
        // and 9 to 13 cast to s_2, so kind only decides which cast is checked.
        switch (this.kind) {
            case 0:
                // obj is handed over twice, paired with the labels "$tmp0" and "p0", and every
                // case repeats this exact call.
                return (Unit) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 1:
                return (ThemeInfo) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 2:
                return (AppWidget) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 3:
                return (AppWidget) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 4:
                return (c_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 5:
                return (List) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 6:
                return (h_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 7:
                return (c_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 8:
                return (AppWidget) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 9:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 10:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 11:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 12:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 13:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 14:
                return (c_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 15:
                return (AppWidget) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 16:
                // The target is the boxed Integer, so a null result passes the cast and nothing is
                // unboxed here.
                return (Integer) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 17:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 18:
                return (o_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 19:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 20:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 21:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 22:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 23:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 24:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 25:
                return (h_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 26:
                return (Pair) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 27:
                return (Pair) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            case 28:
                return (s_2) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
            // Takes every other kind, including negatives and values above 28, and casts the
            // result to ReminderForDayModel.
            default:
                return (ReminderForDayModel) CommonHelpers.applyFunction(this.mapper, "$tmp0", obj, "p0", obj);
        }
    }
}
