/*
 * Inflates a layout without attaching it to the parent, and casts the root view to the caller's
 * requested type.
 */
package view.inflate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

@Suppress("UNCHECKED_CAST")
fun <T : View> LayoutInflater.inflateAs(@LayoutRes layoutId: Int, parent: ViewGroup? = null): T
{
    return inflate(layoutId, parent, false) as T
}
