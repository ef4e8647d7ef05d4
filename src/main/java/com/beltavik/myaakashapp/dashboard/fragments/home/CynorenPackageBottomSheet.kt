/*
 * Shows the cynoRen packages from DashboardViewModel with one row per Language constant, and keeps
 * the chosen package and language in two mutable fields. setupViews fills both fields from the
 * view model's current package before drawing the language rows. onPackageClick replaces the
 * package, works out the language again, then redraws the rows and the Save state. A row is
 * enabled only when the selected package lists that language's lowercase enum name. The tvHeader
 * block saves only when a package is chosen and it either lists no languages or a language is set.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.a1_2
import colors.ColorResolver
import com.beltavik.datalib.models.cynoRen.CynorenPackageModel
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.dashboard.adapter.CynorenPackageAdapter
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import app.databinding.ListBindingBase as BottomsheetCynorenPackageBinding
import app.databinding.LanguageItemBinding
import com.beltavik.video_player.utility.Language
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drarorex.core.base.fragment.bottomSheets.BaseViewModelBottomSheetFragment
import java.util.Locale
import feedback.BottomSheetShowListener
import listeners.LanguageClickListener
import fonts.FontResolver

/**
 * Lets the user pick an cynoRen package and one of its languages. Both choices are held here until
 * Save posts them to the shared DashboardViewModel.
 */
