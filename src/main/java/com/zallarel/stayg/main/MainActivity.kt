/*
 * Hosts every screen in one fragment container. onCreate places MainFragment at the bottom, may
 * show the login dialog, and then follows work items from navigationViewModel to replace, add or
 * pop fragments. Launch and new intents go through handleIntent. It routes push landings to
 * LandingManager and a non-empty multipleLogin extra to appSettings, and it turns a servicePm
 * extra into a one-time dialog that finishes the activity when dismissed. A new intent first waits
 * 100 ms, then the login dialogs close and navigation resets before the intent is handled. On
 * MainFragment, back needs a second press within two seconds to end the task and the process.
 */
package com.zallarel.stayg.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.FragmentHostBinding
import app.dialog.CustomDialog
import app.dialog.LoginWebDialog
import app.manager.LandingManager
import app.manager.PreferenceManager
import app.ui2.BaseActivity
import androidx.core.app.ActivityCompat
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.api.response.ResponseErrorBody
import com.zallarel.stayg.common.objects.DialogInfo
import com.zallarel.stayg.common.objects.LandingInfo
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.util.Util
import com.google.gson.GsonBuilder
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess
import login.LoginDialog

/**
 * - Description : Navigation Wrapper Activity
 *
 * - Navigation 시 프래그먼트 관리
 */
open class MainActivity :BaseActivity() {
    /**
     * Set in onCreate; lifecycleOwner lets the bound navigationViewModel data update the views.
     */
    lateinit var binding:FragmentHostBinding


    // LoginDialog / LoginWebDialog 인스턴스 보관
    var loginDialog: LoginDialog = LoginDialog()
    /**
     * Nullable, so dismissDialogFragments reaches it through safe calls and only when it is added.
     */
    var loginWebDialog: LoginWebDialog? = null

    // 서비스 점검 다이얼로그 중복 방지 플래그
    private var servicePmShown = false

    // onCreate
    /**
     * - View 결합(ViewBinding)
     * - System UI Customize
     * - ViewModel 등록
     * - Navigation Event 구독(NavWork)
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Sets the content view and binding together; the fragment container used by every
        // transaction below comes from this layout.
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.fragment_host)
        Util.setSystemBarsHidden(window, false)
        binding.lifecycleOwner = this
        binding.viewModel = navigationViewModel

        // The home screen starts the stack; navigation and landings go on top of it.
        if (savedInstanceState == null) {
            // This runs only on a fresh start. After recreation the fragment manager restores the
            // container itself, and replacing again would throw away the restored screens.
            supportFragmentManager.beginTransaction().replace(AppResources.IdRes.fragment_container, MainFragment()).commit()
        }

        // 로그인 다이얼로그를 DialogFragment 방식으로 표시
        if (savedInstanceState == null && !PreferenceManager().isFirstLogin) {
            // The login dialog appears only on a fresh start, only when isFirstLogin is false, and
            // only when the application reports no logged-in user.
            if (!StayGApplication.app().isLoggedIn()) {
                loginDialog.show(supportFragmentManager, null)
            }
        }

        // Each work item names one of four string commands; any other string matches no branch and
        // is ignored.
        navigationViewModel.getWorkData()
            .observe(this,
            Observer { navFragmentModel ->

                when (navFragmentModel.work) {
                    "NAV_FRAGMENT_WORK_REPLACE" -> {
                        // Pops the top back-stack entry synchronously, then replaces the
                        // container; the new fragment gets no back-stack entry.
                        supportFragmentManager.popBackStackImmediate()

                        supportFragmentManager.beginTransaction()
                            .replace(AppResources.IdRes.fragment_container, navFragmentModel.fragment)
                            .commit()
                    }
                    "NAV_FRAGMENT_WORK_ADD" -> {
                        // Adds on top of the current screen and records a back-stack entry named
                        // by the fragment tag, so a later pop or back press removes it.
                        supportFragmentManager.beginTransaction()
                            .add(AppResources.IdRes.fragment_container, navFragmentModel.fragment)
                            .addToBackStack(navFragmentModel.fragment.tag)
                            .commit()
                    }
                    "NAV_FRAGMENT_WORK_POP" -> {
                        // Asynchronous pop; it runs with the fragment manager's next pending work.
                        supportFragmentManager.popBackStack()
                    }
                    "NAV_FRAGMENT_WORK_ALL_POP" -> {
                        // Runs the same two steps as the replace branch: one immediate pop, then a
                        // replace without a back-stack entry.
                        supportFragmentManager.popBackStackImmediate()

                        supportFragmentManager.beginTransaction()
                            .replace(AppResources.IdRes.fragment_container, navFragmentModel.fragment)
                            .commit()
                    }
                }

            })

        // Handles the launching intent after the observer is registered and the home screen
        // transaction is queued.
        handleIntent(intent)
    }



    override fun onDestroy() {
        super.onDestroy()
        // Calls the application's release on every destroy of this activity.
        StayGApplication.app().release()
    }

    /**
     * - 백버튼 이벤트 변경
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() { handleBackPress() }

    /**
     * handleBackPress
     * - 스택에 쌓인 화면이 있으면 pop 처리
     * - MainFragment 가 열려 있으면 2번 클릭시 종료
     */
    private fun handleBackPress() {
        // Takes the last of the fragment manager's fragments; that list must not be empty here.
        val topFragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
        // The double-press exit applies only when MainFragment is the last fragment in the
        // manager's list. Example: a first press at 10000 ms shows the toast and stores 10000. A
        // press at 11500 ms falls within 12000 and exits, while one at 12500 ms shows the toast
        // again and restarts the window.
        if (topFragment is MainFragment) {
            when {
                //형사참조: 2초 이내에 2회 클릭 시 앱 종료
                System.currentTimeMillis() <= lastBackPressTime + 2000 -> {
                    // Sends the task to the background, finishes this activity and those below it
                    // with the same affinity, then stops the process with status 0.
                    moveTaskToBack(true)

                    ActivityCompat.finishAffinity(this)

                    exitProcess(0) //프로세스 kill
                }
                //형사참조: 다시 누를 시 종료 안내 메시지
                else -> {
                    Toast.makeText(this, getString(AppResources.StringRes.back_press_exit_message), Toast.LENGTH_SHORT ).show()
                    lastBackPressTime = System.currentTimeMillis()
                }
            }

        } else {
            // Other screens get the default back handling, which pops the fragment back stack
            // before it would finish the activity.
            super.onBackPressed()
        }
    }

