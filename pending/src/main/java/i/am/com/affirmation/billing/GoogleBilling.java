package i.am.com.affirmation.billing;

import activities.HostActivity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u_2;

import callbacks.CallbackWrapper;

import collections.IterablesKt;
import collections.ListsKt;

import com.google.android.gms.internal.play_billing.zzaf;

import deferred.DeferredValue;

import delegates.LazyValue;

import disposables.DisposableBag;

import functions.FunctionWrapper;

import hooks.RxHooks;

import app.am.com.affirmation.billing.google.BaseGoogleBilling;
import i.am.com.affirmation.domain.data.entity.enums.ProductId;
import i.am.com.affirmation.domain.data.entity.throwable.BillingError;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import playbilling.BillingServiceConnection;
import playbilling.PlayBillingClient;
import playbilling.PlayBillingResult;
import playbilling.ProductDetailsQuery;
import playbilling.ProductParam;

import productparams.ProductParamBuilder;

import app.billing.Purchase2;
import app.billing.PurchaseError;

import queryparams.QueryProductDetailsParamsBuilder;

import reactive.FlowableWrapper;
import reactive.MaybeWrapper;
import reactive.ObservableWrapper;
import reactive.SingleWrapper;

import relays.WeakRefStack;

/**
 *  Custom logic on top of [BaseGoogleBilling]
 * */
public final class GoogleBilling extends BaseGoogleBilling {
    /**
     * Held so onStart can build a new client from it each time.
     */
    public final HostActivity activity;
    public final u_2 lifecycle;
    public final DisposableBag disposables = new DisposableBag();
    public PlayBillingClient client;
    /**
     * Created on first getValue. It carries the connection state that waitBillingToReady waits on:
     * onConnectionResult pushes TRUE or an error, and onStop pushes FALSE.
     */
    public final LazyValue behavior = kotlin.a_2.a(GoogleBilling$behavior$2.INSTANCE);
    /**
     * Created on first getValue. observerPurchases reads from it, and both acknowledged purchases
     * and PurchaseError values are sent into it.
     */
    public final LazyValue purchasePublish = kotlin.a_2.a(GoogleBilling$purchasePublish$2.INSTANCE);

    public final LinkedHashMap productCache = new LinkedHashMap();

    public int connectionAttempts = 0;

    public GoogleBilling(HostActivity activity) {
        super();

        u_2 activityLifecycle = activity.lifecycleRegistry;
        Intrinsics.checkNotNullExpressionValue(activityLifecycle, "<get-lifecycle>(...)");

        this.activity = activity;
        this.lifecycle = activityLifecycle;
        // RxHooks.errorHandler is static, so each new GoogleBilling replaces the handler for the
        // whole process, and the last instance constructed wins.
        RxHooks.errorHandler = new CallbackWrapper( new GoogleBilling$1(this) , 12);
        this.lifecycle.a(this);
    }

    /**
     * Starts a purchase of item once the client is ready. The chain is not started until the
     * readiness stream lets it through.
     */
    public final void buy(Purchase2 item) {
        Intrinsics.checkNotNullParameter(item, "item");

        SingleWrapper singleFunction = waitBillingToReady();
        GoogleBilling$buy$1 buyActionLambda = new GoogleBilling$buy$1(this, item);
        FunctionWrapper function = new FunctionWrapper( buyActionLambda , 5);
        SingleWrapper singleWithNext = new SingleWrapper(singleFunction, 2, function);

        // The success and failure callbacks run on the main scheduler, not on the io scheduler
        // used while waiting.
        ConsumerSingleObserver disposable = io.reactivex.rxkotlin.a_2.d(
                singleWithNext.observeOn(getCore().main),
                GoogleBilling$buy$2.INSTANCE,
                new GoogleBilling$buy$3(this, item)
        );

        // Kept in disposables so onStop cancels a purchase that is still waiting for the
        // connection.
        DisposableBag bag = this.disposables;
        bag.add(disposable);
    }

