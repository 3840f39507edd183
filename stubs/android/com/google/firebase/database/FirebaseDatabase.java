/*
 * Stand-in for Firebase Realtime Database (not served by the registries here, and its server
 * can't be had): the members that FirebaseHelper calls. The database's JSON tree is read over
 * HTTP from the address of the "alvelor.firebase_url" setting (the backend stand-in serves it);
 * the database address the app names is kept but not dialled.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance(String url) {
        // New each call, unlike Firebase's one per URL.
        return new FirebaseDatabase(url);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(System.getProperty("alvelor.firebase_url", "http://localhost:8080/firebase"));
    }
}
