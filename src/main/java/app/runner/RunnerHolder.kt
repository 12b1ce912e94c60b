/*
 * Keeps the runner that the image pipeline hands to a repeated postprocessor, so subclasses can
 * request another postprocessing pass.
 */
package app.runner

import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.imagepipeline.request.RepeatedPostprocessor
import com.facebook.imagepipeline.request.RepeatedPostprocessorRunner

abstract class RunnerHolder: BasePostprocessor(), RepeatedPostprocessor {
    private var runner: RepeatedPostprocessorRunner? = null

    @Synchronized override fun setCallback(runner: RepeatedPostprocessorRunner) {
        this.runner = runner
    }

    /**
     * Does nothing until setCallback has stored a runner.
     */
    fun cancel() {
        this.runner?.update()
    }
}
