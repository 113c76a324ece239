// Stand-in for Minecraft's Text: literal, translatable (from every assets/*/lang/en_us.json) and empty text.
package net.minecraft;

import com.google.gson.JsonParser;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translatable;

    static {
        try {
            for (URL assets : Collections.list(class_2561.class.getClassLoader().getResources("assets"))) {
                try (Stream<Path> files = Files.walk(Path.of(assets.toURI()))) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.endsWith("lang/en_us.json"))::iterator) {
                        new JsonParser().parse(Files.readString(file)).getAsJsonObject().entrySet()
                            .forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("language files", e);
        }
    }

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_43473() {
        return new class_2561("", false);
    }

    public String getString() {
        return translatable ? LANGUAGE.getOrDefault(text, text) : text;
    }
}
