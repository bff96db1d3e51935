package com.dorlelio.eduzerpayment.mtgs

import android.content.Context

/**
 * Gateway settings, each kept in preferences under its own name.
 */
enum class Config {
    /**
     * Each constant's name is its preference key, so renaming one loses its stored value.
     */
    MERCHANT_URL, MERCHANT_ID, REGION;

    fun getValue(context: Context): String = prefs(context).getString(name, "")!!

    fun setValue(context: Context, value: String) {
        prefs(context).edit().putString(name, value).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("mtgs_config", Context.MODE_PRIVATE)
}
