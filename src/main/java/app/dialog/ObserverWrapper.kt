/*
 * Adapts a Kotlin function into a LiveData observer and defines equality by that function, so two
 * wrappers around the same function instance count as one observer.
 */
package app.dialog

import androidx.lifecycle.Observer

class ObserverWrapper(private val function: (t: Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ObserverWrapper) {
            function == other.function
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
