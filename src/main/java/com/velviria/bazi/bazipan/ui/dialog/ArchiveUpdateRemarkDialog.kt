/*
 * Centered popup that edits an archive remark: it prefills the input with the given remark and,
 * when save is tapped, checks the text before passing it to saveCallback. The checks run in a
 * fixed order (empty, then longer than 100 UTF-16 chars, then any Unicode "other symbol" such as
 * many emoji), and each failure shows its own toast and keeps the dialog open.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bazi.bazipan.R
import viewext.click
import com.velviria.base.ext.showToast
import java.util.regex.Pattern

@SuppressLint("ViewConstructor")
class ArchiveUpdateRemarkDialog(
    context: Context,
    private val remark: String?,
    private val saveCallback: (remark: String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_update_archive_remark

    override fun onCreate() {
        super.onCreate()
        val etInput = findViewById<EditText>(R.id.UpdateArchiveRemarkDialogEtInput)
        val tvSave = findViewById<TextView>(R.id.UpdateArchiveRemarkDialogTvSave)
        // A null or empty remark leaves the input showing the layout's default content.
        if (!remark.isNullOrEmpty()) {
            etInput.setText(remark)
        }
        tvSave.click {
            val remarkString = etInput.text.toString()
            if (TextUtils.isEmpty(remarkString)) {
                context.showToast(R.string.archive_update_remark_empty)
            } else if (remarkString.length > 100) {
                context.showToast(R.string.archive_update_remark_length)
            } else {
                // DOTALL lets ".*" cross line breaks, so a symbol anywhere in a multi-line remark
                // still matches.
                if (Pattern.compile(
                        "^.*\\p{So}.*$", Pattern.DOTALL
                    ).matcher(remarkString).matches()
                ) {
                    context.showToast(R.string.archive_input_remark_error)
                } else {
                    dismiss()
                    saveCallback.invoke(remarkString)
                }
            }
        }
    }
}
