/*
 * Stand-in for the ShowHidePasswordEditText library view (not served by the registries here): a
 * password field that starts hidden; a tap on the eye at its end shows or hides the text.
 */
package com.scottyab.showhidepasswordedittext

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

class ShowHidePasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    var isShowingPassword = false
        private set

    init {
        transformationMethod = PasswordTransformationMethod.getInstance()
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_view, 0)
    }

    fun setPasswordVisible(visible: Boolean) {
        isShowingPassword = visible
        transformationMethod = if (visible) HideReturnsTransformationMethod.getInstance()
        else PasswordTransformationMethod.getInstance()
        setSelection(text?.length ?: 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eye = compoundDrawablesRelative[2]
        if (event.action == MotionEvent.ACTION_UP && eye != null &&
            event.x >= width - paddingEnd - eye.bounds.width()
        ) {
            setPasswordVisible(!isShowingPassword)
            return true
        }
        return super.onTouchEvent(event)
    }
}
