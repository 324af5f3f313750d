/*
 * Runs one of two jobs against a controller's heartbeat store on the controller's executor. Mode 0
 * drains all stored heartbeats into JSON, gzips it and Base64-encodes it into a String. Any other
 * mode stores a heartbeat for the current user agent and time, and returns null. Both jobs lock
 * the controller, so they are serialized with each other and with getHeartBeat.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import app.useragent.UserAgentSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    // 0 encodes the stored heartbeats, any other mode records a new one
    public final int mode;
    public final HeartbeatController heartbeatController;
    
    public HeartbeatTask(HeartbeatController heartbeatController, int mode) {
        this.mode = mode;
        this.heartbeatController = heartbeatController;
    }

    /**
     * Produces {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}, compressed and encoded. The
     * store is cleared before the JSON is built, so records read here are not put back if a later
     * step throws.
     */
    private final Object encodeHeartbeats() throws IOException, JSONException {
        synchronized (heartbeatController) {
            HeartbeatStore store = (HeartbeatStore) heartbeatController.storage.get();
            ArrayList list = store.getAllHeartbeats();
            store.clearHeartbeats();
            JSONArray array = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                HeartbeatRecord r = (HeartbeatRecord) list.get(i);
                JSONObject obj = new JSONObject();
                obj.put("agent", r.agent);
                obj.put("dates", new JSONArray(r.dates));
                array.put(obj);
            }

            JSONObject root = new JSONObject();
            root.put("heartbeats", array);
            root.put("version", "2");

            // Write path: gzip writes into the Base64 stream, which writes into bos; closing gzip
            // first flushes its trailer into b64, and closing b64 then flushes its last characters
            // into bos before the bytes are read.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            Base64OutputStream b64 = new Base64OutputStream(bos, 11);

            // These nested blocks close each stream on failure and attach any close error as
            // suppressed before rethrowing, in the way try-with-resources does.
            try {
                OutputStream gzip = new GZIPOutputStream(b64);
                try {
                    gzip.write(root.toString().getBytes("UTF-8"));
                } catch (Throwable t) {
                    try {
                        gzip.close();
                    } catch (Throwable t3) {
                        t.addSuppressed(t3);
                    }
                    throw t;
                }
                gzip.close();
            } catch (Throwable t) {
                try {
                    b64.close();
                } catch (Throwable t4) {
                    t.addSuppressed(t4);
                }
                throw t;
            }
            b64.close();
            return new String(bos.toByteArray(), "UTF-8");
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (mode) {
            case 0:
                return encodeHeartbeats();
            default:
                // The user agent comes from the controller's provider; it is stored with the
                // current wall-clock time in milliseconds.
                synchronized (heartbeatController) {
                    HeartbeatStore store = (HeartbeatStore) heartbeatController.storage.get();
                    long now = System.currentTimeMillis();
                    store.storeHeartbeat(((UserAgentSource) heartbeatController.provider.get()).getUserAgent(), now);
                    return null;
                }
        }
    }
}
