/*
 * Listener that reveals the intro video and only then gives the pager its adapter. When state 3
 * arrives, B makes the player view visible. When playback starts with the placeholder fully
 * opaque, J fades the placeholder out, and once the fade ends it removes the mask and attaches the
 * adapter, so the intro pages appear only after the video is showing.
 */
package app.intro;


import android.view.View;

import androidx.media3.common.PlaybackException;

import i.am.com.affirmation.ui.activity.intro.IntroActivity;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroAdapter;

import i.am.com.affirmation.databinding.IntroBinding;

import java.util.List;

import u0.A_2;
import u0.C_2;
import u0.E_2;
import u0.F_2;
import u0.G_2;
import u0.H_2;
import u0.I_2;
import u0.U_2;
import u0.W_2;
import u0.Y_2;

public final class IntroPlayerListener implements H_2 {
    public final IntroActivity activity;
    public final IntroAdapter adapter;

    public IntroPlayerListener(IntroActivity activity, IntroAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void B(int state) {
        // Only state value 3 shows the view, and this listener never hides it again, so later
        // state changes leave it visible.
        if (state == 3) {
            View playerView = ((IntroBinding) activity.getBinding()).playerView;
            ha.d_2.e(playerView, "playerView");
            playerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void J(boolean isPlaying) {
        if (isPlaying) {
            // Requiring alpha of at least 1 means the fade starts only from a fully opaque
            // placeholder; after it has run the alpha sits at 0, so later play events skip it. The
            // fade waits 500 ms and lasts 500 ms. Hiding the mask (8 is View.GONE) and setting the
            // adapter happen in the end action, after the fade finishes.
            if (((IntroBinding) activity.getBinding()).placeholder.getAlpha() >= 1.0F) {
                ((IntroBinding) activity.getBinding()).placeholder.animate().setStartDelay(500L).setDuration(500L).alpha(0.0F).withEndAction(() -> { ((IntroBinding) activity.getBinding()).maskView.setVisibility(8); ((IntroBinding) activity.getBinding()).pager.setAdapter(adapter); }).start();
            }
        }
    }

    /**
     * These overrides and the ones below have empty bodies, so the listener ignores every other
     * event, errors included.
     */
    @Override public final void A(PlaybackException error) {}
    @Override public final void D(W_2 mediaItem) {}
    @Override public final void a(Y_2 tracks) {}
    @Override public final void f(int reason, I_2 oldPosition, I_2 newPosition) {}
    @Override public final void q(int repeatMode) {}
    @Override public final void G(boolean shuffleModeEnabled) {}
    @Override public final void F(PlaybackException error) {}
    @Override public final void p(u0.x_2 mediaMetadata, int repeatCount) {}
    @Override public final void t() {}
    @Override public final void H(int width, int height) {}
    @Override public final void I(E_2 playbackParameters) {}
    @Override public final void b(int trackType) {}
    @Override public final void C(F_2 timeline) {}
    @Override public final void z(A_2 playlistMetadata) {}
    @Override public final void y(int playWhenReady, boolean playbackState) {}
    @Override public final void u(boolean isLoading) {}
    @Override public final void x(int cue, boolean trackSelectionParameters) {}
    @Override public final void w(C_2 videoSize) {}
    @Override public final void e(int isPlaying) {}
    @Override public final void h(w0.c_2 cueGroup) {}
    @Override public final void i(U_2 metadata) {}
    @Override public final void E(G_2 events) {}
    @Override public final void v(List audioSessionId) {}
    @Override public final void r(boolean playerError) {}
}
