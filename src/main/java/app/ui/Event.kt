/*
 * Wraps a value so getContentIfNotHandled returns it only once and null afterwards, while
 * peekContent always reads it. EventObserver passes only content not yet handled to its callback,
 * so a value seen again is skipped.
 */
package app.ui

import androidx.lifecycle.Observer

class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content

    class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
        Observer<Event<T>> {
        override fun onChanged(value: Event<T>) {
            value.getContentIfNotHandled()?.let { value ->
                onEventUnhandledContent(value)
            }
        }
    }

}
