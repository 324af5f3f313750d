package i.am.com.affirmation.works;

import android.webkit.MimeTypeMap;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import i.am.com.affirmation.domain.data.entity.enums.BackupFileType;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;

/**
 * Returns the file to use. It creates one when none is given, and throws when an existing file is
 * found while this type was never backed up from here (a new install), so the remote copy is restored
 * before anything overwrites it.
 */
public final class BackupOrRestoreTask implements Callable {
   public final Drive context;
   public final File file;
   public final GoogleBackupWork work;
   public final BackupFileType type;

   public BackupOrRestoreTask(Drive context, File file, BackupFileType type, GoogleBackupWork work) {
      this.file = file;
      this.work = work;
      this.context = context;
      this.type = type;
   }

   @Override
   public final Object call() throws GoogleBackupWork.MustBeRestoredFromBackupException, IOException {
      File result = this.file;
      if(result == null) {
         // Creates the file in Drive when none exists yet.
         result = new File();
         result.setName(this.type.getFileName());
         result.setParents(Collections.singletonList("appDataFolder"));
         String extension = this.type.getExtension();

         try {
            // For an unknown extension getMimeTypeFromExtension returns null, and the call below
            // is skipped.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if(mimeType != null && !kotlin.text.StringsKt.isBlank(mimeType)) {
               result.setMimeType(mimeType);
            }
         } catch (Exception ignored) {
            // The MIME type lookup is optional.
         }

         // The file Drive returns replaces the local one. Callers get the created file, not
         // the request object.
         result = this.context.files().create(result).execute();
      } else if(0L == this.work.getPreferences().getLastBackupTime(this.type)) {
         // An existing file that this install never backed up has to be restored first.
         throw new GoogleBackupWork.MustBeRestoredFromBackupException(result);
      }

      return result;
   }
}
