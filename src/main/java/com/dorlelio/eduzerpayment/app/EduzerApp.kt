/*
 * Application subclass that keeps a weak reference to itself at startup, so code without its own
 * Context can reach the application context.
 */
package com.dorlelio.eduzerpayment.app

import android.app.Application
import android.content.Context
import android.os.StrictMode
import java.lang.ref.WeakReference

class EduzerApp : Application() {

    override fun onCreate() {
        super.onCreate()
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .build()
        )
        reference = WeakReference(this)
    }

    companion object {

        private var reference: WeakReference<EduzerApp>? = null

        /**
         * Reading this before onCreate has run throws, because of the non-null assertion on
         * reference.
         */
        public val context: Context? get() = reference!!.get()
    }
}
