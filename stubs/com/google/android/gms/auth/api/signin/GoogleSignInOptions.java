package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Sign-in stand-in (Google Play services cannot be had here): what a sign-in asks for, here only
 * the scopes.
 */
public final class GoogleSignInOptions {
    /**
     * Has no scopes in this stub, whereas the Play services default asks for the openid and
     * profile scopes.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new ArrayList<>());

    /** {@link #DEFAULT_SIGN_IN} under its shrunk name. */
    public static final GoogleSignInOptions P = DEFAULT_SIGN_IN;
    /** The scopes every sign-in gets, asked for when an id token is wanted, and the lite and full games scopes. */
    public static final Scope Q = new Scope("openid");
    public static final Scope R = new Scope("profile");
    public static final Scope S = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope T = new Scope("https://www.googleapis.com/auth/games");

    private final List<Scope> scopes;

    /** The shrunk names of the fields the callers copy: scopes, account, id token, auth code, refresh, server id, domain, extensions, log session. */
    public final ArrayList<Scope> G;
    public final Account H;
    public final boolean I;
    public final boolean J;
    public final boolean K;
    public final String L;
    public final String M;
    public final ArrayList<Object> N;
    public final String O;

    private GoogleSignInOptions(List<Scope> scopes) {
        this(3, new ArrayList<>(scopes), null, false, false, false, null, null, new HashMap<>(), null);
    }

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.scopes = scopes;
        this.G = scopes;
        this.H = account;
        this.I = idTokenRequested;
        this.J = serverAuthCodeRequested;
        this.K = forceCodeForRefreshToken;
        this.L = serverClientId;
        this.M = hostedDomain;
        this.N = new ArrayList<>(extensions.values());
        this.O = logSessionId;
    }

    /** The extensions keyed by their position, the form the constructor takes. */
    public static HashMap<Integer, Object> u(List<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        for (int i = 0; i < extensions.size(); i++) {
            map.put(i, extensions.get(i));
        }
        return map;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public static final class Builder {
        private final Set<Scope> scopes;

        public Builder(GoogleSignInOptions options) {
            // Copies only the scopes, so build drops the account, flags, client ids and extensions
            // that the Play services builder would keep.
            scopes = new LinkedHashSet<>(options.scopes);
        }

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            scopes.addAll(Arrays.asList(more));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new ArrayList<>(scopes));
        }
    }
}
