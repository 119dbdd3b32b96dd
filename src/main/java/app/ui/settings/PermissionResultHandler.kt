/*
 * On a permission result, saves the captured value, which must be a Boolean, as the record-audio
 * setting and checks the owner's checkbox; the result itself is not read.
 */
package app.ui.settings

class PermissionResultHandler(
    private val owner: AudioToggleListener,
    private val value: Any?
) : kotlin.jvm.functions.Function1<com.afollestad.assent.AssentResult, Unit> {
    override fun invoke(result: com.afollestad.assent.AssentResult) {
        applyAndRefresh(result)
    }

    fun applyAndRefresh(result: com.afollestad.assent.AssentResult) {
        val recordAudio = SettingsFragment.getRecordAudio(owner.`$fragment`)
        recordAudio.set(value as Boolean)
        owner.`$checkBox`.setChecked(true)
    }
}
