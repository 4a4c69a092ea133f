/*
 * Turns a map into JSON and reads a JSON file from assets into a string.
 */
package com.brisanor.android.util.json;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class JsonUtils {

    public static String map2Json(Map<String, Object> map) {
        return new Gson().toJson(map);
    }

    /**
     * The text of a JSON file in assets/; "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so lines are joined with nothing between them; JSON
                // does not need them outside strings.
                sb.append(line);
            }
        } catch (IOException e) {
            // On failure the error is printed and whatever was read so far is returned.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
