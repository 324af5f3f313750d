package adsignals;

/** Stand-in for the mobile ads SDK's click signal source (the SDK is not served here). */
public interface ClickSignalSource {
    String getClickSignals(String request);
}
