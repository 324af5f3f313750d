package storage;

import android.content.Context;

/** Stand-in for the crash reporter's internal cached-settings file: the app's private file of that name. */
public final class FileSource {
    public final Context context;
    public final String fileName;

    public FileSource(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
