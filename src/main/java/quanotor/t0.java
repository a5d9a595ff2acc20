/*
 * Helpers for merging parameter maps and turning objects into JSON.
 */
package quanotor;

import com.google.gson.Gson;

import java.util.Map;

public final class t0 {

    /**
     * 把 source 的参数并入 target
     */
    public static void a(Map<String, String> target, Map<String, String> source) {
        // A null source is ignored; keys already in target are overwritten by equal keys from
        // source.
        if (source != null) {
            target.putAll(source);
        }
    }

    public static String a(Object object) {
        // Builds a new Gson on every call; a Map becomes a JSON object of its entries.
        return new Gson().toJson(object);
    }
}
