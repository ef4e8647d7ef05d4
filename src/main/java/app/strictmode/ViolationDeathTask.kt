/*
 * Runnable that logs a fragment strict-mode violation and then throws it, so running it crashes
 * the thread.
 */
package app.strictmode

import android.util.Log
import androidx.fragment.app.strictmode.Violation

class ViolationDeathTask(
    val message: String,
    val violation: Violation
) : Runnable {

    override fun run() {
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $message", violation)
        throw violation
    }
}
