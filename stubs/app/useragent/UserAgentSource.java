package app.useragent;

/** Stand-in for the app services' user-agent publisher (not served here). */
public interface UserAgentSource {
    String getUserAgent();
}
