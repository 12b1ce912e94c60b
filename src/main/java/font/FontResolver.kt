package font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Fonts from res/font. */
object FontResolver {
    fun getFont(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}