    /**
     * Waits for the connection, then checks type against what the client reports. Nothing is
     * queried before readiness.
     */
    public final SingleWrapper checkSubs(ProductId type) {
        Intrinsics.checkNotNullParameter(type, "type");

        final SingleWrapper singleSubs = waitBillingToReady();
        final GoogleBilling$checkSubs$1 flattenLambda = new GoogleBilling$checkSubs$1(this);
        final FunctionWrapper flattenedFunc = new FunctionWrapper( flattenLambda , 3);

        io.reactivex.internal.operators.single.c_2 singleWithNext =
                new io.reactivex.internal.operators.single.c_2(singleSubs, flattenedFunc, 0);

        GoogleBilling$checkSubs$2 checkLogic = new GoogleBilling$checkSubs$2(this, type);
        FunctionWrapper finalFunc = new FunctionWrapper( checkLogic , 10);
        SingleWrapper singleWithNext2 = new SingleWrapper(singleWithNext, 2, finalFunc);

        return singleWithNext2;
    }

    /**
     * Exposes purchasePublish to callers, mapped by GoogleBilling$observerPurchases$1. Both
     * successes and PurchaseError values arrive here.
     */
    public final FlowableWrapper observerPurchases() {
        io.reactivex.subjects.a_2 publish = (io.reactivex.subjects.a_2) this.purchasePublish.getValue();

        final GoogleBilling$observerPurchases$1 mapLambda = new GoogleBilling$observerPurchases$1(this);
        final FunctionWrapper likeCastLambda = new FunctionWrapper( mapLambda , 14);
        return new FlowableWrapper(
            publish,
             likeCastLambda, 1
        );
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        try {
            HostActivity context = this.activity;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            } else {
                // Each start builds a fresh client, because onStop ends the previous one and
                // leaves it at state 3.
                PlayBillingClient client = this.client = new PlayBillingClient(context, this);
                client.startConnection(this);
            }
        } catch (Throwable thrown) {
            // Rethrows whatever the client setup throws, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        PlayBillingClient billingClient = this.client;
        // client is set only in onStart, so an onStop before any onStart ends in this throw.
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("client");
        }

        billingClient.billingLogger.log(com.bumptech.glide.c_2.J(12));
        PlayBillingClient endingClient = billingClient;

        // Ends the billing connection and releases its resources
        try {
            if (endingClient.broadcastManager != null) {
                endingClient.broadcastManager.destroy();
            }

            if (endingClient.serviceConnection != null) {
                BillingServiceConnection serviceConnection = endingClient.serviceConnection;
                Object lock;

                // The listener is cleared and the connection is flagged disconnected under the
                // connection's own lock. Code that reads both under that lock sees them change
                // together.
                lock = serviceConnection.lock;
                synchronized (lock) {
                    serviceConnection.listener = null;
                    serviceConnection.disconnected = true;
                }
            }

            // Unbinding happens only when a service was bound. Context.unbindService throws
            // IllegalArgumentException for a connection that is not bound.
            if (endingClient.serviceConnection != null && endingClient.service != null) {
                com.google.android.gms.internal.play_billing.e_2.e("BillingClient", "Unbinding from service.");
                endingClient.context.unbindService(endingClient.serviceConnection);
                endingClient.serviceConnection = null;
            }

            endingClient.service = null;
            if (endingClient.executorService != null) {
                // shutdownNow interrupts running tasks. The field is then cleared so the executor
                // is not reused.
                endingClient.executorService.shutdownNow();
                endingClient.executorService = null;
            }
        } catch (Exception exception) {
            // Teardown failures are logged, not rethrown, so onStop still runs the readiness and
            // cleanup steps below.
            com.google.android.gms.internal.play_billing.e_2.g("BillingClient",
                    "There was an exception while ending connection!", exception);
        } finally {
            // This runs even after an exception, so the client always ends at state 3.
            endingClient.state = 3;
        }

