/* Stand-in for Firebase's DataSnapshot (see FirebaseDatabase). */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value == null ? JsonNull.INSTANCE : value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(value.isJsonObject() ? value.getAsJsonObject().get(path) : null);
    }

    /** Null where the node is missing, as Firebase answers. */
    public <T> T getValue(Class<T> type) {
        return value.isJsonNull() ? null : new Gson().fromJson(value, type);
    }
}
