/*
 * Connects the Play billing client to an activity's lifecycle and exposes purchases and product
 * lookups as Rx streams. onStart builds a fresh client and starts its connection;
 * onConnectionResult then pushes TRUE into the readiness subject or ends it with a Connect error,
 * and waitBillingToReady gates launchPurchase, checkSubs, getProduct, restorePurchases and
 * purchase handling on that subject. Purchase updates from the client reach handlePurchaseResult,
 * which acknowledges them and publishes each result, or a PurchaseError, to purchasePublish for
 * observePurchases. onStop ends the connection, sends FALSE and disposes the subscriptions held in
 * disposables. toPurchases turns product details into SubsPurchase items and fills productCache.
 */
package i.am.com.affirmation.billing;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.api.ProductDetails;
import com.google.common.collect.ImmutableList;

import app.am.com.affirmation.billing.google.BaseGoogleBilling;
import app.domain.mapping.ProductIdParser;
import i.am.com.affirmation.domain.data.entity.enums.ProductId;
import i.am.com.affirmation.domain.data.entity.throwable.BillingError;
import i.am.com.affirmation.domain.data.entity.time.Period;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

import playbilling.PlayBillingClient;
import playbilling.PlayBillingResult;
import playbilling.ProductDetailsQuery;
import playbilling.ProductParam;

import productparams.ProductParamBuilder;

import app.billing.Purchase;
import app.billing.PurchaseError;
import app.billing.PurchaseResult;
import app.billing.SubsPurchase;
import app.billing.TrialInfo;

import queryparams.QueryProductDetailsParamsBuilder;

/**
 *  Custom logic on top of [BaseGoogleBilling]
 * */
public final class GoogleBilling extends BaseGoogleBilling {
    public final ComponentActivity activity;
    public final Lifecycle lifecycle;
    /**
     * Holds every subscription this class starts, so onStop can cancel them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replaced by a new client on each onStart and unset until the first start.
     */
    public PlayBillingClient client;
    /**
     * Created on first use and kept for the instance's life across stop and start; as a
     * BehaviorSubject it replays its latest value, so a wait begun after connecting completes at
     * once.
     */
    public final Lazy<BehaviorSubject<Boolean>> behavior = LazyKt.lazy(BehaviorSubject::create);
    /**
     * A PublishSubject replays nothing, so results sent before a caller subscribes through
     * observePurchases never reach that caller.
     */
    public final Lazy<PublishSubject<PurchaseResult>> purchasePublish = LazyKt.lazy(PublishSubject::create);

    /**
     * Filled by toPurchases with the details behind each mapped product; a later query for the
     * same id replaces the entry, and insertion order is kept.
     */
    public final LinkedHashMap<ProductId, ProductDetails> productCache = new LinkedHashMap<>();

    public int connectionAttempts = 0;

    public GoogleBilling(ComponentActivity activity) {
        super();

        Lifecycle activityLifecycle = activity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(activityLifecycle, "<get-lifecycle>(...)");

        this.activity = activity;
        this.lifecycle = activityLifecycle;
        // The Rx error handler is static, so each new GoogleBilling replaces the handler for the
        // whole process, and the last instance constructed wins. Errors no subscriber could take
        // are logged.
        RxJavaPlugins.setErrorHandler(error -> new ErrorLogger().logError(getClass().getSimpleName(), error));
        // Registering brings the observer up to the lifecycle's current state, so if the activity
        // has already started, onStart runs during this call and builds the client.
        this.lifecycle.addObserver(this);
    }

    public final void launchPurchase(Purchase item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Opens the purchase window for the item's product; a refused launch fails the chain.
        Single<PlayBillingResult> singleWithNext = waitBillingToReady().flatMap(ready -> {
            // Runs on the io scheduler, where the readiness wait delivers. The product id is the
            // enum constant's name in lower case, so a constant ABC_DEF is sent as abc_def.
            PlayBillingResult result = this.client.launchBillingFlow(this.activity, item.getId().name().toLowerCase(Locale.ROOT));
            // A refused launch reaches onPurchaseError and is published as a PurchaseError, not
            // thrown to the caller.
            return isSuccess(result) ? Single.just(result) : Single.error(new BillingError.Buy(
                    "error during purchase launch. Response code " + getResponseCodeName(result) + ". " + result.debugMessage));
        });

        // The success and failure callbacks run on the main scheduler, not on the io scheduler
        // used while waiting. The purchase itself comes to handlePurchaseResult.
        Disposable disposable = singleWithNext.observeOn(getCore().main).subscribe(
                result -> { },
                this::onPurchaseError
        );

        // Kept in the bag so onStop can cancel a launch that is still waiting for readiness.
        CompositeDisposable bag = this.disposables;
        bag.add(disposable);
    }

