package i.am.com.affirmation.works;

import F5.c_2;

import G5.b_2;

import android.webkit.MimeTypeMap;

import i.am.com.affirmation.domain.data.entity.enums.BackupFileType;

import java.util.concurrent.Callable;

/**
 * Returns the file to use. It creates one when none is given, and throws when an existing file has
 * a non-zero stored backup time for this type.
 */
public final class BackupOrRestoreTask implements Callable {
   public final c_2 context;
   public final b_2 file;
   public final GoogleBackupWork work;
   public final BackupFileType type;

   public BackupOrRestoreTask(c_2 context, b_2 file, BackupFileType type, GoogleBackupWork work) {
      this.file = file;
      this.work = work;
      this.context = context;
      this.type = type;
   }

   @Override
   public final Object call() throws GoogleBackupWork.MustBeRestoredFromBackupException {
      b_2 result = this.file;
      if(result == null) {
         // Creates the file in Drive when none exists yet.
         result = new b_2();
         result.I = this.type.getFileName();
         U9.l_2.q("appDataFolder");
         String extension = this.type.getExtension();

         try {
            // For an unknown extension getMimeTypeFromExtension returns null, and the call below
            // is skipped.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if(mimeType != null) {
               kotlin.text.c_2.i(mimeType);
            }
         } catch (Exception ignored) {
            // The MIME type lookup is optional.
         }

         // The object returned by d() replaces the local one. Callers get the created file, not
         // the request object.
         Object created = (new F5.a_2(this.context, "POST", "files", result, b_2.class, 0)).d();
         result = (b_2)created;
      } else if(0L != GoogleBackupWork.getPreferences().getLastBackupTime(this.type)) {
         // An existing file with a non-zero stored value has to be restored first.
         throw new GoogleBackupWork.MustBeRestoredFromBackupException(result);
      }

      return result;
   }
}
