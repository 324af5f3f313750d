package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mobile ads SDK's request configuration (not served here): the test device ids
 * and the personalization state.
 */
public final class RequestConfiguration {
    private final List<String> testDeviceIds;
    private final PublisherPrivacyPersonalizationState personalizationState;

    /**
     * Public here, while the ads SDK's RequestConfiguration is made only through its Builder.
     */
    public RequestConfiguration(List<String> testDeviceIds, PublisherPrivacyPersonalizationState personalizationState) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
        this.personalizationState = personalizationState;
    }

    /** The publisher privacy personalization setting. */
    public enum PublisherPrivacyPersonalizationState {
        DEFAULT, ENABLED, DISABLED
    }
}
