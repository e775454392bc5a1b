/*
 * Builds exception messages from a file, an optional second file and an optional reason; toMessage
 * only delegates to buildMessage.
 */
package app.fileio;

import java.io.File;

public final class FileExceptionMessagesKt {
   public static final String toMessage(File file, File other, String reason) {
      return buildMessage(file, other, reason);
   }

   public static final String buildMessage(File file, File other, String reason) {
      // Example: files a and b with reason "denied" give "a -> b: denied"; with a null other and
      // reason the result is just "a".
      StringBuilder builder = new StringBuilder(file.toString());
      String message;
      if (other != null) {
         builder.append(" -> " + other);
      }

      if (reason != null) {
         builder.append(": " + reason);
      }

      message = builder.toString();
      return message;
   }
}
