package listeners

import android.view.View
import app.databinding.ListBindingBase
import com.beltavik.myaakashapp.dashboard.fragments.home.CynorenPackageBottomSheet
import com.beltavik.video_player.utility.Language

/**
 * A language chip tapped in the package sheet: that language becomes the sheet's choice, and the
 * chips and the Save button are redrawn for it. Only chips the package offers get this listener.
 */
class LanguageClickListener(
    private val sheet: CynorenPackageBottomSheet,
    private val language: Language,
    private val binding: ListBindingBase
) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.selectedLanguage = language
        sheet.populateLanguages(binding)
        sheet.updateSaveButton(binding)
    }
}
