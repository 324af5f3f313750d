package playbilling;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Play Billing client (not served here). It sells the subscriptions pro_sub_1
 * (monthly, 4.99 USD, 3-day trial), pro_sub_2 (yearly, 29.99 USD, 7-day trial) and pro_sub_3
 * (weekly, 1.99 USD). It takes no payments: the account holds no purchase and a purchase answers
 * BILLING_UNAVAILABLE. Only a test's own call to setSubscribedForTest(true) makes purchases go
 * through and the account hold a pro_sub_1 subscription.
 */
public final class PlayBillingClient {
    private static volatile boolean subscribedForTest;
    private static final Set<String> acknowledgedTokens = ConcurrentHashMap.newKeySet();
    private static final Map<String, ProductDetails> catalogue = new LinkedHashMap<>();

    static {
        addSubscription("pro_sub_1", 4_990_000L, "P1M", "P3D");
        addSubscription("pro_sub_2", 29_990_000L, "P1Y", "P7D");
        addSubscription("pro_sub_3", 1_990_000L, "P1W", null);
    }

    public final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /** 0 not connected, 2 connected, 3 closed. */
    public volatile int state;

    public PlayBillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** For tests only: with true, purchases go through and the account holds pro_sub_1. */
    public static void setSubscribedForTest(boolean subscribed) {
        subscribedForTest = subscribed;
        acknowledgedTokens.clear();
    }

    /**
     * The listener hears OK before this returns and no service is bound, unlike the real client,
     * which connects to Play asynchronously.
     */
    public void startConnection(BillingClientStateListener listener) {
        state = 2;
        listener.onBillingSetupFinished(new PlayBillingResult(0, ""));
    }

    public boolean isReady() {
        return state == 2;
    }

    public void endConnection() {
        state = 3;
    }

    /**
     * Answers from the fixed catalogue before returning, not asynchronously; a product is found
     * only if its type matches too, so an "inapp" query finds none.
     */
    public void queryProductDetailsAsync(ProductDetailsQuery query, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (ProductParam param : query.productList) {
            ProductDetails details = catalogue.get(param.productId);
            if (details != null && details.getProductType().equals(param.productType)) {
                found.add(details);
            }
        }
        listener.onProductDetailsResponse(new PlayBillingResult(0, ""), found);
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!isReady()) {
            listener.onPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        if (subscribedForTest && "subs".equals(productType)) {
            purchases.add(purchaseOf("pro_sub_1"));
        }
        listener.onPurchasesResponse(new PlayBillingResult(0, ""), purchases);
    }

    /**
     * The token is only recorded in the static set, so later purchases built by purchaseOf report
     * it as acknowledged.
     */
    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        acknowledgedTokens.add(purchaseToken);
        listener.onAcknowledgePurchaseResponse(new PlayBillingResult(0, ""));
    }

    /**
     * Opens the purchase of one product; its result comes to the PurchasesUpdatedListener.
     */
    public PlayBillingResult launchBillingFlow(Activity activity, String productId) {
        // Takes a product id where the real client takes BillingFlowParams, and shows no purchase
        // screen; the result is posted to the main thread.
        if (!isReady()) {
            return disconnected();
        }
        if (!catalogue.containsKey(productId)) {
            return new PlayBillingResult(4, "Product " + productId + " is not sold here.");
        }
        mainThread.post(() -> {
            if (subscribedForTest) {
                purchasesUpdatedListener.onPurchasesUpdated(new PlayBillingResult(0, ""),
                        Collections.singletonList(purchaseOf(productId)));
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new PlayBillingResult(3, "The billing stand-in takes no payments."), null);
            }
        });
        return new PlayBillingResult(0, "");
    }

    private static PlayBillingResult disconnected() {
        return new PlayBillingResult(-1, "Not connected.");
    }

    private static Purchase purchaseOf(String productId) {
        String token = "stand-in-token-" + productId;
        try {
            JSONObject json = new JSONObject()
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseToken", token)
                    .put("purchaseState", 1)
                    .put("acknowledged", acknowledgedTokens.contains(token));
            return new Purchase(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void addSubscription(String productId, long priceMicros, String period, String trialPeriod) {
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        if (trialPeriod != null) {
            phases.add(new ProductDetails.PricingPhase(0L, "USD", trialPeriod, 1, 2));
        }
        phases.add(new ProductDetails.PricingPhase(priceMicros, "USD", period, 0, 1));
        ProductDetails.SubscriptionOfferDetails offer =
                new ProductDetails.SubscriptionOfferDetails("offer-" + productId, phases);
        catalogue.put(productId, new ProductDetails(productId, "subs", Arrays.asList(offer)));
    }
}
