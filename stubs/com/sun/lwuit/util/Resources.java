/*
 * Stand-in for LWUIT's Resources. It reads themes from a plain text file, not LWUIT's binary
 * format: a line "[name]" starts a theme, each "key=value" line after it is a property of that
 * theme (colours as six hex digits, RRGGBB), and other lines are skipped.
 */
package com.sun.lwuit.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

public class Resources {
    private final Map<String, Hashtable<String, String>> themes = new LinkedHashMap<>();

    public static Resources open(String path) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException(path + " not found");
        }
        Resources resources = new Resources();
        Hashtable<String, String> theme = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null;) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    theme = new Hashtable<>();
                    resources.themes.put(line.substring(1, line.length() - 1), theme);
                } else if (theme != null && eq > 0) {
                    theme.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        }
        return resources;
    }

    public String[] getThemeResourceNames() {
        return themes.keySet().toArray(new String[0]);
    }

    public Hashtable<String, String> getTheme(String name) {
        return themes.get(name);
    }
}
