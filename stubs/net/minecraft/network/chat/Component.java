// Stand-in for Minecraft, not the game.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;

public final class Component {
    private static Map<String, String> lang;
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) { this.text = text; this.args = args; }
    public static Component empty() { return literal(""); }
    public static Component literal(String text) { return new Component(text, null); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        if (args == null) return text;
        Object[] resolved = Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray();
        // A key that no en_us.json defines is shown as is, as in Minecraft, but arguments are
        // filled in only by String.format.
        return String.format(lang().getOrDefault(text, text), resolved);
    }

    /**
     * Loads only the en_us files of mods found through fabric.mod.json, with no vanilla strings
     * and no other languages.
     */
    private static synchronized Map<String, String> lang() {
        if (lang != null) return lang;
        lang = new HashMap<>();
        for (JsonObject mod : read("fabric.mod.json")) {
            read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").forEach(file -> file.entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString())));
        }
        return lang;
    }

    public static List<JsonObject> read(String resource) {
        List<JsonObject> files = new ArrayList<>();
        try {
            for (URL url : Collections.list(Component.class.getClassLoader().getResources(resource))) {
                try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                    files.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }
}
