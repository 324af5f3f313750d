package u0;

/** Stand-in for the API client's internal environment provider, held by the mTLS metadata settings; nothing calls into it. */
public final class w_2 {
}
