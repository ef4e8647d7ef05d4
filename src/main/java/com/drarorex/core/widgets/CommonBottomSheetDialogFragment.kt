/*
 * Shows a configurable bottom sheet with a title, an HTML message, an optional icon, a positive
 * and a negative button, a close cross, a header line and a tappable list. Builder gathers the
 * settings and build() hands them to the private constructor. setupViews reads those constructor
 * values once the view exists and sets each view's text and visibility. The blocks for the cross,
 * both buttons and any list item run their own callback and then close the sheet with
 * dismissAllowingStateLoss.
 */
package com.drarorex.core.widgets

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.compose.ui.platform.a1_2
import com.drarorex.core.adapters.BottomSheetRecyclerviewAdapter
import com.drarorex.core.databinding.FragmentCommonBottomSheetDialogBinding
import com.drarorex.core.extensions.empty
import com.drarorex.core.models.BottomsheetListData
import dagger.hilt.android.AndroidEntryPoint

/**
 * The nullable flags isTitleHeaderVisible and isListVisible count as on only when exactly true, so
 * null hides the matching view.
 */
@AndroidEntryPoint
class CommonBottomSheetDialogFragment private constructor(
    private val header: String?,
    private val message: String?,
    private val positiveButtonText: String?,
    private val negativeButtonText: String?,
    private val imageUrl: String?,
    private val resourceID: Int?,
    private val isPositiveButtonVisible: Boolean,
    private val isNegativeButtonVisible: Boolean,
    private val isTitleHeaderVisible: Boolean?,
    private val titleForHeader: String?,
    private val isListVisible: Boolean?,
    private val dataForList: List<BottomsheetListData>?,
    private val isCrossButtonVisible: Boolean,
    private val onClickListener: (() -> Unit)?,
    private val onDismissListener: (() -> Unit)?,
    private val onCancelListener: (() -> Unit)?,
    private val onItemClickListener: ((BottomsheetListData) -> Unit)?
) : Hilt_CommonBottomSheetDialogFragment<FragmentCommonBottomSheetDialogBinding>(
        FragmentCommonBottomSheetDialogBinding::inflate,
    ) {

    // Only lets the system re-create the sheet, which then closes (onCreateDialog).
    constructor() : this(null, null, null, null, null, null, true, false, false, null, false, null, true, null, null, null, null)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet the system re-creates has lost what its builder handed in, so it closes.
        if (savedInstanceState != null) dismiss()
        return super.onCreateDialog(savedInstanceState)
    }

    // for recycler view options
    private val optionAdapter by lazy {
        // Created on first use, which happens when the list is shown or list data is present;
        // every row tap goes to onItemClicked.
        BottomSheetRecyclerviewAdapter(::onItemClicked)
    }

    /**
     * Runs the caller's item callback before closing, so the callback sees the sheet still
     * attached. dismissAllowingStateLoss still closes the sheet if the host state is already
     * saved.
     */
    private fun onItemClicked(bottomsheetListData: BottomsheetListData) {
        onItemClickListener?.invoke(bottomsheetListData)
        dismissAllowingStateLoss()
    }

    override fun FragmentCommonBottomSheetDialogBinding.setupViews(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Works on the binding from getBinding(); if that is null, no text, visibility or listener
        // below is set.
        getBinding()?.run {
            // Each block passed for the cross, negative and positive views runs its own callback
            // first and then closes the sheet.
            imCross?.let {
                a1_2.a(it) {
                    onDismissListener?.invoke()
                    dismissAllowingStateLoss()
                }
            }

            btnNegativeAction?.let {
                a1_2.a(it) {
                    onCancelListener?.invoke()
                    dismissAllowingStateLoss()
                }
            }
            btnPositiveAction?.let {
                a1_2.a(it) {
                    onClickListener?.invoke()
                    dismissAllowingStateLoss()
                }
            }
            // A null, empty or whitespace-only header hides the title view instead of showing an
            // empty line.
            if (!header.isNullOrBlank()) {
                tvBottomSheetTitle?.text = header
                tvBottomSheetTitle?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
            } else {
                tvBottomSheetTitle?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
            }


            // The message is parsed as HTML, so "<b>Hi</b>" shows a bold Hi. API 24 and above pass
            // FROM_HTML_MODE_LEGACY; older versions use the one-argument form.
            if (!message.isNullOrBlank()) {
                tvBottomSheetSubTitle?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(message ?: String.empty(), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(message ?: String.empty())
                }
                tvBottomSheetSubTitle?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
            } else {
                tvBottomSheetSubTitle?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
            }

            // Only a non-null blank text is skipped: "" gives isBlank() true and keeps the
            // layout's label. Null gives null != true, so null is written to the button.
            if (positiveButtonText?.isBlank() != true) {
                btnPositiveAction?.text = positiveButtonText
            }
            if (negativeButtonText?.isBlank() != true) {
                btnNegativeAction?.text = negativeButtonText
            }

            // The cross is shown unless the builder turned it off, since its builder default is
            // true.
            if (isCrossButtonVisible) {
                if (imCross.visibility != View.VISIBLE) imCross.visibility = View.VISIBLE
            } else if (imCross.visibility != View.GONE) {
                imCross.visibility = View.GONE
            }

            // The builder starts this flag at false, so the positive button stays hidden unless
            // setPositiveButtonVisibility(true) was called.
            if (isPositiveButtonVisible) {
                btnPositiveAction?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
            }else{
                btnPositiveAction?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
            }

            if (isNegativeButtonVisible) {
                btnNegativeAction?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
            }else{
                btnNegativeAction?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
            }


            // Takes the place of the fragment's own dismiss listener, so onDismissListener also
            // runs when the sheet closes without a button tap (a button's dismiss clears it first).
            // The fragment's handling is passed on, so the closed sheet is removed.
            dialog?.setOnDismissListener {
                onDismissListener?.invoke()
                onDismiss(it)
            }

            // Only a resource ID puts an image into the icon view here.
            resourceID?.let {
                ivBottomSheetIcon?.setImageResource(it)
            }
            // Either source shows the icon view. With only imageUrl set, the view is made visible,
            // but nothing here loads the URL into it.
            if (resourceID != null || imageUrl != null) {
                ivBottomSheetIcon?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
            } else ivBottomSheetIcon?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }

            // This visibility can be overridden by the isTitleHeaderVisible check further down,
            // which runs last.
            if (!titleForHeader.isNullOrBlank()) {
                tvHeader?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                tvHeader.text = titleForHeader
            } else {
                tvHeader?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
            }
            // The adapter is attached only when the list is shown, so a hidden list never gets
            // one.
            if (isListVisible == true) {
                rvOptions?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
                rvOptions.adapter = optionAdapter
            } else {
                rvOptions?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }
            }
            // Data goes to the adapter even when the list is hidden. A null or empty list submits
            // nothing, so a visible list stays empty. toList() passes a new list, so later changes
            // to the caller's list do not reach the adapter.
            if (!dataForList.isNullOrEmpty()) {
                optionAdapter.submitList(dataForList.toList())
            }

            // Runs after the titleForHeader check, so it decides tvHeader's visibility. With a
            // header title set but this flag left at its false default, the text is written and
            // the view is then hidden again.
            if (isTitleHeaderVisible == true) {
                tvHeader?.let { if (it.visibility != View.VISIBLE) it.visibility = View.VISIBLE }
            } else tvHeader?.let { if (it.visibility != View.GONE) it.visibility = View.GONE }

        }
    }


    /**
     * Each setter stores one value and returns this builder through apply, so calls can be
     * chained. Nothing is checked until build().
     */
    class Builder() {
        private var header: String? = null
        private var message: String? = null
        private var imageUrl: String? = null
        private var imageResourceId: Int? = null
        private var positiveButtonText: String? = null
        private var negativeButtonText: String? = null
        /**
         * Setters take non-null Booleans, so the flags that start non-null never reach the
         * fallbacks in build().
         */
        private var isPositiveButtonVisible: Boolean? = false
        private var isNegativeButtonVisible: Boolean? = false
        private var titleForHeader: String? = null
        /**
         * The only flag that starts as null; build() turns it into false.
         */
        private var isListVisible: Boolean? = null
        private var dataForList: List<BottomsheetListData>? = null
        /**
         * The cross defaults to visible, unlike both buttons.
         */
        private var isCrossButtonVisible: Boolean? = true
        private var onClickListener: (() -> Unit)? = null
        private var onDismissListener: (() -> Unit)? = null
        private var onCancelListener: (() -> Unit)? = null
        private var onItemClickListener: ((BottomsheetListData) -> Unit)? = null
        /**
         * Needs setting to true for tvHeader to show, even when setHeaderTitle was used.
         */
        private var isTitleHeaderVisible: Boolean? = false


        fun setHeader(headerText: String) = apply { this.header = headerText }

        fun setMessage(msgText: String) = apply { this.message = msgText }

        fun setImageUrl(url: String) = apply { this.imageUrl = url }

        /**
         * Expects a drawable resource ID; setupViews passes it straight to setImageResource.
         */
        fun setImageDrawable(resourceId: Int) = apply { this.imageResourceId = resourceId }

        fun setPositiveButtonCTA(positiveCTAText: String) =
            apply { this.positiveButtonText = positiveCTAText }

        fun setNegativeButtonCTA(negativeCTAText: String) =
            apply { this.negativeButtonText = negativeCTAText }

        fun setPositiveButtonVisibility(isVisible: Boolean) =
            apply { this.isPositiveButtonVisible = isVisible }

        fun setNegativeButtonVisibility(isVisible: Boolean) =
            apply { this.isNegativeButtonVisible = isVisible }

        fun setCrossVisibility(isVisible: Boolean) =
            apply { this.isCrossButtonVisible = isVisible }

        fun setHeaderTitleVisibility(isVisible: Boolean) =
            apply { this.isTitleHeaderVisible = isVisible }

        fun setHeaderTitle(title: String) = apply { this.titleForHeader = title }

        fun setIsListVisible(isVisible: Boolean) = apply { this.isListVisible = isVisible }

        /**
         * The list is kept by reference here; setupViews submits a copy.
         */
        fun setListData(data: List<BottomsheetListData>) = apply { this.dataForList = data }

        fun setPositiveClick(onClickListenerInstance: () -> Unit) =
            apply { this.onClickListener = onClickListenerInstance }

        /**
         * This callback runs on a cross tap and also from the dialog's own dismiss listener.
         */
        fun setDismissClick(onDismissListenerInstance: () -> Unit) =
            apply { this.onDismissListener = onDismissListenerInstance }

        fun setNegativeClick(onNegativeClickInstance: () -> Unit) =
            apply { this.onCancelListener = onNegativeClickInstance }

        fun setOnItemClickListener(onItemClickListenerInstance: (BottomsheetListData) -> Unit) =
            apply { this.onItemClickListener = onItemClickListenerInstance }

        /**
         * The fragment's full constructor is private, so this is the only way to create a sheet
         * with content. Null flags fall back to the defaults listed in the arguments.
         */
        fun build(): CommonBottomSheetDialogFragment {
            // Each call makes a new fragment that shares the builder's callbacks and list
            // reference, so one builder can produce several sheets.
            return CommonBottomSheetDialogFragment(
                header = header,
                message = message,
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                imageUrl = imageUrl,
                resourceID = imageResourceId,
                isPositiveButtonVisible = isPositiveButtonVisible ?: true,
                isNegativeButtonVisible = isNegativeButtonVisible ?: false,
                isTitleHeaderVisible = isTitleHeaderVisible ?: false,
                titleForHeader = titleForHeader,
                isListVisible = isListVisible ?: false,
                dataForList = dataForList,
                isCrossButtonVisible = isCrossButtonVisible ?: true,
                onClickListener = onClickListener,
                onDismissListener = onDismissListener,
                onCancelListener = onCancelListener,
                onItemClickListener = onItemClickListener
            )
        }
    }

}
