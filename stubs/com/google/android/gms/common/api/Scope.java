package com.google.android.gms.common.api;

/**
 * Sign-in stand-in (Google Play services cannot be had here): an OAuth scope the app asks for at
 * sign-in, named by its URI.
 */
public final class Scope {
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    /** The form the shrunk callers use; the version number is not kept. */
    public Scope(String scopeUri, int version) {
        this(scopeUri);
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }
}
