// The stand-in backend's data (see BackendServer): the JSON of the data file, held and changed in
// memory; each part reads and writes its own sections.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Map;

public class BackendData {
    private final JsonObject root;

    private BackendData(JsonObject root) {
        this.root = root;
    }

    static BackendData load(File file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), Charset.forName("UTF-8"))) {
            return new BackendData(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    /**
     * The object section of this name, made empty if the file has none.
     */
    public synchronized JsonObject object(String name) {
        JsonElement section = root.get(name);
        if (section == null) {
            section = new JsonObject();
            root.add(name, section);
        }
        return section.getAsJsonObject();
    }

    /**
     * The list section of this name, made empty if the file has none.
     */
    public synchronized JsonArray list(String name) {
        JsonElement section = root.get(name);
        if (section == null) {
            section = new JsonArray();
            root.add(name, section);
        }
        return section.getAsJsonArray();
    }

    /**
     * The first object of the list section whose field has this value, compared as text; null if
     * none has.
     */
    public synchronized JsonObject find(String section, String key, String value) {
        for (JsonElement element : list(section)) {
            JsonObject object = element.getAsJsonObject();
            if (object.get(key) != null && object.get(key).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    /**
     * Whether a text of the data names this host and path (a URL, with or without its scheme).
     */
    public synchronized boolean holds(String hostAndPath) {
        return holds(root, hostAndPath);
    }

    private static boolean holds(JsonElement element, String hostAndPath) {
        if (element.isJsonPrimitive()) {
            String text = element.getAsString();
            return text.endsWith("://" + hostAndPath) || text.equals(hostAndPath);
        }
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                if (holds(child, hostAndPath)) {
                    return true;
                }
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : element.getAsJsonObject().entrySet()) {
                if (holds(child.getValue(), hostAndPath)) {
                    return true;
                }
            }
        }
        return false;
    }
}
