package app.runner

import com.facebook.imagepipeline.request.BasePostprocessor as BaseComponent
import com.facebook.imagepipeline.request.RepeatedPostprocessor as RunnerOwner
import com.facebook.imagepipeline.request.RepeatedPostprocessorRunner as TaskRunner

abstract class RunnerHolder: BaseComponent(), RunnerOwner {
    private var runner: TaskRunner? = null

    /**
     * Replaces any earlier runner, so cancel reaches only the latest.
     */
    @Synchronized override fun setCallback(runner: TaskRunner) {
        this.runner = runner
    }

    fun cancel() {
        this.runner?.update()
    }
}
