/*
 * Serves two callers through the same three untyped fields. As a purchase-query callback, owner is
 * a BaseGoogleBilling, emitter a ResultEmitter, and the flag picks subs or inapp for error
 * messages. As the TaskContinuation built by IntentDispatcher, owner is a Context, emitter the
 * Intent, and the flag the high-priority bit passed back to bindService.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.auth.TextBuilders;

import app.am.com.affirmation.billing.google.BaseGoogleBilling;
import i.am.com.affirmation.domain.data.entity.throwable.BillingError;

import app.dispatch.FixedResult;
import billing.BillingOutcome;
import exec.InlineExecutor;
import platform.VersionChecks;
import reflect.NullChecks;
import rx.ResultEmitter;
import tasks.TaskContinuation;
import tasks.TaskHandle;

import java.util.List;

public final class PurchaseQueryHandler implements TaskContinuation {
    public final Object owner;
    public final Object emitter;
    public final boolean useSubs;

    public PurchaseQueryHandler(Object owner, Object emitter, boolean useSubs) {
        this.owner = owner;
        this.emitter = emitter;
        this.useSubs = useSubs;
    }

    public void onPurchasesResponse(BillingOutcome billingOutcome, List list) {
        NullChecks.checkParameter((BaseGoogleBilling) this.owner, "this$0");
        final ResultEmitter resultEmitter = (ResultEmitter) this.emitter;
        NullChecks.checkParameter(resultEmitter, "$emitter");
        NullChecks.checkParameter(billingOutcome, "result");
        NullChecks.checkParameter(list, "items");
        // A successful query with items emits them. Success with no items is still reported as an
        // error, and any other outcome becomes an error carrying the type, the response code name
        // and the debug message.
        if (BaseGoogleBilling.isSuccess(billingOutcome) && !list.isEmpty()) {
            resultEmitter.onSuccess(list);
        }
        else if (BaseGoogleBilling.isSuccess(billingOutcome) && list.isEmpty()) {
            resultEmitter.onError(new BillingError.QueryPurchase("List Purchase is empty"));
        }
        else {
            final String s = this.useSubs ? "subs" : "inapp";
            final String responseCodeName = BaseGoogleBilling.getResponseCodeName(billingOutcome);
            final String debugMessage = billingOutcome.debugMessage;
            final String s2 = TextBuilders.builderOf("errors when requesting purchases. Type: ", s, ", response code: ", responseCodeName, ". ")
                    .append(debugMessage)
                    .toString();
            resultEmitter.onError(new BillingError.QueryPurchase(s2));
        }
    }

    /**
     * Any other status, or an API level below 26, returns the original task unchanged. getResult()
     * is expected to hold the Integer status from BackgroundTask kind 0.
     */
    @Override
    public Object recoverTask(final TaskHandle task) {
        // on API 26+ a start refused with 402 falls back to binding to the service
        return VersionChecks.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? IntentDispatcher.bindService((Context) this.owner, (Intent) this.emitter, this.useSubs)
                        .continueWith(new InlineExecutor(0), new FixedResult(2))
                : task;
    }
}
