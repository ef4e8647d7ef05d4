package app.faculty.feedback

import androidx.lifecycle.Observer
import app.extensions.showToast
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.lorroTia.activity.LorroTiaActivity
import com.beltavik.myaakashapp.lorroTia.viewmodel.LorroTiaViewModel

class FacultyErrorObserver(
  val model: LorroTiaViewModel,
  val activity: LorroTiaActivity
) : Observer<String> {
  override fun onChanged(value: String) {
    // The toast appears only when showErrorLazy holds exactly false, so a null value suppresses it
    // just as true does.
    if (model.showErrorLazy.value.value == false)
      activity.showToast(value, ToastType.ERROR, 1)
  }
}
