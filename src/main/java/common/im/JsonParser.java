package common.im;

import com.google.gson.Gson;

/**
 * The JSON codec of IM packet bodies.
 */
public class JsonParser {
    /**
     * One Gson shared by the reader and writer threads; Gson instances are thread-safe.
     */
    private final Gson gson = new Gson();

    public <T> T parse(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object body) {
        return gson.toJson(body);
    }
}
