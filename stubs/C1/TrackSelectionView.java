/*
 * Unlike media3's TrackSelectionView, which is a LinearLayout, this abstract class extends no view
 * and builds no rows.
 */
package C1;

import android.view.View;

import java.util.HashMap;
import java.util.List;

import u0.Q_2;

/**
 * Stand-in for the state of media3's TrackSelectionView that the shared click listener's track-row role
 * reads (the library keeps it private): L = overrides by track group, H/I = the "none" and "default"
 * rows, Q = disabled, M = adaptive allowed, N = multiple groups allowed, K = the track groups shown,
 * a() = refresh the rows and tell the listener. The app shows no track selection view.
 */
public abstract class TrackSelectionView {
    public final HashMap<u0.P, Q_2> L = new HashMap<>();
    public View H;
    public View I;
    public boolean Q;
    public boolean M;
    public boolean N;
    public final List<Object> K = new java.util.ArrayList<>();

    public abstract void a();
}
