package l9;

import org.json.JSONObject;

/** Stands in for DivKit's parsing exception helpers: a missing or an invalid value in JSON. */
public final class a_2 {
    private a_2() {
    }

    public static ParsingException K(String key, JSONObject json) {
        return new ParsingException("Value for key '" + key + "' is missing", json);
    }

    public static ParsingException B(JSONObject json, String key, Object value) {
        return new ParsingException("Value '" + value + "' for key '" + key + "' is not valid", json);
    }

    /** Stands in for DivKit's ParsingException: the message and the JSON it was read from. */
    public static final class ParsingException extends RuntimeException {
        public final JSONObject json;

        public ParsingException(String message, JSONObject json) {
            super(message);
            this.json = json;
        }
    }
}
