package D0;

/** Stand-in for a media player's audio error delivery (the player copy is not served here). */
public final class h_2 implements Runnable {
    public h_2(r2.b_2 dispatcher, Exception error, int kind) {
    }

    @Override
    public void run() {
    }
}
