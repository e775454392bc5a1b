/*
 * Signals that access to a file was denied. It reuses FileSystemException's fields and its "file
 * -> other: reason" message.
 */
package app.fileio;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccessDeniedException extends FileSystemException {
   public AccessDeniedException(File file, File other, String reason) {
      super(file, other, reason);
   }

   // Default-arguments constructor: mask bit 2 drops other, bit 4 drops reason
   public AccessDeniedException(File file, File other, String reason, int mask, DefaultConstructorMarker marker) {
      // Example: mask 6 sets both bits and clears both values, leaving only file.
      this(file, (mask & 2) != 0 ? null : other, (mask & 4) != 0 ? null : reason);
   }
}
