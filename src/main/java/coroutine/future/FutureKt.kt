/*
 * Bridges kotlinx.coroutines jobs and deferreds with java.util.concurrent futures in both
 * directions, linking cancellation across each conversion. The coroutine-to-future helpers
 * register cancelJobOnFutureDone, so finishing the future cancels the job. asDeferred and await
 * instead cancel the future from the coroutine side. Stages that have already finished are read
 * synchronously, and exceptions are unwrapped from ExecutionException or CompletionException so
 * callers see the original cause. future launches a coroutine whose outcome completes a new
 * CompletableFuture.
 */
@file:OptIn(InternalCoroutinesApi::class)

package coroutine.future

import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.CompletionStage
import java.util.concurrent.ExecutionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Converts this deferred value to the instance of [CompletableFuture].
 *
 * The deferred value is cancelled when the resulting future is cancelled or otherwise completed.
 */
public fun <T> Deferred<T>.asCompletableFuture(): CompletableFuture<T> {
    val future = CompletableFuture<T>()
    // The deferred is cancelled once the future completes for any reason; if the deferred has
    // already finished, this has no effect.
    cancelJobOnFutureDone(future)
    invokeOnCompletion {
        try {
            // getCompleted throws the deferred's failure or cancellation exception, and the catch
            // forwards it to the future.
            future.complete(getCompleted())
        } catch (throwable: Throwable) {
            future.completeExceptionally(throwable)
        }
    }
    return future
}

/**
 * Converts this job to the instance of [CompletableFuture].
 *
 * The job is cancelled when the resulting future is cancelled.
 */
public fun Job.asCompletableFuture(): CompletableFuture<Unit> {
    val future = CompletableFuture<Unit>()
    cancelJobOnFutureDone(future)
    invokeOnCompletion {
        // A null cause means the job completed normally.
        if (it == null) {
            future.complete(Unit)
        } else {
            future.completeExceptionally(it)
        }
    }
    return future
}

/**
 * Converts this completion stage to the instance of [Deferred].
 *
 * The [CompletionStage] is cancelled when the resulting deferred is cancelled.
 */
public fun <T> CompletionStage<T>.asDeferred(): Deferred<T> {
    val future = toCompletableFuture()
    // A stage that has already finished is read directly, skipping handler registration.
    if (future.isDone) {
        return try {
            CompletableDeferred(future.get())
        } catch (e: Throwable) {
            // get wraps a failure in ExecutionException, whose cause is unwrapped when present;
            // other throwables, such as CancellationException, pass through unchanged.
            val cause = if (e is ExecutionException) {
                e.cause ?: e
            } else {
                e
            }
            CompletableDeferred<T>().apply { completeExceptionally(cause) }
        }
    }
    val deferred = CompletableDeferred<T>()
    handle { result, exception ->
        try {
            if (exception == null) {
                deferred.complete(result)
            } else {
                // handle delivers failures of dependent stages wrapped in CompletionException, so
                // the cause is unwrapped the same way as the ExecutionException above.
                val cause = if (exception is CompletionException) {
                    exception.cause ?: exception
                } else {
                    exception
                }
                deferred.completeExceptionally(cause)
            }
        } catch (ex: Throwable) {
            // Handle Throwable in a special way because otherwise it gets lost
            handleCoroutineException(EmptyCoroutineContext, ex)
        }
    }
    deferred.cancelFutureOnCompletion(future)
    return deferred
}

public suspend fun <T> CompletionStage<T>.await(): T {
    val stage = this
    val future = toCompletableFuture()
    if (future.isDone) {
        try {
            return future.get()
        } catch (e: ExecutionException) {
            // Only ExecutionException is unwrapped; a CancellationException from a cancelled
            // future propagates unchanged.
            throw e.cause ?: e
        }
    }
    return suspendCancellableCoroutine { cont ->
        val handler = ContinuationHandler(cont)
        stage.handle(handler)
        cont.invokeOnCancellation {
            // Passing false means a running task is not interrupted; clearing cont drops the
            // handler's reference to the suspended continuation.
            future.cancel(false)
            handler.cont = null
        }
    }
}

public fun <T> CoroutineScope.future(
        context:CoroutineContext = EmptyCoroutineContext,
        start:CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T
):CompletableFuture<T> {
    // CoroutineStart.LAZY fails here with an IllegalArgumentException.
    require(!start.isLazy) { "$start start is not supported" }
    val newContext = newCoroutineContext(context)
    val future = CompletableFuture<T>()
    val coroutine = CompletableFutureCoroutine(newContext, future)
    // This is registered before start, so the coroutine is attached to the future before block
    // begins running.
    future.handle(coroutine) // on completion of a future
    coroutine.start(start, coroutine, block)
    return future
}

private fun Job.cancelJobOnFutureDone(future: CompletableFuture<*>) {
    // Runs on every completion of the future: a normal result leads to a plain cancel, and a
    // failure leads to a cancel with a cause.
    future.handle { _, exception ->
        exception?.let { error ->
            val cause = error as? CancellationException
                ?: CancellationException("CompletableFuture was completed exceptionally", error)
            // An existing CancellationException, including the one a cancelled CompletableFuture
            // reports, is reused as the cause; any other failure is wrapped in a new one.
            cancel(cause)
        } ?: cancel()
    }
}
