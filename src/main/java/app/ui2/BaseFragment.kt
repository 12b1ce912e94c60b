/*
 * Base fragment that attaches with a locale-wrapped context and, once its view exists, takes the
 * navigation view model from the application component.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.NavViewModel
import app.manager.LocaleManager
import com.zallarel.stayg.StayGApplication

open class BaseFragment : Fragment() {

    /**
     * Assigned only in onViewCreated, so reading it earlier throws.
     */
    lateinit var navigationViewModel: NavViewModel

    override fun onAttach(context: Context) {
        LocaleManager().wrapContext(context)?.let {
            super.onAttach(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches, so taps do not pass through to views lying beneath
        // this fragment.
        view.isClickable = true
        StayGApplication.appComponent().apply {
            navigationViewModel = navViewModel()
        }
    }

}
