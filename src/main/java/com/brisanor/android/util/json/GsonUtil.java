/*
 * Wraps one shared Gson instance for converting objects to JSON and back.
 */
package com.brisanor.android.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson conversions between JSON text and objects.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * A JSON array as a list of beans.
     */
    public static <T> List<T> jsonToBeanList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // Each array element is converted on its own with the class token, which gives a typed
        // list without a TypeToken; text that is not a JSON array throws.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }
}
