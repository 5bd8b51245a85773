package bc;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Crashlytics' report JSON reader. */
public final class a_2 {
    /** Reads one object from a JSON stream (Crashlytics ObjectParser). */
    public interface a_3 {
        Object a(JsonReader reader);
    }

    /** Reads the next JSON value: objects become maps, arrays lists; an I/O error is rethrown unchecked. */
    public static Object b(JsonReader reader) {
        try {
            switch (reader.peek()) {
                case BEGIN_OBJECT:
                    Map<String, Object> map = new LinkedHashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        map.put(reader.nextName(), b(reader));
                    }
                    reader.endObject();
                    return map;
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(b(reader));
                    }
                    reader.endArray();
                    return list;
                case BOOLEAN:
                    return reader.nextBoolean();
                case NUMBER:
                    return reader.nextDouble();
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    return reader.nextString();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
