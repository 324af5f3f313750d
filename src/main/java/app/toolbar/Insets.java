/*
 * Immutable value holding four integer edge offsets. Equality, hashing and the text form are all
 * based on left, top, right and bottom.
 */
package app.toolbar;

public final class Insets {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Insets)) {
            return false;
        }
        Insets insets = (Insets) obj;
        return this.left == insets.left && this.top == insets.top && this.right == insets.right && this.bottom == insets.bottom;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash in int arithmetic, which may wrap. For example, Insets(1, 2,
        // 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    /**
     * Produces text such as Insets(left=1, top=2, right=3, bottom=4).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return sb.append(this.bottom).append(")").toString();
    }
}
