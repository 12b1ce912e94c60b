/*
 * Reads the private LAYOUTS table of the generated data-binding mapper by reflection. It inflates
 * each layout id through DataBindingUtil and checks that the binding class returned is the
 * implementation the table names for that layout.
 */
package bindings

import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyLayoutTheMapperKnowsInflatesIntoItsOwnBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        @Suppress("UNCHECKED_CAST")
        val layouts = DataBinderMapperImpl::class.java.getDeclaredField("LAYOUTS")
            .apply { isAccessible = true }.get(null) as SparseArray<Array<String>>
        // The loop below would pass on an empty table, so this first proves that reflection found
        // a populated one.
        assertTrue(layouts.size() > 50)
        for (i in 0 until layouts.size()) {
            // Each entry is an array whose first two strings are the layout name and the
            // implementation class name.
            val (name, impl) = layouts.valueAt(i)
            val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), layouts.keyAt(i), parent, false)
            assertEquals(name, impl, binding.javaClass.name)
        }
    }
}
