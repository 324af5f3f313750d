/*
 * Failure result of a purchase that carries the throwable; equality, hashing and the text form all
 * go through that throwable.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseError implements PurchaseResult {
    public final Throwable throwable;

    public int hashCode() {
        return this.throwable.hashCode();
    }

    public String toString() {
        return "Error(t=" + this.throwable + ")";
    }

    public PurchaseError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.throwable = t;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PurchaseError)) return false;
        // Throwable does not override equals, so unless a subclass does, two errors are equal only
        // when they wrap the same instance.
        if (!Intrinsics.areEqual(this.throwable, ((PurchaseError)other).throwable)) {
            return false;
        }
        return true;
    }
}
