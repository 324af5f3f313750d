package R3;

/** Stand-in for the mobile ads SDK's query info (the SDK is not served here). */
public final class q_2 {
}
