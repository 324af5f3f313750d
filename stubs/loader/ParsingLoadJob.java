package loader;

import android.net.Uri;

/** Stand-in for a media player's parsing loadable (the player copy is not served here). */
public final class ParsingLoadJob implements LoadJob {
    public long taskId;
    public int dataType;
    public Object result;
    public final DataSource dataSource = new DataSource();

    public static final class DataSource {
        public Uri lastUri;
    }
}
