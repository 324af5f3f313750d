/*
 * Stores crash session data as UTF-8 text files and keeps the number of event files in each
 * session bounded. The static readFile and writeFile do the raw file I/O. listSortedFiles and
 * sessionIds list the directories held by the injected EventBuilder. persistEvent encodes an event
 * as JSON and writes it under a numbered name. It then trims that session's event files to the
 * maxCustomEvents limit read from settings. The instance's atomic counter is shared by all
 * persistEvent calls and supplies the event numbers.
 */
package crashlytics.session;

import androidx.annotation.NonNull;

import app.platform.CommonHelpers;

import app.animation.SortComparator;

import crashlytics.settings.SessionConfig;

import android.util.Log;

import com.google.firebase.crashlytics.internal.settings.a_2;

import crashlytics.common.SessionFileFilter;
import crashlytics.common.EventLogger;

import crashlytics.model.CrashEvent;

import crashlytics.serialization.JsonConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionFileManager {

    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final int MAX_LOADED_SESSIONS = 15;
    public static final JsonConverter converter = new JsonConverter();
    public static final SortComparator FILE_COMPARATOR = new SortComparator(16);
    public static final SessionFileFilter ANY_FILE_FILTER = new SessionFileFilter(2);

    /**
     * Starts at 0 for each instance; getAndIncrement gives concurrent callers distinct numbers, so
     * event file names do not collide within one instance.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final EventBuilder fileStore;
    public final a_2 settings;
    public final EventLogger eventLogger;

    public SessionFileManager(
            @NonNull EventBuilder fileStore,
            @NonNull a_2 settings,
            @NonNull EventLogger eventLogger) {
        this.fileStore = fileStore;
        this.settings = settings;
        this.eventLogger = eventLogger;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Bytes are gathered in 8 KB chunks and decoded only once at the end, so a multi-byte UTF-8
     * character split across two reads still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        int n;
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (FileInputStream fis = new FileInputStream(file)) {
            while ((n = fis.read(buffer)) > 0) {
                baos.write(buffer, 0, n);
            }
            return new String(baos.toByteArray(), CHARSET);
        }
    }

    /**
     * FileOutputStream truncates an existing file, so content replaces rather than appends;
     * try-with-resources closes the writer even when writing fails.
     */
    public static void writeFile(File file, String content) throws IOException {
        try (OutputStreamWriter writer =
                     new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            writer.write(content);
        }
    }

    @NonNull
    public final ArrayList<File> listSortedFiles() {
        final ArrayList<File> files = new ArrayList<>();
        files.addAll(EventBuilder.asList(((File) fileStore.activeSessionsDir).listFiles()));
        files.addAll(EventBuilder.asList(((File) fileStore.finalizedSessionsDir).listFiles()));
        Collections.sort(files, FILE_COMPARATOR);

        final List<File> nativeFiles =
                (EventBuilder.asList(((File) fileStore.nativeSessionsDir).listFiles()));
        Collections.sort(nativeFiles, FILE_COMPARATOR);

        files.addAll(nativeFiles);
        return files;
    }

    @NonNull
    public final NavigableSet<String> sessionIds() {
        // TreeSet orders names ascending and drops duplicates; descendingSet reverses that, e.g.
        // names a and b come back as b, a.
        return new TreeSet<>(EventBuilder.asList(((File) fileStore.sessionsRoot).list())).descendingSet();
    }

    public final void persistEvent(
            @NonNull CrashEvent event, @NonNull String sessionId, boolean isHighPriority) {
        // Settings are read once at the start, so the limit applied below is the one in force when
        // the call began.
        final SessionConfig config = settings.b().a;
        final String jsonString = JsonConverter.ENCODER.encode(event);

        final int eventNumber = eventCounter.getAndIncrement();
        // The number is zero-padded to ten digits, e.g. 7 becomes 0000000007, so name order
        // matches numeric order; high-priority events add an underscore.
        final String eventFileName = CommonHelpers.concatThree("event", String.format(Locale.US, "%010d", eventNumber), isHighPriority ? "_" : "");

        try {
            writeFile(fileStore.getEventFile(sessionId, eventFileName), jsonString);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }

        final SessionFileFilter eventFilesFilter = new SessionFileFilter(3);
        final File sessionPath = new File((File) fileStore.sessionsRoot, sessionId);

        // The session directory is created before listing, so the listing runs against an existing
        // directory even when the write failed.
        sessionPath.mkdirs();
        final List<File> eventFiles =
                EventBuilder.asList(sessionPath
                        .listFiles(eventFilesFilter));

        Collections.sort(eventFiles, new SortComparator(17));

        // Files are deleted from the front of the list in comparator-17 order until at most
        // maxCustomEvents remain; e.g. 12 files with a limit of 8 lose the first 4.
        int filesToKeep = eventFiles.size();

        // Drop the oldest event files until the configured limit is reached
        for (final File eventFile : eventFiles) {
            if (filesToKeep <= config.maxCustomEvents) {
                break;
            }
            EventBuilder.deleteFile(eventFile);
            --filesToKeep;
        }
    }

}
