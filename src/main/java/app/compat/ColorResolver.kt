package app.compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Colours from resources, for the login and chat views. */
object ColorResolver {
    fun getColor(context: Context?, id: Int): Int = ContextCompat.getColor(context!!, id)
    fun getColorStateList(context: Context?, id: Int): ColorStateList? = ContextCompat.getColorStateList(context!!, id)
}
