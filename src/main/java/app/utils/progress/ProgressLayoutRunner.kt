/*
 * Asks the given progress bar for a new layout pass when run.
 */
package app.utils.progress

import com.beltavik.myaakashapp.utils.customProgressBar.CustomProgressBar

class ProgressLayoutRunner(val progressBar: CustomProgressBar) : Runnable {
    override fun run() {
        progressBar.requestLayout()
    }

}
