/*
 * An EditText that reports a delete pressed while the field is already empty. It wraps the
 * keyboard's input connection and checks the text before passing each delete on.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

/**
 * 内容为空时按删除键会回调 deleteEmptyContentCallback 的 EditText
 */
class EditTextWithBackListener constructor(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * One wrapper is reused, and each new input connection from super becomes its target.
     */
    private val inputConnection: BackspaceInputConnection = BackspaceInputConnection(null, true)
    private var deleteCallback: ((View) -> Unit)? = null

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        inputConnection.setTarget(super.onCreateInputConnection(outAttrs))
        return inputConnection
    }

    /**删除空内容回调*/
    var deleteEmptyContentCallback: ((View) -> Unit)?
        get() = deleteCallback
        set(value) {
            deleteCallback = value
        }

    inner class BackspaceInputConnection(target: InputConnection?, mutable: Boolean) : InputConnectionWrapper(target, mutable) {
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // The text is checked before the delete runs, so the callback fires only when the
            // field was already empty. The delete is still forwarded.
            if (text.toString().isEmpty()) {
                deleteEmptyContentCallback?.invoke(this@EditTextWithBackListener)
            }
            return super.deleteSurroundingText(beforeLength, afterLength)
        }
    }
}
