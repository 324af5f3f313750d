package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stand-in for the heartbeat service's storage (not served here), in shared preferences named
 * after the app: the day of the last global heartbeat, and per user agent the days it was recorded.
 */
public final class HeartbeatStore {
    private static final String GLOBAL_KEY = "fire-global";
    private final SharedPreferences preferences;

    public HeartbeatStore(Context context, String name) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + name, Context.MODE_PRIVATE);
    }

    private static String day(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public synchronized boolean isGlobalHeartbeatDue(long now) {
        return !day(now).equals(preferences.getString(GLOBAL_KEY, null));
    }

    public synchronized void markGlobalHeartbeat() {
        preferences.edit().putString(GLOBAL_KEY, day(System.currentTimeMillis())).apply();
    }

    public synchronized void storeHeartbeat(String userAgent, long now) {
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, new HashSet<>()));
        dates.add(day(now));
        preferences.edit().putStringSet(userAgent, dates).apply();
    }

    public synchronized ArrayList<HeartbeatRecord> getAllHeartbeats() {
        ArrayList<HeartbeatRecord> records = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                ArrayList<String> dates = new ArrayList<>();
                for (Object date : (Set<?>) entry.getValue()) {
                    dates.add((String) date);
                }
                records.add(new HeartbeatRecord(entry.getKey(), dates));
            }
        }
        return records;
    }

    public synchronized void clearHeartbeats() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }
}
