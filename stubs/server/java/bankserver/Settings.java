/*
 * Part of the bank server stand-in (stubs/server): the bank's real server can't be had, so this
 * small loopback program answers the app's requests. This class reads the settings file that the
 * native-library stand-in (stubs/native) also reads, so both ends share the URL and the keys.
 */
package bankserver;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/** The key=value settings shared with the native-library stand-in. */
public final class Settings {

    public static final String DEFAULT_PATH = "stubs/native/native-lib.properties";

    private final Properties values;

    private Settings(Properties values) {
        this.values = values;
    }

    /** The file named by NATIVE_LIB_SETTINGS, or stubs/native/native-lib.properties, as the native stand-in does. */
    public static Path defaultPath() {
        String env = System.getenv("NATIVE_LIB_SETTINGS");
        return Paths.get(env != null && !env.isEmpty() ? env : DEFAULT_PATH);
    }

    public static Settings load(Path file) throws IOException {
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            p.load(r);
        }
        return new Settings(p);
    }

    /** The value of key, or "" when the file lacks it. */
    public String get(String key) {
        return values.getProperty(key, "").trim();
    }

    /** The port of liveUrl: the one the app sends its requests to. */
    public int port() {
        return URI.create(get("liveUrl")).getPort();
    }
}
