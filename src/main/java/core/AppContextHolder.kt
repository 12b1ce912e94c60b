package core

import android.content.Context

/** Holds the application context for code that has none at hand; set when the application starts. */
object AppContextHolder {
    lateinit var context: Context
}
