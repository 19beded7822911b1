/*
 * Loads the text of a file in the app's assets, such as a JSON file, into a String.
 */
package com.example.time_project.utils.json;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class GetJsonDataUtil {

    /**
     * The whole text of an asset file, read as UTF-8; "" when it cannot be read.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so the lines are joined with nothing between them.
                builder.append(line);
            }
        } catch (IOException e) {
            // On failure, the text read so far is returned.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
