package p3;

import B0.t_2;

import m3.a_2;
import m3.c_2;
import m3.e_2;

/**
 * Stand-in for the event transport runtime's factory (not served here): without a backend the
 * transports it gives drop their events, and the schedule callback hears that at once.
 */
public final class o_2 implements e_2 {
    /**
     * name, encoding and transformer are ignored.
     */
    public Transport a(String name, c_2 encoding, t_2 transformer) {
        return new Transport();
    }

    public static final class Transport {
        public void m(a_2 event, com.google.gson.internal.c_2 callback) {
            callback.a(null);
        }
    }
}
