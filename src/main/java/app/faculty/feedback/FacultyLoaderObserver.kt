/*
 * Shows the common loader over the activity's root content view when the observed flag is true and
 * hides it when false.
 */
package app.faculty.feedback

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.lorroTia.activity.LorroTiaActivity
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class FacultyLoaderObserver(val activity: LorroTiaActivity) : Observer<Boolean> {
  override fun onChanged(value: Boolean) {
    if (value) CommonLoader.showLoader(activity.findViewById(android.R.id.content))
    else
      CommonLoader.hideLoader(activity.findViewById(android.R.id.content))
  }
}
