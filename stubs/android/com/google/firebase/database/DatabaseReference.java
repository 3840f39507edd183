/* Stand-in for Firebase's DatabaseReference (see FirebaseDatabase). */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private final String url;

    DatabaseReference(String url) {
        this.url = url;
    }

    /** Reads the tree once on a worker thread and answers on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Reader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                JsonElement tree = JsonParser.parseReader(in);
                main.post(() -> listener.onDataChange(new DataSnapshot(tree)));
            } catch (Exception e) {
                // Any failure, even no connection, reaches onCancelled here; Firebase instead
                // waits and retries a lost connection.
                main.post(() -> listener.onCancelled(new DatabaseError(String.valueOf(e.getMessage()))));
            }
        }).start();
    }
}
