package app.runner

abstract class RunnerHolder: BaseComponent(), RunnerOwner {
    private var runner: TaskRunner? = null

    /**
     * Replaces any earlier runner, so cancel reaches only the latest.
     */
    @Synchronized override fun setRunner(runner: TaskRunner) {
        this.runner = runner
    }

    fun cancel() {
        this.runner?.cancel()
    }
}