    /**
     * Time in milliseconds of the last home-screen press that showed the exit toast. It starts at
     * 0, so the first press always shows the toast.
     */
    private var lastBackPressTime = 0L

    /**
     * 멀티 윈도우 모드로 화면 변경 시 PIP 모드인 액티비티 종료 처리
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // Finishes the picture-in-picture activity held by the application only when this
            // activity is in multi-window mode and that activity is in PiP mode; any exception is
            // printed and ignored.
            if (isInMultiWindowMode && StayGApplication.app().getPipActivity()!=null && StayGApplication.app().getPipActivity()!!.isInPictureInPictureMode) {
                StayGApplication.app().getPipActivity()!!.finish()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces getIntent, so later reads see the newest intent and not the one that launched
        // the activity.
        setIntent(intent)

        // 새 인텐트 수신 시 다이얼로그를 닫고 내비게이션을 초기화한 뒤 인텐트를 처리한다
        val timer = Timer()
        // Waits 100 ms on the Timer's own thread, then posts to the UI thread, because dismissing
        // dialogs and fragment work must happen there.
        timer.schedule(object : TimerTask(){
            override fun run() {
                // Cancels the one-shot timer so its background thread ends after this run.
                timer.cancel()
                runOnUiThread {
                    this@MainActivity.resetAndDismiss()
                    handleIntent(intent)
                }
            }
        }, 100)
    }

    /**
     * resetAndDismiss
     * - 열려있는 LoginDialog / LoginWebDialog 를 닫고 내비게이션을 초기화
     */
    fun resetAndDismiss() {
        // Dialogs close first, then the navigation state is reset in navigationViewModel.
        dismissDialogFragments()
        navigationViewModel.resetNavigation()
    }

    /**
     * dismissDialogFragments
     * - 열려있는 로그인 관련 다이얼로그를 닫는다
     */
    fun dismissDialogFragments() {
        // dismiss is called only for dialogs currently added to a fragment manager.
        if (loginDialog.isAdded) {
            loginDialog.dismiss()
        }
        if (loginWebDialog?.isAdded == true) {
            loginWebDialog?.dismiss()
        }
    }

    /**
     * handleIntent
     *
     * Landing / 다중 로그인 / 서비스 점검 Intent 처리
     *
     * @param intent
     */
    private fun handleIntent(intent: Intent?) {
        // The first matching branch wins, so an intent with a landing type never reaches the
        // multipleLogin or servicePm checks.
        when {
            //형사참조: 푸시에 의해 처리되는 경우, type : 분기처리
            intent != null && intent.hasExtra("type") && intent.getStringExtra("type") != null
                    && Util.isLandingType(intent.getStringExtra("type").toString()) -> {

                //형사참조: Landing Type 별로 처리
                val landingInfo = LandingInfo()
                // valueOf needs the uppercased type to equal a LandingType constant name; for
                // example, type abc becomes ABC. A name with no matching constant throws
                // IllegalArgumentException.
                landingInfo.type =
                    Type.LandingType.valueOf(intent.getStringExtra("type").toString().uppercase())
                landingInfo.parsePram(intent.getStringExtra("param"))

                //형사참조: 해당 Landing 의 Action Type 별로 동작
                LandingManager(this, supportFragmentManager).navigate(landingInfo)
            }

            intent != null && intent.hasExtra("multipleLogin") && intent.getStringExtra("multipleLogin") != null -> {
                // An empty multipleLogin value is ignored; only a non-empty one triggers
                // appSettings.onMultipleLogin.
                if(intent.getStringExtra("multipleLogin")?.isEmpty()?.not() == true){
                    runOnUiThread { appSettings.onMultipleLogin() }
                }
            }

            intent != null && intent.hasExtra("servicePm") && !servicePmShown -> {
                // Set before the JSON is checked, so this activity instance shows at most one
                // service dialog, even when the extra holds no string.
                servicePmShown = true
                val json = intent.getStringExtra("servicePm")
                if (json != null) {
                    var message = getString(AppResources.StringRes.service_pm_message)
                    try{
                        // Takes the message from the JSON error body. If parsing fails or yields
                        // no message, the default service message string stays.
                        message = GsonBuilder().create().fromJson(json, ResponseErrorBody::class.java)?.message ?: message
                    }catch (e: Exception){
                        e.printStackTrace()
                    }finally {
                        // Runs from finally, so the dialog appears whether or not parsing
                        // succeeded.
                        runOnUiThread {
                            CustomDialog.create(
                                DialogInfo(
                                    this,
                                    message,
                                    object : DialogInfo.DialogListener {
                                        override fun onLeftButtonClick() {}
                                        override fun onRightButtonClick() {}
                                        override fun onCancel() {}
                                        override fun onDismiss() {
                                            // Any close that triggers onDismiss finishes this
                                            // activity; the button and cancel callbacks do
                                            // nothing.
                                            finish()
                                        }
                                    },
                                    1
                                )
                            ).show()
                        }
                    }

                }
            }
        }
    }
}
