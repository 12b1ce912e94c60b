/*
 * The application object holds the app's shared state. It stores itself in a companion instance,
 * sets up native security, image loading, Firebase and crash reporting, and then tracks activities
 * through lifecycle callbacks. The created activities and the current one are kept in fields that
 * the lifecycle callbacks update. Screens take the shared view models and the audio focus helper
 * from one Component, created with the application. The login checks read the user view model or
 * the stored refresh token each time they are called.
 */
package com.zallarel.stayg

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.crash.CrashReporter
import app.dialog.NavViewModel
import app.user.UserViewModel
import com.zallarel.stayg.common.objects.UserInfo
import com.zallarel.stayg.util.AudioFocusHelper
import com.zallarel.stayg.util.NativeSecurityLib
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import core.AppContextHolder
import session.SessionManager

/**
 * The application: keeps the current and picture-in-picture activities, the shared view models (its component),
 * and the login state every screen asks for.
 */
class StayGApplication : Application() {

    companion object {
        /**
         * Set in onCreate; reading it earlier throws, because it is lateinit.
         */
        lateinit var instance: StayGApplication
            /**
             * The JVM name keeps this getter apart from the explicit getInstance().
             */
            @JvmName("instanceOf") get
            private set

        fun getInstance(): StayGApplication = instance
        fun app(): StayGApplication = instance
        fun appComponent(): Component = instance.component
        fun getComponent(): Component = instance.component

        /**
         * Looked up again on each read, with the application instance as argument.
         */
        val session: SessionManager
            get() = SessionManager.getInstance(instance)
        fun session(): SessionManager = session
    }

    /** The shared objects the screens take from the application. */
    inner class Component {
        /**
         * Each view model is created on first request and then reused for as long as this
         * Component lives.
         */
        private val userViewModel by lazy { UserViewModel() }
        private val navViewModel by lazy { NavViewModel() }
        private var audioFocusHelper: AudioFocusHelper? = null

        fun userViewModel(): UserViewModel = userViewModel
        fun navViewModel(): NavViewModel = navViewModel
        fun getAudioFocusHelper(): AudioFocusHelper? = audioFocusHelper
        fun setAudioFocusHelper(helper: AudioFocusHelper?) { audioFocusHelper = helper }
        /**
         * Marks the activity as current, the same as the create and resume callbacks do.
         */
        fun inject(activity: Activity) { currentActivity = activity }
    }

    private val component = Component()
    private val startedActivities = ArrayList<Activity>()

    var currentActivity: Activity? = null
        /**
         * Renamed so that the getter's JVM signature does not clash with getCurrentActivity()
         * below.
         */
        @JvmName("currentActivityOf") get
    val activity: Activity? get() = currentActivity
    val context: Context @JvmName("contextOf") get() = this
    val appContext: Context @JvmName("appContextOf") get() = this
    val userViewModel: UserViewModel @JvmName("userViewModelOf") get() = component.userViewModel()
    val navViewModel: NavViewModel @JvmName("navViewModelOf") get() = component.navViewModel()
    val userInfo: UserInfo? @JvmName("userInfoOf") get() = userViewModel.userInfo.value
    val isLoggedIn: Boolean @JvmName("loggedIn") get() = userViewModel.isLoggedIn()
    /**
     * True when a refresh token is stored; a new PreferenceManager is built on each read.
     */
    val isAuthenticated: Boolean @JvmName("authenticated") get() = app.manager.PreferenceManager().getRefreshToken().isNotEmpty()
    var miniPlayer = false
        @JvmName("miniPlayerOf") get

    override fun onCreate() {
        super.onCreate()
        // Assigned before the other initializers, so the companion accessors work from this point
        // on.
        instance = this
        AppContextHolder.context = this
        NativeSecurityLib.init(this)
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this)
        com.zallarel.stayg.util.ImageLoader.initialize(this)
        // Firebase from the google-services resources when the build has them (no config: no push, no analytics)
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseOptions.fromResource(this)?.let { FirebaseApp.initializeApp(this, it) }
        // uncaught errors are reported (CrashReporter), then handled as before
        CrashReporter.enable()
        // The previous handler is captured once; each uncaught error is reported and then passed
        // on to it. If there was none, the error is only reported.
        Thread.getDefaultUncaughtExceptionHandler().let { prev -> Thread.setDefaultUncaughtExceptionHandler { t, e -> CrashReporter.report(e, t); prev?.uncaughtException(t, e) } }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // The current activity is whichever was most recently created or resumed.
            override fun onActivityCreated(a: Activity, b: Bundle?) { startedActivities.add(a); currentActivity = a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) { currentActivity = a }
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {
                startedActivities.remove(a)
                // Falls back to the newest remaining activity: if A and then B were created and B
                // is destroyed, A becomes current. When none remain, it becomes null.
                if (currentActivity === a) currentActivity = startedActivities.lastOrNull()
            }
        })
    }

    fun getCurrentActivity(): Activity? = currentActivity
    fun getContext(): Context = this
    fun appContext(): Context = this
    fun getAppContext(): Context = this
    fun getUserInfo(): UserInfo? = userInfo
    fun isLoggedIn(): Boolean = isLoggedIn
    fun isAuthenticated(): Boolean = isAuthenticated
    /**
     * Either a logged-in user or a stored refresh token is enough.
     */
    fun isAccessAllowed(): Boolean = isLoggedIn || isAuthenticated
    fun getMiniPlayer(): Boolean = miniPlayer
    fun getAudioFocusHelper(): AudioFocusHelper? = component.getAudioFocusHelper()

    /** A guest may use a channel's chat and likes once a chat profile is saved for it. */
    fun hasChannelPermission(channelId: Long): Boolean = session.hasProfile(channelId)

    /** The activity now shown in picture-in-picture, if any. */
    fun getPipActivity(): Activity? = startedActivities.firstOrNull { !it.isFinishing && it.isInPictureInPictureMode }

    /** Called when the main screen goes away: drops the shared audio focus helper. */
    fun release() {
        component.setAudioFocusHelper(null)
    }
}
