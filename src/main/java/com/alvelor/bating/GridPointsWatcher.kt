/*
 * Copies one grid cell's text into the activity's gridPoints map under this watcher's fixed number
 * key, then has the activity recompute its summary after every edit.
 */
package com.alvelor.bating

import android.text.Editable
import android.text.TextWatcher

class GridPointsWatcher(
    private val activity: BatScreenActivity,
    private val number: String
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val value = s?.toString().orEmpty()

        // Null, empty or whitespace-only text removes the key, so cleared cells leave no entry in
        // the map.
        if (value.isBlank()) {
            activity.gridPoints.remove(number)
        } else {
            activity.gridPoints[number] = value
        }

        activity.updateGridSummary()
    }
}
