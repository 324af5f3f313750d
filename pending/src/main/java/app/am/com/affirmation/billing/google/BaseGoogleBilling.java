package app.am.com.affirmation.billing.google;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import appcomponent.AppComponent;

import com.android.billingclient.api.Purchase;

import deferred.DeferredValue;

import functions.FunctionWrapper;
import functions.SingleSourceWrapper;

import i.am.com.affirmation.billing.GoogleBilling;
import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.enums.ProductId;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import lambdas.SourceFunction;

import org.json.JSONObject;

import playbilling.PlayBillingClient;
import playbilling.PlayBillingResult;
import playbilling.ProductDetailsQuery;
import playbilling.PurchasesClient;

import app.domain.mapping.ProductIdParser;

import app.billing.PurchaseSuccess;

import reactive.FlowableWrapper;
import reactive.SingleWrapper;

import schedulers.AppSchedulers;

/**
 * Several methods cast this to GoogleBilling, so any other subclass would fail them with
 * ClassCastException.
 */
public abstract class BaseGoogleBilling implements DefaultLifecycleObserver {
    /**
     * ComponentProvider.instance must be set before any billing call, otherwise this throws. The
     * trailing throw null is never reached.
     */
    public static AppSchedulers getCore() {
        AppComponent instance = ComponentProvider.instance;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return ((ComponentProviderImpl) instance).getSchedulers();
    }

    /**
     * Only response code 0 counts as success.
     */
    public static boolean isSuccess(PlayBillingResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        return result.responseCode == 0;
    }

    /**
     * Codes 9, 10 and 11 have no case and fall to the default name. Example: 7 gives
     * ITEM_ALREADY_OWNED.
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

    @Override
    public final void b(LifecycleOwner owner) { }

    @Override
    public final void d(LifecycleOwner owner) { }

    @Override
    public final void h(LifecycleOwner owner) { }

    public final io.reactivex.internal.operators.single.e_2 queryProductsDetails(PlayBillingClient client, ProductDetailsQuery params) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        Intrinsics.checkNotNullParameter(params, "params");
        return subscribeOnIo(new BaseGoogleBilling$queryProductsDetails$1(client, params, (GoogleBilling) this));
    }

    /**
     * Shared wrapper for the client calls in this class. The source is wrapped into a single that
     * is given the io scheduler from getCore.
     */
    public static io.reactivex.internal.operators.single.e_2 subscribeOnIo(SourceFunction source) {
        SingleSourceWrapper singleSourceWrapper = new SingleSourceWrapper(source, 1);
        io.reactivex.internal.operators.single.a_2 single = new io.reactivex.internal.operators.single.a_2(singleSourceWrapper);
        return single.g(getCore().io);
    }

    public final io.reactivex.internal.operators.single.e_2 loadPurchases(PurchasesClient client, boolean acknowledgePurchases) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        return subscribeOnIo(new BaseGoogleBilling$loadPurchases$1(client, (GoogleBilling) this, acknowledgePurchases));
    }

    /**
     * Turns one purchase into a PurchaseSuccess per recognised product. If no identifier parses,
     * the result is an empty list.
     */
    public static ArrayList getPurchasedProducts(Purchase purchase) {
        ArrayList result = new ArrayList<>();

        for (String productSku : (ArrayList<String>) purchase.a()) {
            ProductId productId = null;
            try {
                ProductIdParser parser = ProductId.Companion;
                Intrinsics.checkNotNull(productSku);
                productId = ProductIdParser.fromIdentifier(productSku);
            } catch (Exception e) {
                // unrecognised identifiers are skipped
            }

            if (productId == null) {
                continue;
            }

            JSONObject purchaseJson = purchase.c;
            // "token" is read first, with "purchaseToken" as the fallback. All products of one
            // purchase share this token; for example, two known identifiers give two entries with
            // the same token.
            String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));

            Intrinsics.checkNotNullExpressionValue(token, "getPurchaseToken(...)");
            result.add(new PurchaseSuccess(token, productId));
        }

        return result;
    }

    public final DeferredValue acknowledge(PlayBillingClient client, Purchase purchase) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        JSONObject purchaseJson = purchase.c;
        boolean fallback = true;
        // A missing "acknowledged" key reads as true, so such a purchase skips the acknowledge
        // call.
        boolean acknowledged = purchaseJson.optBoolean("acknowledged", fallback);
        if (acknowledged) {
            // Already-acknowledged purchases return their products at once, without a client call.
            return DeferredValue.just(getPurchasedProducts(purchase));
        } else {
            JSONObject tokenJson = purchase.c;
            String it = tokenJson.optString("token", tokenJson.optString("purchaseToken"));
            Intrinsics.checkNotNullExpressionValue(it, "getPurchaseToken(...)");

            GoogleBilling billing = (GoogleBilling) this;
            // Uses the same token lookup as getPurchasedProducts, and goes through subscribeOnIo
            // like the other client calls.
            BaseGoogleBilling$acknowledge$5 acknowledgeCall = new BaseGoogleBilling$acknowledge$5(client, billing, it);
            io.reactivex.internal.operators.single.e_2 single = subscribeOnIo(acknowledgeCall);

            BaseGoogleBilling$acknowledge$1 acknowledgedLambda = new BaseGoogleBilling$acknowledge$1(billing, purchase);

            FunctionWrapper logic = new FunctionWrapper( acknowledgedLambda , 18);
            SingleWrapper singleWithAction = new SingleWrapper(single, 2, logic);

            BaseGoogleBilling$acknowledge$2 filterLambda = BaseGoogleBilling$acknowledge$2.INSTANCE;
            FunctionWrapper filteredLogic = new FunctionWrapper( filterLambda , 19);

            io.reactivex.internal.operators.mixed.a_2 filtered = new io.reactivex.internal.operators.mixed.a_2(singleWithAction, filteredLogic);

            BaseGoogleBilling$acknowledge$3 finalLambda = BaseGoogleBilling$acknowledge$3.INSTANCE;
            FunctionWrapper finalLogic = new FunctionWrapper( finalLambda , 20);

            FlowableWrapper result = new FlowableWrapper(filtered, finalLogic, 1);

            return result;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) { }
}
