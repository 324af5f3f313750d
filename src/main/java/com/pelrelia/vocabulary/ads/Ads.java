/*
 * Gives the app one shared entry point to the ads code: a static instance, an AdsImpl that is
 * built lazily on first use of impl, and access to its format holder. Also defines the error
 * status that initialization stores when it fails.
 */
package com.pelrelia.vocabulary.ads;

import api.Component;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.pelrelia.vocabulary.ads.impl.AdsImpl;

public final class Ads implements Component {
    public static final Ads instance = new Ads();
    public static final Lazy<AdsImpl> impl = LazyKt.lazy(AdsImpl::new);

    public final com.pelrelia.vocabulary.ads.impl.format.FormatImpl getFormat() {
        // Goes through impl, so the first call creates AdsImpl and its format holder.
        return (com.pelrelia.vocabulary.ads.impl.format.FormatImpl) impl.getValue().format.getValue();
    }

    public static final class Status {
        public static final class State {
            /**
             * Initialization failed (consent or the ads SDK); initialize may be tried again.
             */
            public static final class Error extends RuntimeException implements api.AdsStatus {
                public final int code;

                public Error(int code, String message, Throwable cause) {
                    super(message, cause);
                    this.code = code;
                }

                @Override
                public boolean canInitialize() {
                    return true;
                }
            }
        }
    }
}
