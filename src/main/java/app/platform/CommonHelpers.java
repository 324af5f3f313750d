/*
 * Static helpers that share no state. They cover null expectations, string building, bit masking,
 * unit conversion, size sums, a binder read from a Parcel, and passing built strings to Na.v. Each
 * unit conversion reads Resources.getSystem() on every call, so it uses the system display
 * metrics, not an activity's.
 */
package app.platform;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;

import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;

import binder.RemoteWrapper;
import binder.RemoteWrapperStub;

import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.Qz;
import com.google.android.gms.internal.ads.gA;
import com.google.android.gms.internal.ads.yz;

import compat.CompatUtils;

import java.util.Iterator;

import kotlin.jvm.JvmClassMappingKt;

import math.MathUtils;

import media.SampleSink;

import reflection.ModelClassRef;

import timing.ClockProvider;

import viewmodel.ModelExtras;

public abstract class CommonHelpers {
    // The checkNull helpers throw whenever a value is present
    public static void checkNullQz(Qz value) {
        if (value != null) throw new ClassCastException();
    }

    public static void checkNullGA(gA value) {
        if (value != null) throw new ClassCastException();
    }

    public static void checkNullObject(Object value) {
        if (value != null) throw new ClassCastException();
    }

    public static void reportString(String value, String prefix, String tag) {
        // String.valueOf turns a null value into the text "null", but a null prefix still throws.
        Na.v(tag, prefix.concat(String.valueOf(value)));
    }

    public static void appendMixed(StringBuilder builder, int firstInt, String firstText, int secondInt, String secondText) {
        builder.append(firstInt);
        builder.append(firstText);
        builder.append(secondInt);
        builder.append(secondText);
    }

    public static void putCurrentTime(ClockProvider clock, Bundle bundle, String key) {
        // getClass only forces a non-null clock. The stored value comes from
        // System.currentTimeMillis, not from the clock.
        clock.getClass();
        bundle.putLong(key, System.currentTimeMillis());
    }

    public static T_2 getViewModel(V_2 owner, ModelClassRef modelClass, ModelExtras extras) {
        // The Java class held by modelClass is converted to a Kotlin class before it is passed,
        // together with the extras, to the owner.
        return owner.E(JvmClassMappingKt.getKotlinClass(modelClass.modelClass), extras);
    }

    public static void invokeWithFlag(SampleSink target, x0.k array, int flag) {
        target.sampleData(array, flag, 0);
    }

    public static int combineFlags(int flag1, int flag2, int flag3, int flag4) {
        // Bit 128 is always set. For example, combineFlags(1, 2, 4, 8) gives 1|2|4|128|8 = 143.
        return flag1 | flag2 | flag3 | 128 | flag4;
    }

    public static int maskFlagsHigh(int flags) {
        // Keeps only bits 128 and 256. For example, 448 gives 384.
        return flags & 384;
    }

    public static int maskFlagBit(int flags) {
        // The result is either 0 or 64. For example, 448 gives 64.
        return flags & 64;
    }

    public static boolean isFourOrThree(int value, boolean allowThree) {
        // Only the low three bits count. For example, 12 masks to 4 and returns true, while 11
        // masks to 3 and returns allowThree.
        int masked = value & 7;
        return masked == 4 || (allowThree && masked == 3);
    }

    public static float scaleAndOffset(float value, float start, float scale, float offset) {
        // For example, value 5, start 2, scale 10 and offset 1 give (5-2)*10+1 = 31.
        return (value - start) * scale + offset;
    }

    public static int toPixelsRounded(int index, float size) {
        // Passes the system display metrics to applyDimension and rounds the result with
        // roundToInt.
        return MathUtils.roundToInt(CompatUtils.applyDimension(
                index, size, Resources.getSystem().getDisplayMetrics()));
    }

    public static int toPixelsRounded(int index, int size) {
        return toPixelsRounded(index, (float) size);
    }

    /**
     * This is the same computation as the int overload of toPixelsRounded, and so is toDpInt. toDp
     * differs only in that it skips the rounding.
     */
    public static int toPixels(int index, int size) {
        return toPixelsRounded(index, (float) size);
    }

    public static float toDp(int unit, int value) {
        return CompatUtils.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    public static int toDpInt(int unit, int value) {
        return toPixelsRounded(unit, (float) value);
    }

    public static int sumComputedSize(int n1, int n2, int n3) {
        return yz.d0(n1) + n2 + n3;
    }

    public static int sumProtoSize(int n1, int n2, int n3, int n4) {
        return androidx.datastore.preferences.protobuf.l_2.M(n1) + n2 + n3 + n4;
    }

    public static ClassCastException throwOnNext(Iterator iter) {
        // Consumes one element. A null element throws NullPointerException from getClass.
        // Otherwise the ClassCastException is returned, not thrown, so the caller has to throw it.
        Object item = iter.next();
        item.getClass();
        return new ClassCastException();
    }

    public static Object getFromBundle(Bundle bundle, String bundleName, String value, String valueName, String key) {
        // value and the two names only take part in these checks. The result comes from key alone
        // and is null when the key is absent.
        ha.d_2.f(bundle, bundleName);
        ha.d_2.f(value, valueName);
        return bundle.get(key);
    }

    public static Object applyFunction(ga.l_2 function, String functionName, Object argument, String argumentName, Object value) {
        // argument is only checked and is never passed on. The function receives value.
        ha.d_2.f(function, functionName);
        ha.d_2.f(argument, argumentName);
        return function.b(value);
    }

    public static String concatWithInts(int n1, int n2, String s1, String s2) {
        // The order is s1, n1, s2, n2. For example, (3, 4, "a", "b") gives "a3b4".
        return new StringBuilder(s1).append(n1).append(s2).append(n2).toString();
    }

    public static String concatIntString(int n, String prefix, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix).toString();
    }

    public static String concatTwo(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }

    public static String concatThree(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    public static String concatFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1)
                .append(s2).append(s3).append(s4).append(s5).toString();
    }

    public static String appendIntAndString(StringBuilder builder, int n, String s) {
        // Appends to the caller's builder, so that builder is changed as well as turned into the
        // returned string.
        builder.append(n);
        builder.append(s);
        return builder.toString();
    }

    public static String appendLongAndString(StringBuilder builder, long l, String s) {
        builder.append(l);
        builder.append(s);
        return builder.toString();
    }

    public static StringBuilder buildMixed(int n1, int n2, String s1, String s2, String s3) {
        // For example, (1, 2, "x", "y", "z") gives "x1y2z". The builder is returned open for more
        // appends.
        return new StringBuilder(s1)
                .append(n1).append(s2).append(n2).append(s3);
    }

    public static StringBuilder buildIntPair(int n, String s1, String s2) {
        return new StringBuilder(s1).append(n).append(s2);
    }

    public static RemoteWrapper readBinderInterface(Parcel parcel) {
        // The binder is read before the parcel is recycled, and the caller must not use the parcel
        // after this call.
        RemoteWrapper remote = RemoteWrapperStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return remote;
    }

    public static void touchPixels(int index, float size) {
        // Runs the same conversion as toPixelsRounded but discards the result.
        MathUtils.roundToInt(CompatUtils.applyDimension(
                index, size, Resources.getSystem().getDisplayMetrics()));
    }

    public static void touchPixels(int index, int size) {
        touchPixels(index, (float) size);
    }

    public static void reportIntString(int n, String s1, String s2) {
        // s2 goes first to Na.v, followed by s1 with n appended. For example, (5, "count=", tag)
        // passes tag and "count=5".
        Na.v(s2, new StringBuilder(s1).append(n).toString());
    }
}
