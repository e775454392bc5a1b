/*
 * Base I/O exception for file operations. It keeps the file, the optional other file and the
 * reason as public fields, and builds its message from them through toMessage.
 */
package app.fileio;

import java.io.File;
import java.io.IOException;

public class FileSystemException extends IOException {
   public final File file;
   public final File other;
   public final String reason;

   public FileSystemException(File file, File other, String reason) {
      super(FileExceptionMessagesKt.toMessage(file, other, reason));

      this.file = file;
      this.other = other;
      this.reason = reason;
   }

}
