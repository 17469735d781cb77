/*
 * Calls Config.load directly on a temporary file, bypassing the cached options() and its fixed
 * path. A missing file gives the default true, and a file setting false is read back as false.
 */
package net.syvobex.music.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

    @Test
    void readsTheFileAndDefaultsWithoutIt(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("musicnotification.properties");
        // The file does not exist yet at this point.
        assertTrue(Config.load(file).STYLE_ACTION_BAR_ANIMATE_COLOR);
        Files.writeString(file, "STYLE_ACTION_BAR_ANIMATE_COLOR=false");
        assertFalse(Config.load(file).STYLE_ACTION_BAR_ANIMATE_COLOR);
    }
}
