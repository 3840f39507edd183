/*
 * Reads the database root once and hands the qrupi and upiid children to the caller's callback, or
 * the error message if the read is cancelled. The listener is single-value, so later changes are
 * not delivered.
 */
package com.alvelor

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class FirebaseHelper {

    // Function to fetch upid and qrupi
    fun fetchUpiDetails(callback: UpiDataCallback) {
        val database = FirebaseDatabase.getInstance("https://sample-project-default-rtdb.example/")
        val ref = database.reference

        // Get data from Firebase
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Each value is null when that child is absent, and the callback is still called.
                val qrupi = snapshot.child("qrupi").getValue(String::class.java)
                val upid = snapshot.child("upiid").getValue(String::class.java)

                // Call the callback with the retrieved data
                callback.onDataReceived(qrupi, upid)
            }

            override fun onCancelled(error: DatabaseError) {
                callback.onError(error.message)
            }
        })
    }
}
