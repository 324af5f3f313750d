/*
 * Shared Play billing helpers for GoogleBilling: static checks that turn a billing response code
 * into success or a readable label, Rx wrappers that run client calls on the io scheduler, and the
 * mapping of a purchase onto PurchaseSuccess entries. queryProductsDetails, loadPurchases and
 * acknowledge each cast this object to GoogleBilling and hand it, with the client, to a lambda
 * object that subscribeOnIo starts on the io scheduler when subscribed. acknowledge either emits
 * the products of an already acknowledged purchase at once or acknowledges it first, so callers
 * get PurchaseResult values either way. The lifecycle callbacks declared here do nothing and are
 * final.
 */
package app.am.com.affirmation.billing.google;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.api.Purchase;

import i.am.com.affirmation.billing.GoogleBilling;
import i.am.com.affirmation.billing.google.AcknowledgeLambda1;
import i.am.com.affirmation.billing.google.AcknowledgeLambda2;
import i.am.com.affirmation.billing.google.AcknowledgeLambda3;
import i.am.com.affirmation.billing.google.AcknowledgeLambda5;
import i.am.com.affirmation.billing.google.LoadPurchasesLambda1;
import i.am.com.affirmation.billing.google.QueryProductsDetailsLambda1;
import i.am.com.affirmation.domain.data.entity.enums.ProductId;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import playbilling.PlayBillingClient;
import playbilling.PlayBillingResult;
import playbilling.ProductDetailsQuery;

import app.domain.mapping.ProductIdParser;

import app.billing.PurchaseResult;
import app.billing.PurchaseSuccess;

import schedulers.AppSchedulers;

public abstract class BaseGoogleBilling implements DefaultLifecycleObserver {
    /**
     * One scheduler holder is shared by every instance, and getCore exposes it so the io and main
     * schedulers come from one place.
     */
    private static final AppSchedulers schedulers = new AppSchedulers();

    public static AppSchedulers getCore() {
        return schedulers;
    }

    /**
     * Code 0 is the only success, matching the OK label in getResponseCodeName.
     */
    public static boolean isSuccess(PlayBillingResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        return result.responseCode == 0;
    }

    /**
     * Gives the label for a response code; for example, 3 gives BILLING_UNAVAILABLE, and a code
     * with no case, such as 9, falls to the default label.
     */
    public static String getResponseCodeName(PlayBillingResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        String name;
        switch (result.responseCode) {
            case -3:
                name = "SERVICE_TIMEOUT";
                break;
            case -2:
                name = "FEATURE_NOT_SUPPORTED";
                break;
            case -1:
                name = "SERVICE_DISCONNECTED";
                break;
            case 0:
                name = "OK";
                break;
            case 1:
                name = "USER_CANCELED";
                break;
            case 2:
                name = "SERVICE_UNAVAILABLE";
                break;
            case 3:
                name = "BILLING_UNAVAILABLE";
                break;
            case 4:
                name = "ITEM_UNAVAILABLE";
                break;
            case 5:
                name = "DEVELOPER_ERROR";
                break;
            case 6:
                name = "ERROR";
                break;
            case 7:
                name = "ITEM_ALREADY_OWNED";
                break;
            case 8:
                name = "ITEM_NOT_OWNED";
                break;
            case 12:
                name = "NETWORK_ERROR";
                break;
            default:
                name = "UNKNOWN_CODE_" + result;
                break;
        }

        return name;
    }

