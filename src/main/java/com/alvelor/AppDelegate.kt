package com.alvelor

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar

object AppDelegate {

    /**
     * Shows message in a snackbar that slides in from the bottom, drawn with the custom_snackbar
     * layout (error icon and text) instead of the default one.
     */
    fun showAnimatedSnackBarError(view: View, message: String, activity: Activity) {
        // The snackbar is made with empty text because the message goes into the custom view. The
        // default text view stays in the layout, empty.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
        val layout = snackbar.view as Snackbar.SnackbarLayout
        // Zero padding and a transparent background leave only the custom layout visible.
        layout.setPadding(0, 0, 0, 0)
        layout.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        val custom = LayoutInflater.from(activity).inflate(R.layout.custom_snackbar, layout, false)
        custom.findViewById<TextView>(R.id.snack_text).text = message
        // Index 0 puts the custom view ahead of the snackbar's own content.
        layout.addView(custom, 0)
        snackbar.show()
    }
}