        Object receiver = behavior.getValue();
        WeakRefStack behaviorSubject = (WeakRefStack) receiver;
        // Pushes FALSE so later readiness waits see the client as disconnected. Pending work is
        // then cancelled, and the attempt counter starts again from 0 for the next onStart.
        behaviorSubject.onNext(Boolean.FALSE);
        this.disposables.clear();
        this.connectionAttempts = 0;
    }

    /**
     * TRUE is pushed only when the code is 0 and the client also reports ready. Any other outcome,
     * including a 0 code with a client that is not ready, errors the readiness stream with
     * BillingError.Connect. Every waitBillingToReady chain observes that stream.
     */
    public final void onConnectionResult(PlayBillingResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (isSuccess(result)) {
            PlayBillingClient billingClient = this.client;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("client");
            }
            if (billingClient.isReady()) {
                Object receiver = behavior.getValue();
                WeakRefStack behaviorSubject = (WeakRefStack) receiver;
                behaviorSubject.onNext(Boolean.TRUE);
                return;
            }
        }
        Object receiver2 = behavior.getValue();
        WeakRefStack behaviorSubject = (WeakRefStack) receiver2;
        behaviorSubject.onError(new BillingError.Connect(result.debugMessage, 2));
    }

    public final void onPurchaseError(Throwable t) {
        Object publish = this.purchasePublish.getValue();
        ((io.reactivex.subjects.a_2) publish).e(new PurchaseError(t));
    }

    /**
     * Maps a purchase response code to a domain outcome. Code 0 acknowledges, and every other code
     * becomes a PurchaseError on purchasePublish.
     */
    public final void handlePurchaseResult(PlayBillingResult result, List purchases) {
        String message;
        Intrinsics.checkNotNullParameter(result, "result");
        switch (result.responseCode) {
            case 0:
                // Acknowledgement also waits for readiness. A purchase that arrives while
                // disconnected is held until the client is ready again.
                SingleWrapper singleToSingleSource = waitBillingToReady();
                GoogleBilling$acknowledge$1 consuming = new GoogleBilling$acknowledge$1(this, purchases);
                FunctionWrapper flatteningFunction = new FunctionWrapper(consuming, 11);
                DeferredValue deferredValue = new io.reactivex.internal.operators.mixed.a_2(singleToSingleSource, flatteningFunction);

                DeferredValue deferredValueDeferred = deferredValue.chain(
                    new FunctionWrapper(new GoogleBilling$acknowledge$2(this), 12)
                );

                GoogleBilling$acknowledge$3 consuming2 = new GoogleBilling$acknowledge$3(1, this, GoogleBilling.class, "onPurchaseError", "onPurchaseError(Ljava/lang/Throwable;)V", 0);

                io.reactivex.subjects.a_2 receiver = (io.reactivex.subjects.a_2) this.purchasePublish.getValue();
                Intrinsics.checkNotNullExpressionValue(receiver, "<get-purchasePublish>(...)");
                GoogleBilling$acknowledge$4 consuming3 = new GoogleBilling$acknowledge$4(1, receiver, io.reactivex.subjects.a_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
                // Errors go to onPurchaseError, and each success value is passed to
                // purchasePublish.onNext.
                LambdaObserver disposable = io.reactivex.rxkotlin.a_2.e( deferredValueDeferred , consuming2, io.reactivex.rxkotlin.a_2.c, consuming3);

                DisposableBag bag = this.disposables;
                bag.add(disposable);
                break;

            case 1:
                message = result.debugMessage;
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
            // default also catches codes with no case, including negatives such as -1. Example:
            // code 2 gives "error during purchase confirmation. Response code SERVICE_UNAVAILABLE.
            // " followed by the debug message.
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
    public final SingleWrapper product(final ProductId type) {
        Intrinsics.checkNotNullParameter(type, "type");

        List ids = ListsKt.listOf(new ProductId[]{type});
        Intrinsics.checkNotNullParameter(ids, "ids");
        Iterable idIterable = (Iterable) ids;
        ArrayList productParams = new ArrayList<>(IterablesKt.collectionSizeOrDefault(idIterable, 10));

        for (ProductId id : (Iterable<ProductId>) idIterable) {
            ProductParamBuilder builder = new ProductParamBuilder(2);

            String productId = id.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(productId, "toLowerCase(...)");
            builder.productId = productId;

            // The product type depends only on isSubscription, so it is always subs or inapp here.
            String productType = id.isSubscription() ? "subs" : "inapp";
            builder.productType = productType;
            if ("first_party".equals(builder.productType)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }
            productParams.add(new ProductParam(builder));
        }

        QueryProductDetailsParamsBuilder paramsBuilder = new QueryProductDetailsParamsBuilder(9);
        // The query must hold at least one product, and all products must be of one type, with
        // play_pass_subs left out of that comparison. The single id built above gives a one-entry
        // list.
        if (productParams.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        } else {
            HashSet productTypes = new HashSet<>();

            for (ProductParam product : (ArrayList<ProductParam>) productParams) {
                if (!"play_pass_subs".equals(product.productType)) {
                    productTypes.add(product.productType);
                }
            }

            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            } else {
                paramsBuilder.productList = zzaf.v(productParams);
                ProductDetailsQuery params = new ProductDetailsQuery(paramsBuilder);

                SingleWrapper singleFunc = waitBillingToReady();
                GoogleBilling$products$1 productsLambda = new GoogleBilling$products$1(this, params);
                FunctionWrapper flattenedFunc = new FunctionWrapper( productsLambda , 17);

                io.reactivex.internal.operators.single.c_2 singleWithNext =
                        new io.reactivex.internal.operators.single.c_2(singleFunc, flattenedFunc, 0);

                FunctionWrapper filteredFunc = new FunctionWrapper(new GoogleBilling$products$2(this), 4);
                SingleWrapper products = new SingleWrapper(singleWithNext, 2, filteredFunc);

                GoogleBilling$product$1 productLambda = new GoogleBilling$product$1(this, type);

                FunctionWrapper firstFunc         = new FunctionWrapper( productLambda , 13);
                SingleWrapper rawProduct = new SingleWrapper(products, 2, firstFunc);

                return rawProduct;
            }
        }
    }

    public final DeferredValue restore() {
        SingleWrapper singleToCompletable = waitBillingToReady();
        GoogleBilling$restore$1 restoreLambda = new GoogleBilling$restore$1(this);
        FunctionWrapper consuming2         = new FunctionWrapper( restoreLambda , 6);

        io.reactivex.internal.operators.single.c_2 singleWithNext =
                new io.reactivex.internal.operators.single.c_2( singleToCompletable , consuming2, 0);

        FunctionWrapper consuming3     = new FunctionWrapper( GoogleBilling$restore$2.INSTANCE , 7);

        DeferredValue deferredValue = new io.reactivex.internal.operators.mixed.a_2( singleWithNext , consuming3);

        DeferredValue deferredValueDeferred = deferredValue.chain(
                new FunctionWrapper( new GoogleBilling$restore$3(this) , 8)
        );

        FunctionWrapper consuming4 = new FunctionWrapper( GoogleBilling$restore$4.INSTANCE , 9);

        return deferredValueDeferred.chain(consuming4);
    }

    /**
     *  Waits for the connection state before the billing call goes on
     * */
    public final SingleWrapper waitBillingToReady() {
        // Every billing call starts from here, so nothing reaches the client before the readiness
        // stream reports. The stream is observed on the io scheduler, and a Connect error from
        // onConnectionResult surfaces through this chain.
        final io.reactivex.internal.operators.observable.b_2 observableFunc
                = ((WeakRefStack) behavior.getValue()).observeOn(getCore().io);

        final FunctionWrapper observeFunction = new FunctionWrapper( GoogleBilling$waitBillingToReady$1.INSTANCE , 15);
        ObservableWrapper observableWithNext = new ObservableWrapper(observableFunc, observeFunction, 1);

        MaybeWrapper maybe = new MaybeWrapper(0, observableWithNext);
        FunctionWrapper mappingFunction = new FunctionWrapper( new GoogleBilling$waitBillingToReady$2(this) , 16);

        return new SingleWrapper(maybe, 2, mappingFunction);
    }

    // Rethrows the throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable passes through without a
        // throws clause. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
