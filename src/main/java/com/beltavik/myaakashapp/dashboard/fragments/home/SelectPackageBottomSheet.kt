/*
 * Lists packages in packageList, fed by a PackageObserver that watches
 * DashboardViewModel.packageListLiveData for this fragment. Each package click recolours closeView
 * and hands a1_2.a a block for it. That block stores the package id and pendingSelection in the
 * view model and dismisses the sheet. The companion keeps one lazily created sheet for the whole
 * process.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.a1_2
import com.beltavik.datalib.models.challenger.PackageModel
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.dashboard.adapter.SelectPackageAdapter
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import app.databinding.PackageDialogBinding as BottomsheetSelectPackageBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drarorex.core.base.fragment.bottomSheets.BaseViewModelBottomSheetFragment
import listeners.PackageObserver
import feedback.BottomSheetShowListener as PackageSheetShowListener

class SelectPackageBottomSheet constructor() : BaseViewModelBottomSheetFragment<BottomsheetSelectPackageBinding, DashboardViewModel>(
    BottomsheetSelectPackageBinding::inflate,
    DashboardViewModel::class,
    false
) {
    companion object {
        /**
         * Built on first access and then held for the life of the process.
         */
        val instance by lazy {
            SelectPackageBottomSheet()
        }

        private const val DEFAULT_STYLE = 0
    }

    private val packageAdapter: SelectPackageAdapter by lazy {
        SelectPackageAdapter(this::onPackageClick)
    }

    /**
     * Starts empty and is passed unchanged to setPackageSelection together with true.
     */
    var pendingSelection: String = ""

    override fun BottomsheetSelectPackageBinding.observeData(vm: DashboardViewModel) {
        // Tied to viewLifecycleOwner, so observation ends when the sheet's view is destroyed.
        vm.packageListLiveData.observe(
            viewLifecycleOwner,
            PackageObserver(this@SelectPackageBottomSheet)
        )
    }

    override fun BottomsheetSelectPackageBinding.setupViews(vm: DashboardViewModel) {
        packageList.adapter = packageAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(PackageSheetShowListener(dialog, this))
        return dialog
    }

    private fun onPackageClick(item: PackageModel) {
        val binding = getBinding() ?: return
        // The one-argument getColor resolves the colour without applying the current theme.
        val stringColor = resources.getColor(R.color.color_00b0f5)

        binding.closeView.apply {
            setTextColor(stringColor)
            // The block captures the item from this click.
            a1_2.a(this) {
                val itemId = item.id
                // A package with no id saves nothing, but the sheet is still dismissed; otherwise
                // the id goes through toInt() before being stored.
                if (itemId != null) {
                    viewModel.putSelectedPackage(itemId.toInt())
                    viewModel.setPackageSelection(pendingSelection, true)
                }
                dismissAllowingStateLoss()
            }
        }
    }
}
