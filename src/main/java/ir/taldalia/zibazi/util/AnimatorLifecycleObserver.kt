/*
 * Ties an animator to a lifecycle: after bindToLifecycle registers it, the owner's destroy event
 * calls cancelAndRemoveListeners on that animator.
 */
package ir.taldalia.zibazi.util

import android.animation.Animator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class AnimatorLifecycleObserver(private val animator: Animator) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        animator.run {
            cancelAndRemoveListeners()
        }
    }

    fun bindToLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }
}
