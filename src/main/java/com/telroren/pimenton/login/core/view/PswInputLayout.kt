/*
 * Builds its own EditText in code, gives it the id et_psw, masks it as a password and adds it as a
 * full-width child.
 */
package com.telroren.pimenton.login.core.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.telroren.pimenton.login.core.R

/** The password login's password input. */
class PswInputLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val input = EditText(context).apply {
        id = R.id.et_psw
        setHint(R.string.login_psw_hint)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Returned untrimmed, so leading or trailing spaces count as part of the password.
     */
    fun getPassword(): String = input.text.toString()
}
