package crashfiles;

import java.io.File;
import java.util.List;

/** Stand-in for the crash reporter's report store (not served here). */
public final class ReportStore {
    public final ReportFiles files = new ReportFiles();

    public static void deleteAll(List files) {
        for (File file : (List<File>) files) {
            file.delete();
        }
    }
}
