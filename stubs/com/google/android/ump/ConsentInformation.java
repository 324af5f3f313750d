package com.google.android.ump;

/**
 * Stand-in for the consent SDK's consent information (User Messaging Platform, not served here),
 * with only the nested type the app names.
 */
public interface ConsentInformation {
    enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }
}