    /**
     * Answers whether any loaded purchase contains the given product; an empty purchase list gives
     * false.
     */
    public final Single<Boolean> checkSubs(ProductId type) {
        Intrinsics.checkNotNullParameter(type, "type");

        final Single<Boolean> singleSubs = waitBillingToReady();
        Single<List> singleWithNext = singleSubs.flatMap(ready -> loadPurchases(this.client, true));

        // True when one of the purchases holds the product.
        return singleWithNext.map(purchases -> {
            // Enum constants compare by identity, so == is enough, and the first match ends the
            // search.
            for (Object purchase : purchases) {
                for (Object product : getPurchasedProducts((com.android.billingclient.api.Purchase) purchase)) {
                    if (((app.billing.PurchaseSuccess) product).productId == type) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /**
     * Exposes purchasePublish to callers. Both successes and PurchaseError values arrive here.
     */
    public final Observable<PurchaseResult> observePurchases() {
        PublishSubject<PurchaseResult> publish = this.purchasePublish.getValue();
        // hide stops callers from casting the stream back to the subject and emitting into it.
        return publish.hide();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Each start creates a new client whose purchase updates go to handlePurchaseResult and
        // whose connection outcome goes to onConnectionResult.
        try {
            Activity context = this.activity;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            } else {
                PlayBillingClient client = this.client = new PlayBillingClient(context, this::handlePurchaseResult);
                client.startConnection(this::onConnectionResult);
            }
        } catch (Throwable thrown) {
            // Anything thrown while building the client or starting the connection is rethrown
            // unchanged, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Stopping before any start throws here, because client is still unset.
        PlayBillingClient billingClient = this.client;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
        }

        // Ends the billing connection and releases its resources; the client ends at state 3.
        billingClient.endConnection();

        BehaviorSubject<Boolean> behaviorSubject = behavior.getValue();
        // The filter in waitBillingToReady drops FALSE, so no new wait completes until the next
        // connection sends TRUE.
        behaviorSubject.onNext(Boolean.FALSE);
        // clear disposes the current subscriptions but keeps the composite usable, so work started
        // after the next onStart can still be added.
        this.disposables.clear();
        this.connectionAttempts = 0;
    }

    /**
     * Only code 0 with a ready client counts as connected; any other outcome ends the readiness
     * subject with a Connect error.
     */
    public final void onConnectionResult(PlayBillingResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (isSuccess(result)) {
            PlayBillingClient billingClient = this.client;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("client");
            }
            if (billingClient.isReady()) {
                BehaviorSubject<Boolean> behaviorSubject = behavior.getValue();
                behaviorSubject.onNext(Boolean.TRUE);
                return;
            }
        }
        // A subject that has received onError stays terminated, so every later waitBillingToReady
        // on this instance fails with this error, even after a new start.
        BehaviorSubject<Boolean> behaviorSubject = behavior.getValue();
        behaviorSubject.onError(new BillingError.Connect(result.debugMessage, 2));
    }

    /**
     * The one place where failures become PurchaseError values on the purchase stream.
     */
    public final void onPurchaseError(Throwable t) {
        this.purchasePublish.getValue().onNext(new PurchaseError(t));
    }

    public final void handlePurchaseResult(PlayBillingResult result, List purchases) {
        String message;
        Intrinsics.checkNotNullParameter(result, "result");
        // Java matches cases by value, so case 7 after default is still taken for code 7, and
        // default covers only codes with no case. For example, code 3 publishes a Buy error
        // reading "error during purchase confirmation. Response code BILLING_UNAVAILABLE. "
        // followed by the debug message.
        switch (result.responseCode) {
            case 0:
                Single<Boolean> singleToSingleSource = waitBillingToReady();
                // concatMap acknowledges the purchases one after another and keeps their order in
                // the published results.
                Observable<PurchaseResult> acknowledged = singleToSingleSource
                        .flatMapObservable(ready -> Observable.fromIterable((List<com.android.billingclient.api.Purchase>) purchases))
                        .concatMap(purchase -> acknowledge(this.client, purchase));

                // acknowledge already turns its own failures into PurchaseError values, so errors
                // reaching this callback come from earlier steps such as the readiness wait.
                Disposable disposable = acknowledged.subscribe(this.purchasePublish.getValue()::onNext, this::onPurchaseError);

                CompositeDisposable bag = this.disposables;
                bag.add(disposable);
                break;

            case 1:
                message = result.debugMessage;
                // User cancellation gets its own error type, so callers can tell it apart from
                // other failures.
                Throwable it = (Throwable)(new BillingError.UserCanceled(message));
                this.onPurchaseError(it);
                break;

            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            default:
                message = "error during purchase confirmation. Response code " + getResponseCodeName(result) + ". " + result.debugMessage;
                it = (Throwable)(new BillingError.Buy(message));
                this.onPurchaseError(it);
                break;

            case 7:
                message = result.debugMessage;
                it = (Throwable)(new BillingError.ProductAlreadyOwned(message, 2));
                this.onPurchaseError(it);
                break;

            case 12:
                message = result.debugMessage;
                it = (Throwable)(new BillingError.Network(message));
                this.onPurchaseError(it);
        }
    }

    /**
     *  Queries products and maps it on domain type
     *
     * @return a single of [product] mapped to the [type]
     * */
    public final Single<Purchase> getProduct(final ProductId type) {
        // Builds a query for the single requested product, runs it once billing is ready and picks
        // the matching item from the mapped results.
        Intrinsics.checkNotNullParameter(type, "type");

        // The id list always holds exactly the requested type, so the empty-list and mixed-type
        // checks below cannot fail for it.
        List ids = java.util.Collections.singletonList(type);
        Intrinsics.checkNotNullParameter(ids, "ids");
        Iterable idIterable = (Iterable) ids;
        ArrayList productParams = new ArrayList<>();

        for (ProductId id : (Iterable<ProductId>) idIterable) {
            ProductParamBuilder builder = new ProductParamBuilder();

            String productId = id.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(productId, "toLowerCase(...)");
            builder.productId = productId;

            // Subscriptions are queried as subs and everything else as inapp.
            String productType = id.isSubscription() ? "subs" : "inapp";
            builder.productType = productType;
            if ("first_party".equals(builder.productType)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }
            productParams.add(new ProductParam(builder));
        }

        QueryProductDetailsParamsBuilder paramsBuilder = new QueryProductDetailsParamsBuilder();
        if (productParams.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        } else {
            HashSet productTypes = new HashSet<>();

            for (ProductParam product : (ArrayList<ProductParam>) productParams) {
                // play_pass_subs is left out of the type check, so it may sit beside one other
                // type.
                if (!"play_pass_subs".equals(product.productType)) {
                    productTypes.add(product.productType);
                }
            }

            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            } else {
                paramsBuilder.productList = ImmutableList.copyOf(productParams);
                ProductDetailsQuery params = new ProductDetailsQuery(paramsBuilder);

                Single<Boolean> singleFunc = waitBillingToReady();
                Single<List> singleWithNext = singleFunc.flatMap(ready -> queryProductsDetails(this.client, params));
                Single<List<Purchase>> products = singleWithNext.map(this::toPurchases);

                // Returns the first item whose id equals the requested type; a product that
                // toPurchases dropped, such as one without a subscription offer, ends in
                // ProductNotFound carrying the lower-case name.
                Single<Purchase> rawProduct = products.flatMap(list -> {
                    for (Purchase product : list) {
                        if (product.getId() == type) {
                            return Single.just(product);
                        }
                    }
                    return Single.error(new BillingError.ProductNotFound(type.name().toLowerCase(Locale.ROOT)));
                });

                return rawProduct;
            }
        }
    }

    /**
     * Loads the subscriptions the account holds and acknowledges each; nothing held ends in
     * BillingError.QueryPurchase.
     */
    public final Maybe<List<PurchaseResult>> restorePurchases() {
        Single<Boolean> singleToCompletable = waitBillingToReady();
        Single<List> singleWithNext = singleToCompletable.flatMap(ready -> loadPurchases(this.client, true));
        // concatMap acknowledges in purchase order and toList gathers every result into one list,
        // so the Maybe emits that list or an error from an earlier step.
        return singleWithNext
                .flatMapObservable(list -> Observable.fromIterable((List<com.android.billingclient.api.Purchase>) list))
                .concatMap(purchase -> acknowledge(this.client, purchase))
                .toList()
                .toMaybe();
    }

    /**
     * Maps the queried products on the app's purchase items and keeps their details; products
     * the app does not know are skipped.
     */
    public final List<Purchase> toPurchases(List details) {
        // Keeps the input order, and each kept product is also stored in productCache.
        List<Purchase> result = new ArrayList<>();
        for (Object item : details) {
            ProductDetails product = (ProductDetails) item;
            ProductId id;
            try {
                // Only IllegalArgumentException marks an unknown id here; such a product is
                // skipped and not cached.
                id = ProductIdParser.parse(product.getProductId());
            } catch (IllegalArgumentException unknown) {
                continue;
            }
            List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
            // Products without subscription offers, such as one-time products, give no item.
            if (offers == null || offers.isEmpty()) {
                continue;
            }
            // Only the first offer is read, and its token goes into the item.
            ProductDetails.SubscriptionOfferDetails offer = offers.get(0);
            // The free phase, if any, is the trial; the last phase is the regular price.
            ProductDetails.PricingPhase trialPhase = null;
            ProductDetails.PricingPhase basePhase = null;
            // Later phases overwrite earlier ones, so the last free phase becomes the trial and
            // the last paid phase the base. For a phase of 0 micros over P1W followed by one of
            // 4990000 micros over P1M, the trial lasts one week and the base is P1M at 4.99.
            for (ProductDetails.PricingPhase phase : offer.getPricingPhaseList()) {
                if (phase.getPriceAmountMicros() == 0L) {
                    trialPhase = phase;
                } else {
                    basePhase = phase;
                }
            }
            // An offer with only free phases has no price, so the product is skipped and left out
            // of the cache.
            if (basePhase == null) {
                continue;
            }
            TrialInfo trial = trialPhase == null ? null
                    : new TrialInfo(parsePeriod(trialPhase.getBillingPeriod()), trialPhase.getBillingCycleCount());
            this.productCache.put(id, product);
            // Micros are divided by a million, so 4990000 gives 4.99f. getSymbol uses the default
            // locale, so the same currency code may show a different symbol on different devices.
            // Recurrence mode 1 is INFINITE_RECURRING in the billing library.
            result.add(new SubsPurchase(id, basePhase.getPriceAmountMicros() / 1_000_000f,
                    Currency.getInstance(basePhase.getPriceCurrencyCode()).getSymbol(), offer.getOfferToken(),
                    parsePeriod(basePhase.getBillingPeriod()), basePhase.getRecurrenceMode() == 1,
                    basePhase.getBillingCycleCount(), trial));
        }
        return result;
    }

    /**
     * Reads an ISO 8601 period such as P1M, P1Y, P1W or P3D; weeks count as seven days.
     */
    public static Period parsePeriod(String iso) {
        // Each unit group is optional, so P alone gives all zeros and P1Y2M gives 1 year, 2 months
        // and 0 days. A string that does not match, such as one with a time part like PT1H, also
        // gives zeros. Weeks fold into days, so P2W3D gives 17 days.
        Matcher matcher = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matcher(iso);
        if (!matcher.matches()) {
            return new Period(0, 0, 0);
        }
        return new Period(number(matcher.group(1)), number(matcher.group(2)),
                number(matcher.group(3)) * 7 + number(matcher.group(4)));
    }

    /**
     * An absent group comes back null and counts as 0; a digit run beyond int range throws
     * NumberFormatException.
     */
    private static int number(String digits) {
        return digits == null ? 0 : Integer.parseInt(digits);
    }

    /**
     *  Waits for the connection state before the billing call goes on
     * */
    public final Single<Boolean> waitBillingToReady() {
        // Every billing call starts from here, so nothing reaches the client before the readiness
        // stream reports TRUE. The stream is observed on the io scheduler, and a Connect error
        // from onConnectionResult surfaces through this chain.
        final Observable<Boolean> observableFunc = behavior.getValue().observeOn(getCore().io);
        // firstOrError takes the first TRUE and ends; FALSE values are skipped, and an error on
        // the subject fails the Single.
        return observableFunc.filter(ready -> ready).firstOrError();
    }

    // Rethrows the throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so nothing is checked at run time and the original throwable
        // leaves as it is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
