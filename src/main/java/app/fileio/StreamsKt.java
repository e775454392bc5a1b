/*
 * Copies an input stream into an output stream through one buffer and returns the number of bytes
 * copied, rethrowing any failure unchanged, checked I/O exceptions included.
 */
package app.fileio;

import java.io.InputStream;
import java.io.OutputStream;

public final class StreamsKt {
   public static final long copyTo(InputStream stream, OutputStream out, int bufferSize) {
      try {
         byte[] buffer = new byte[bufferSize];
         int bytes = stream.read(buffer);
         long bytesCopied = 0L;

         // Per the InputStream contract, read returns -1 only at end of stream, so a 0-byte read
         // keeps looping; neither stream is closed here.
         while(bytes >= 0) {
            out.write(buffer, 0, bytes);
            bytesCopied += (long)bytes;
            bytes = stream.read(buffer);
         }

         return bytesCopied;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Lets checked I/O exceptions pass through without a throws clause
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
