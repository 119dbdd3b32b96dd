package app.ui.settings

class PermissionResultHandler(
    private val owner: AudioToggleListener,
    private val value: Any?
) : kotlin.jvm.functions.Function1<c.a.a.PermissionResult, Unit> {
    override fun invoke(result: c.a.a.PermissionResult) {
        applyAndRefresh(result)
    }

    /**
     * The permission result is not read; value must be a Boolean or the cast throws.
     */
    fun applyAndRefresh(result: c.a.a.PermissionResult) {
        val recordAudio = SettingsFragment.getRecordAudio(owner.fragment)
        recordAudio.set(value as Boolean)
        owner.checkBox.setChecked(true)
    }
}
