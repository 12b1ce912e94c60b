package compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Colour look-ups over ContextCompat. */
object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