    /**
     * Final and empty, so subclasses cannot hook this event; GoogleBilling reacts only to start
     * and stop.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) { }

    @Override
    public final void onResume(LifecycleOwner owner) { }

    @Override
    public final void onPause(LifecycleOwner owner) { }

    /**
     * Runs the product details query on the io scheduler each time the returned Single is
     * subscribed; the cast requires this object to be a GoogleBilling.
     */
    public final Single<List> queryProductsDetails(PlayBillingClient client, ProductDetailsQuery params) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        Intrinsics.checkNotNullParameter(params, "params");
        return subscribeOnIo(new QueryProductsDetailsLambda1(client, params, (GoogleBilling) this)::invoke);
    }

    /**
     * Single.create is cold, so the source runs once per subscription, and subscribeOn moves that
     * run onto the io scheduler instead of the subscriber's thread.
     */
    public static <T> Single<T> subscribeOnIo(SingleOnSubscribe<T> source) {
        Single<T> single = Single.create(source);
        return single.subscribeOn(getCore().io);
    }

    /**
     * Loads the account's purchases on the io scheduler; acknowledgePurchases goes unchanged to
     * the lambda, and checkSubs and restorePurchases both pass true.
     */
    public final Single<List> loadPurchases(PlayBillingClient client, boolean acknowledgePurchases) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        return subscribeOnIo(new LoadPurchasesLambda1(client, (GoogleBilling) this, acknowledgePurchases)::invoke);
    }

    /**
     * Builds one PurchaseSuccess per identifier the parser accepts, in the purchase's order; a
     * purchase with one known and one unknown identifier gives a list of one.
     */
    public static ArrayList getPurchasedProducts(Purchase purchase) {
        ArrayList result = new ArrayList<>();

        for (String productSku : purchase.getProducts()) {
            ProductId productId = null;
            try {
                ProductIdParser parser = ProductId.Companion;
                // A null identifier throws here, inside the try, so it is skipped just like an
                // unrecognised one.
                Intrinsics.checkNotNull(productSku);
                productId = ProductIdParser.parse(productSku);
            } catch (Exception e) {
                // unrecognised identifiers are skipped
            }

            if (productId == null) {
                continue;
            }

            // All products of one purchase share this token; for example, two known identifiers
            // give two entries with the same token.
            String token = purchase.getPurchaseToken();

            Intrinsics.checkNotNullExpressionValue(token, "getPurchaseToken(...)");
            result.add(new PurchaseSuccess(token, productId));
        }

        return result;
    }

    /**
     * Turns one purchase into a stream of PurchaseResult values, acknowledging it first when the
     * purchase reports no acknowledgement yet.
     */
    public final Observable<PurchaseResult> acknowledge(PlayBillingClient client, Purchase purchase) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        boolean acknowledged = purchase.isAcknowledged();
        if (acknowledged) {
            // Already acknowledged: the products are emitted synchronously, with no billing call
            // and no scheduler change.
            return Observable.fromIterable((List<PurchaseResult>) getPurchasedProducts(purchase));
        } else {
            // The purchase token names the purchase for the acknowledge call.
            String it = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(it, "getPurchaseToken(...)");

            GoogleBilling billing = (GoogleBilling) this;
            AcknowledgeLambda5 acknowledgeCall = new AcknowledgeLambda5(client, billing, it);
            Single<PlayBillingResult> single = subscribeOnIo(acknowledgeCall::invoke);

            // A successful acknowledge gives the purchase's products, one at a time; any failure
            // becomes a single PurchaseError.
            AcknowledgeLambda1 acknowledgedLambda = new AcknowledgeLambda1(billing, purchase);
            Function<Throwable, Observable<PurchaseResult>> toError =
                    error -> (Observable<PurchaseResult>) AcknowledgeLambda3.INSTANCE.invoke(error);
            // onErrorResumeNext sits last, so it also catches errors thrown by the two mapping
            // steps, not only a failed acknowledge call.
            return single.map(result -> (List<PurchaseResult>) acknowledgedLambda.invoke(result))
                    .flatMapObservable(list -> (Observable<PurchaseResult>) AcknowledgeLambda2.INSTANCE.invoke(list))
                    .onErrorResumeNext(toError);
        }
    }

    /**
     * Empty like the other lifecycle hooks here; cancelling work happens in GoogleBilling.onStop.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) { }
}
