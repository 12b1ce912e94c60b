/*
 * Base activity that takes the shared user and navigation view models from the application
 * component when constructed, and wraps each base context it attaches with the locale manager.
 */
package app.ui2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.dialog.NavViewModel
import app.manager.LocaleManager
import app.user.UserViewModel
import com.zallarel.stayg.StayGApplication

open class BaseActivity : AppCompatActivity() {

    val appSettings: UserViewModel
    val navigationViewModel: NavViewModel

    /**
     * Runs during construction, before attachBaseContext, so both fields are set before any
     * lifecycle callback.
     */
    init {
        StayGApplication.let {
            appSettings = it.appComponent().userViewModel()
            navigationViewModel = it.appComponent().navViewModel()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { LocaleManager().wrapContext(it) })
    }

    interface Callback {
        fun call()
    }
}
