package u0;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.List;

/**
 * Obfuscated alias of media3's {@link Player.Listener} under its shrunk callback names. The
 * playback-state and is-playing callbacks of a real player are handed on to B and J.
 */
public interface H_2 extends Player.Listener {
    void B(int state);

    void J(boolean isPlaying);

    void A(PlaybackException error);

    void D(W_2 mediaItem);

    void a(Y_2 tracks);

    void f(int reason, I_2 oldPosition, I_2 newPosition);

    void q(int repeatMode);

    void G(boolean shuffleModeEnabled);

    void F(PlaybackException error);

    void p(x_2 mediaMetadata, int repeatCount);

    void t();

    void H(int width, int height);

    void I(E_2 playbackParameters);

    void b(int trackType);

    void C(F_2 timeline);

    void z(A_2 playlistMetadata);

    void y(int playWhenReady, boolean playbackState);

    void u(boolean isLoading);

    void x(int cue, boolean trackSelectionParameters);

    void w(C_2 videoSize);

    void e(int isPlaying);

    void h(w0.c_2 cueGroup);

    void i(U_2 metadata);

    void E(G_2 events);

    void v(List audioSessionId);

    void r(boolean playerError);

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        B(playbackState);
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        J(isPlaying);
    }
}