class CynorenPackageBottomSheet : BaseViewModelBottomSheetFragment<BottomsheetCynorenPackageBinding, DashboardViewModel>(
    BottomsheetCynorenPackageBinding::inflate,
    DashboardViewModel::class,
    false
) {
    companion object {
        private const val DEFAULT_STYLE = 0
    }

    /**
     * Created on first use; each package click from the list goes to onPackageClick.
     */
    private val adapter by lazy { CynorenPackageAdapter(::onPackageClick) }
    var selectedPackage: CynorenPackageModel? = null
    var selectedLanguage: Language? = null

    override fun BottomsheetCynorenPackageBinding.setupViews(vm: DashboardViewModel) {
        rvList.adapter = adapter
        adapter.submitList(vm.cynorenPackagesLazy.value.value)
        vm.cynorenPackageLiveData.value?.let { pkg ->
            selectedPackage = pkg
            // The stored code is uppercased to match a constant name, so "hi" becomes Language.HI,
            // and valueOf throws IllegalArgumentException for any code with no constant. A null
            // code falls back to EN when the package lists "en", otherwise to null.
            selectedLanguage = pkg.selectedLanguage
                ?.uppercase(Locale.ROOT)
                ?.let { Language.valueOf(it) }
                ?: if (pkg.languages?.contains(Language.EN.name.lowercase(Locale.ROOT)) == true) {
                    Language.EN
                } else {
                    null
                }
        }
        // Rows are drawn after both fields are set, so their enabled and selected states match the
        // current package.
        populateLanguages(this)
        a1_2.a(tvHeader) {
            val pkg = selectedPackage ?: return@a
            // This is the same rule updateSaveButton uses: a package whose languages are null or
            // empty can be saved with no language.
            val canSave = pkg.languages.isNullOrEmpty() || selectedLanguage != null
            if (!canSave) return@a
            viewModel.postCynorenSelectedPackage(
                pkg.id!!,
                selectedLanguage?.name?.lowercase(Locale.ROOT)
            )
            // The loss-tolerant dismiss avoids an IllegalStateException when the fragment's state
            // is already saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog reads theme, so the dialog uses
        // BottomSheetDialogTheme.
        setStyle(DEFAULT_STYLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    private fun onPackageClick(pkg: CynorenPackageModel) {
        // With no binding, the click is ignored and the current selection stays unchanged.
        val binding = getBinding() ?: return
        selectedPackage = pkg
        // A null selectedLanguage yields false here. For example, HI selected and a new package
        // listing only "en" switches to EN, and a package listing neither clears the language.
        val pkgHasSelectedLang = pkg.languages
            ?.contains(selectedLanguage?.name?.lowercase(Locale.ROOT)) == true
        if (!pkgHasSelectedLang) {
            // Fall back to English when the new package offers it
            selectedLanguage = if (pkg.languages?.contains(Language.EN.name.lowercase(Locale.ROOT)) == true) {
                Language.EN
            } else {
                null
            }
        }
        populateLanguages(binding)
        updateSaveButton(binding)
    }

    fun populateLanguages(binding: BottomsheetCynorenPackageBinding) {
        // Old rows are removed because this runs again on every package change.
        binding.layoutContainer.removeAllViews()
        // Both when expressions must cover every Language constant, so adding a constant needs new
        // branches here.
        Language.values().forEach { language ->
            val langBinding = LanguageItemBinding.inflate(layoutInflater, binding.layoutContainer, false)
            langBinding.languageIconText.text = when (language) {
                Language.EN -> requireContext().getString(R.string.english_icon)
                Language.HI -> requireContext().getString(R.string.hindi_icon)
            }
            val name = when (language) {
                Language.EN -> requireContext().getString(R.string.english)
                Language.HI -> requireContext().getString(R.string.hindi)
            }
            langBinding.languageNameText.apply {
                text = name
                // Hindi text uses the Mukta font and every other language uses Gilroy.
                typeface = if (language == Language.HI) {
                    FontResolver.getFont(R.font.mukta_semibold, requireContext())
                } else {
                    FontResolver.getFont(R.font.gilroy_semibold, requireContext())
                }
            }
            langBinding.root.background = FontResolver.DrawableLoader.getDrawable(
                resources, R.drawable.bg_language_select_item, null
            )
            // With no package selected, every row is disabled and greyed.
            val pkgHasLanguage = selectedPackage?.languages
                ?.contains(language.name.lowercase(Locale.ROOT)) == true
            if (pkgHasLanguage) {
                langBinding.root.isEnabled = true
                langBinding.root.isClickable = true
                langBinding.languageNameText.setTextColor(
                    ColorResolver.getColor(requireContext(), R.color.color_333333)
                )
            } else {
                langBinding.root.isEnabled = false
                langBinding.root.isClickable = false
                langBinding.languageNameText.setTextColor(
                    ColorResolver.getColor(requireContext(), R.color.color_b0b0b0)
                )
            }
            // Both sides come from enum names, so this matches only the row equal to
            // selectedLanguage, and none when it is null.
            val selected = selectedLanguage?.name?.lowercase(Locale.ROOT) ==
                language.name.lowercase(Locale.ROOT)
            if (selected) {
                langBinding.root.isSelected = true
                langBinding.languageIconText.isSelected = true
                langBinding.languageIconText.setTextColor(
                    ColorResolver.getColor(requireContext(), R.color.text_color_white)
                )
            } else {
                langBinding.root.isSelected = false
                langBinding.languageIconText.isSelected = false
                langBinding.languageIconText.setTextColor(
                    ColorResolver.getColor(requireContext(), R.color.color_b0b0b0)
                )
            }
            // Only enabled rows get a LanguageClickListener, which receives this fragment, the
            // row's language and the sheet binding.
            if (langBinding.root.isEnabled && langBinding.root.isClickable) {
                langBinding.root.setOnClickListener(LanguageClickListener(this, language, binding))
            }
            binding.layoutContainer.addView(langBinding.root)
        }
    }

    fun updateSaveButton(binding: BottomsheetCynorenPackageBinding) {
        val pkg = selectedPackage
        val canSave = pkg != null && (pkg.languages.isNullOrEmpty() || selectedLanguage != null)
        // The colour shows whether Save is available; isClickable is set by the same rule the
        // tvHeader block checks again.
        binding.tvHeader.apply {
            isClickable = canSave
            setTextColor(
                ColorResolver.getColor(
                    requireContext(),
                    if (canSave) R.color.color_00b0f5 else R.color.color_EDEDED
                )
            )
        }
    }
}
