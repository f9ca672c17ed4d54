// Replaces the vendor's cloud server's storage: one generic store of JSON records in named
// tables, kept in memory while the server runs. Ids are unique across all tables.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private int nextId = 1000;

    int newId() {
        return ++nextId;
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject add(String table, JsonObject record) {
        table(table).add(record);
        return record;
    }

    /** The first record whose field equals the value (compared as text), or null. */
    JsonObject get(String table, String field, Object value) {
        for (JsonObject o : table(table)) {
            if (same(o.get(field), value)) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> all(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (filter.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    int remove(String table, Predicate<JsonObject> filter) {
        List<JsonObject> t = table(table);
        int before = t.size();
        t.removeIf(filter);
        return before - t.size();
    }

    static boolean same(JsonElement e, Object value) {
        return e != null && !e.isJsonNull() && value != null
                && (e.isJsonPrimitive() ? e.getAsString() : e.toString()).equals(String.valueOf(value));
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String field) {
        try {
            return Long.parseLong(text(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
