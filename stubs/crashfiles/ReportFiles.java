package crashfiles;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in for the crash reporter's report directories (not served here). */
public final class ReportFiles {
    public Object primaryDir;
    public Object secondaryDir;
    public Object tertiaryDir;

    public static List listOrEmpty(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
