/*
 * A FileSystemException subtype with the same three-argument constructor and no further behaviour.
 */
package app.fileio;

import java.io.File;

public final class NoSuchFileException extends FileSystemException {
   public NoSuchFileException(File file, File other, String reason) {
      super(file, other, reason);
   }
}
