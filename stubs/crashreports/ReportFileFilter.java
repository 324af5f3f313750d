package crashreports;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for the crash reporter's report file filter (not served here): its report files. */
public final class ReportFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
