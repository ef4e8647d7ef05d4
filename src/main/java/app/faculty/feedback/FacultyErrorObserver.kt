package app.faculty.feedback

import android.widget.Toast
import androidx.lifecycle.Observer
import toast.showToast
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.lorroTia.activity.LorroTiaActivity
import com.beltavik.myaakashapp.lorroTia.viewmodel.LorroTiaViewModel
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class FacultyErrorObserver(
  val model: LorroTiaViewModel,
  val activity: LorroTiaActivity
) : Observer<String?> {
  override fun onChanged(value: String?) {
    // The toast appears only when _showErrorView holds exactly false, so a null value suppresses it
    // just as true does.
    if (value != null && model._showErrorView.value == false)
      activity.showToast(value, ToastType.ERROR, Toast.LENGTH_LONG)
  }
}
