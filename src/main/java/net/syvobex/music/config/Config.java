/*
 * Reads the mod's settings from a properties file on first request and caches the result, so the
 * file is read only once per run. The path is relative to the working directory.
 */
package net.syvobex.music.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * No file means defaults.
 */
public class Config {

    /**
     * Stays null until options() is first called.
     */
    private static Config options;

    public boolean STYLE_ACTION_BAR_ANIMATE_COLOR = true;

    public static Config options() {
        if (options == null) {
            options = load(Path.of("config", "musicnotification.properties"));
        }
        return options;
    }

    static Config load(Path file) {
        Config config = new Config();
        if (Files.exists(file)) {
            Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(file)) {
                properties.load(reader);
            } catch (IOException e) {
                // A file that exists but cannot be read fails loudly instead of falling back to
                // defaults.
                throw new UncheckedIOException(e);
            }
            // Any value other than true, in any case, reads as false. A missing key keeps true.
            config.STYLE_ACTION_BAR_ANIMATE_COLOR = Boolean.parseBoolean(properties.getProperty("STYLE_ACTION_BAR_ANIMATE_COLOR", "true"));
        }
        return config;
    }
}
