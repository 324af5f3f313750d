package signals;

import android.content.Context;

import com.google.android.gms.internal.ads.Oq;
import com.google.android.gms.internal.ads.Rc;

import wrapper.WrappedObject;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the mobile ads SDK's signal generator (the SDK is not served here): it holds the
 * settings the app's merged classes read; without the SDK there is no reporter.
 */
public final class SignalGenerator {
    public final AtomicBoolean generating = new AtomicBoolean();
    public final AtomicInteger instanceCount = new AtomicInteger();
    public String signalTypeKey;
    public String signalInstanceCountKey;
    public boolean countInstances;
    public boolean addSignalType;
    public String cachedSignalValue;
    public Context context;
    public ClientInfo clientInfo;

    public static Oq getReporter(WrappedObject request, Rc info) {
        return null;
    }

    public static final class ClientInfo {
        public String version;
    }
}
