/*
 * Gives each backup category the file it is written to. getExtension takes everything after the
 * last dot, so both files give "json".
 */
package i.am.com.affirmation.domain.data.entity.enums;

/** The user data the backup writes, one file each. */
public enum BackupFileType {
    FAVORITES("favorites.json"),
    USER_AFFIRM("user_affirmations.json");

    private final String fileName;

    BackupFileType(String fileName) {
        this.fileName = fileName;
    }

    public final String getFileName() {
        return fileName;
    }

    /** The file name's extension, without the dot. */
    public final String getExtension() {
        // With no dot, lastIndexOf returns -1 and the whole name comes back.
        return fileName.substring(fileName.lastIndexOf('.') + 1);
    }
}
