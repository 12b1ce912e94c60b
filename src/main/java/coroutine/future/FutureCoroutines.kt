@file:OptIn(InternalCoroutinesApi::class)

package coroutine.future

import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.Future
import java.util.function.BiFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

// What FutureKt.kt uses from kotlinx-coroutines that is private or gone there: its two classes, and
// Job.cancelFutureOnCompletion (no longer public).

/** Cancels [future] when this job completes. */
internal fun Job.cancelFutureOnCompletion(future: Future<*>): DisposableHandle =
    invokeOnCompletion { future.cancel(false) }

/** The coroutine behind CoroutineScope.future: completes the future; a future completed from outside cancels it. */
internal class CompletableFutureCoroutine<T>(
    context: CoroutineContext,
    private val future: CompletableFuture<T>
) : AbstractCoroutine<T>(context, initParentJob = true, active = true), BiFunction<T?, Throwable?, Unit> {
    override fun apply(value: T?, exception: Throwable?) {
        cancel()
    }

    override fun onCompleted(value: T) {
        future.complete(value)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }
}

/** Resumes an await() with the stage's result; [cont] is cleared when the await is cancelled. */
internal class ContinuationHandler<T>(
    @Volatile @JvmField var cont: Continuation<T>?
) : BiFunction<T?, Throwable?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(result: T?, exception: Throwable?) {
        val cont = this.cont ?: return
        if (exception == null) {
            cont.resume(result as T)
        } else {
            (exception as? CompletionException)?.cause?.let { cont.resumeWithException(it) }
                ?: cont.resumeWithException(exception)
        }
    }
}
