/*
 * Defines the billing failures as nested final subclasses of one abstract Throwable, so callers
 * can branch on the concrete type of a failure. Each subclass gives the superclass a message built
 * from a fixed prefix plus an optional detail. Most keep that detail in their own field, and their
 * getMessage override returns the field instead of the composed text. Where equals and hashCode
 * are overridden, they depend only on these fields. The cause slot is null in every shown
 * constructor, so the message (or the id) alone decides equality.
 */
package i.am.com.affirmation.domain.data.entity.throwable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The one base constructor forwards message and cause to Throwable, and every nested subclass
 * passes null as the cause.
 */
public abstract class BillingError extends Throwable {
    public BillingError(String str, Throwable th) {
        super(str, th);
    }

    public static final class Connect extends BillingError {
        /**
         * Shadows Throwable's cause and is always null here, so getCause returns null and equality
         * rests on the message.
         */
        private final Throwable cause;
        private final String message;

        public final Throwable getCause() {
            return this.cause;
        }

        public final String getMessage() {
            return this.message;
        }

        public Connect() {
            // Mask 3 has bit 0 set, so the null is ignored and the detail becomes the empty
            // string.
            this(null, 3);
        }

        // Bit 0 of the mask selects the default (empty) message.
        public Connect(String str, int i) {
            // Worked example: Connect("timeout", 0) composes "Error connecting to billing.
            // timeout" and stores "timeout". A mask of 1 or 3 ignores the string and stores "". A
            // mask of 0 with null stores null but composes the bare prefix.
            super("Error connecting to billing. " + ((i & 1) != 0 ? "" : (str != null ? str : "")), null);
            this.message = (i & 1) != 0 ? "" : str;
            this.cause = null;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Connect)) {
                return false;
            }
            Connect connect = (Connect) obj;
            if (!Intrinsics.areEqual(this.message, connect.message)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, connect.cause);
        }

        /**
         * Standard 31-based combination of the two fields, with null counting as 0, so a null
         * message and a null cause hash to 0.
         */
        public final int hashCode() {
            String str = this.message;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            Throwable th = this.cause;
            return hashCode + (th != null ? th.hashCode() : 0);
        }

        public final String toString() {
            return "Connect(message=" + this.message + ", cause=" + this.cause + ")";
        }
    }

    public static final class Network extends BillingError {
        private final String message;

        public final String getMessage() {
            return this.message;
        }

        /**
         * Delegates with an empty detail, so the superclass message is the bare prefix.
         */
        public Network() {
            this("");
        }

        /**
         * Accepts null: the composed message then ends after the prefix, while the field keeps
         * null, which equals and hashCode handle (hash 0).
         */
        public Network(String str) {
            super("Internet connection error. " + (str == null ? "" : str), null);
            this.message = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Network)) {
                return false;
            }
            Network network = (Network) obj;
            return Intrinsics.areEqual(this.message, network.message);
        }

        public final int hashCode() {
            String str = this.message;
            return str == null ? 0 : str.hashCode();
        }

        public final String toString() {
            return "Network(message=" + this.message + ")";
        }
    }

    /**
     * Overrides neither equals nor hashCode, so two instances compare by identity even when their
     * messages match.
     */
    public static final class UserCanceled extends BillingError {
        private final String message;

        /**
         * The class doesn't override toString, so Throwable's toString prints this detail and not
         * the prefixed text given to the superclass.
         */
        public final String getMessage() {
            return this.message;
        }

        public UserCanceled() {
            this("");
        }

        public UserCanceled(String str) {
            super("The user closed the purchase window. " + (str == null ? "" : str), null);
            this.message = str;
        }
    }

    public static final class QueryProduct extends BillingError {
        private final String message;

        public final String getMessage() {
            return this.message;
        }

        public QueryProduct() {
            // Supplies a fixed default. No prefix is added here, so the superclass message and the
            // field hold the same text.
            this("List Product is empty");
        }

        public QueryProduct(String str) {
            super(str, null);
            // The null check comes after super because Java requires the super call first. A null
            // message is still rejected before the field is set.
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryProduct)) {
                return false;
            }
            QueryProduct queryProduct = (QueryProduct) obj;
            return Intrinsics.areEqual(this.message, queryProduct.message);
        }

        public final int hashCode() {
            // Needs no null guard, because the constructor rejects a null message.
            return this.message.hashCode();
        }

        public final String toString() {
            return "QueryProduct(message=" + this.message + ")";
        }
    }

    public static final class QueryPurchase extends BillingError {
        private final String message;

        public final String getMessage() {
            return this.message;
        }

        public QueryPurchase() {
            // Same pattern as the product query error: a fixed default and no prefix.
            this("List Purchase is empty");
        }

        public QueryPurchase(String str) {
            super(str, null);
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QueryPurchase)) {
                return false;
            }
            QueryPurchase queryPurchase = (QueryPurchase) obj;
            return Intrinsics.areEqual(this.message, queryPurchase.message);
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        public final String toString() {
            return "QueryPurchase(message=" + this.message + ")";
        }
    }

    public static final class ProductAlreadyOwned extends BillingError {
        private final String id;
        private final String message;

        public final String getMessage() {
            return this.message;
        }

        public ProductAlreadyOwned() {
            // Mask 3 selects the empty detail, so the composed message is only the prefix naming
            // the unknown product.
            this(null, 3);
        }

        // Bit 0 of the mask selects the default (empty) message.
        public ProductAlreadyOwned(String str, int i) {
            super("The user already has the product: unknown. " + ((i & 1) != 0 ? "" : (str != null ? str : "")), null);
            this.message = (i & 1) != 0 ? "" : str;
            // The id is fixed to "unknown" in every instance, so in practice equality turns on the
            // message alone.
            this.id = "unknown";
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductAlreadyOwned)) {
                return false;
            }
            ProductAlreadyOwned productAlreadyOwned = (ProductAlreadyOwned) obj;
            if (!Intrinsics.areEqual(this.message, productAlreadyOwned.message)) {
                return false;
            }
            return Intrinsics.areEqual(this.id, productAlreadyOwned.id);
        }

        public final int hashCode() {
            String str = this.message;
            // Same 31-based combination as its siblings, with message as the first field and id as
            // the second; a null message contributes 0.
            return this.id.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
        }

        public final String toString() {
            return "ProductAlreadyOwned(message=" + this.message + " + id=" + this.id + ")";
        }
    }

    public static final class ProductNotFound extends BillingError {
        private final String id;

        /**
         * Unlike its siblings it doesn't override getMessage, so getMessage returns the composed
         * text; for example, id "abc" gives "Product with id: abc not found".
         */
        public ProductNotFound(String str) {
            super("Product with id: " + str + " not found", null);
            Intrinsics.checkNotNullParameter(str, "id");
            this.id = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductNotFound)) {
                return false;
            }
            ProductNotFound productNotFound = (ProductNotFound) obj;
            return Intrinsics.areEqual(this.id, productNotFound.id);
        }

        public final int hashCode() {
            return this.id.hashCode();
        }

        public final String toString() {
            return "ProductNotFound(id=" + this.id + ")";
        }
    }

    public static final class Buy extends BillingError {
        private final Throwable cause;
        private final String message;

        public final Throwable getCause() {
            return this.cause;
        }

        public final String getMessage() {
            return this.message;
        }

        public Buy(String str) {
            super(str, null);
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
            this.cause = null;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Buy)) {
                return false;
            }
            Buy buy = (Buy) obj;
            if (!Intrinsics.areEqual(this.message, buy.message)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, buy.cause);
        }

        public final int hashCode() {
            // Equals 31 times the message hash plus the hash of the cause, which is always null
            // and so adds 0.
            return this.message.hashCode() * 31;
        }

        public final String toString() {
            return "Buy(message=" + this.message + ", cause=" + this.cause + ")";
        }
    }

    public static final class AcknowledgePurchase extends BillingError {
        private final Throwable cause;
        private final String message;

        public final Throwable getCause() {
            return this.cause;
        }

        public final String getMessage() {
            return this.message;
        }

        public AcknowledgePurchase(String str) {
            super(str, null);
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
            this.cause = null;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AcknowledgePurchase)) {
                return false;
            }
            AcknowledgePurchase acknowledgePurchase = (AcknowledgePurchase) obj;
            if (!Intrinsics.areEqual(this.message, acknowledgePurchase.message)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, acknowledgePurchase.cause);
        }

        public final int hashCode() {
            // Same result as the full two-field formula, because the cause is always null.
            return this.message.hashCode() * 31;
        }

        public final String toString() {
            return "AcknowledgePurchase(message=" + this.message + ", cause=" + this.cause + ")";
        }
    }

    public static final class ConsumePurchase extends BillingError {
        private final Throwable cause;
        private final String message;

        public final Throwable getCause() {
            return this.cause;
        }

        public final String getMessage() {
            return this.message;
        }

        /**
         * The only constructor stores an empty message and a null cause, so all instances are
         * equal and share one hash code.
         */
        public ConsumePurchase() {
            super("", null);
            this.message = "";
            this.cause = null;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConsumePurchase)) {
                return false;
            }
            ConsumePurchase consumePurchase = (ConsumePurchase) obj;
            if (!Intrinsics.areEqual(this.message, consumePurchase.message)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, consumePurchase.cause);
        }

        public final int hashCode() {
            return this.message.hashCode() * 31;
        }

        public final String toString() {
            return "ConsumePurchase(message=" + this.message + ", cause=" + this.cause + ")";
        }
    }
}
