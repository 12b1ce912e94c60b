/*
 * Provides a FrameLayout base class that is its own LifecycleOwner. When registered as an observer
 * of another owner's lifecycle, it copies each event it receives into its own registry, so the
 * view's lifecycle tracks that owner's state.
 */
package com.zallarel.stayg.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

/**
 * FrameLayout that acts as its own LifecycleOwner and forwards every
 * lifecycle event it observes to its own registry.
 */
abstract class BaseLifecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner, LifecycleObserver {
    /**
     * Created on first access, either through the lifecycle getter or on the first forwarded
     * event.
     */
    private val lifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * ON_ANY delivers every event. handleLifecycleEvent moves the registry to that event's state
     * and notifies this view's own observers.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateEvent(source: LifecycleOwner?, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }
}
