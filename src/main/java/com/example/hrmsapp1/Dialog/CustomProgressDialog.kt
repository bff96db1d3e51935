/*
 * Non-cancelable dialog whose only content is a progress bar, so Back cannot dismiss it.
 */
package com.example.hrmsapp1.Dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

class CustomProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
