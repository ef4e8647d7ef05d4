/*
 * Shows a faculty-feedback screen where the user picks one faculty from a view-model list and then
 * moves on to rating. The list, the error message and the error flag come from view-model
 * LiveData, observed as Compose state. The chosen item and its index live in remembered local
 * state. Tapping the select box opens a modal bottom sheet, and picking a row stores both values
 * and hides the sheet. The Next button turns the chosen faculty into URI-encoded JSON for the
 * navigation callback, and an error view with retry replaces the selection content while the error
 * flag and a message are both present.
 */
package com.beltavik.myaakashapp.lorroTia.compose.selectFaculty

import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

import com.beltavik.commonutils.theme.Txt_12_COLOR_414141_Medium
import com.beltavik.commonutils.theme.Txt_14_Bold
import com.beltavik.commonutils.theme.Txt_20_Bold
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.ErrorViewCompose
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.commonutils.utils.compose.component.HorizontalDividerGrey
import com.beltavik.datalib.models.lorroTia.FacultyModel
import com.beltavik.myaakashapp.common.composeComponent.ButtonMaxWidth
import com.beltavik.myaakashapp.common.composeComponent.Header
import com.beltavik.myaakashapp.lorroTia.compose.selectFaculty.component.BottomSheetContent
import com.beltavik.myaakashapp.lorroTia.compose.selectFaculty.component.SelectBox
import com.beltavik.myaakashapp.lorroTia.viewmodel.LorroTiaViewModel

import com.google.gson.Gson

import kotlinx.coroutines.launch

import network.isNetworkAvailable

/**
 * The ExperimentalMaterialApi opt-in covers the modal bottom sheet APIs used below; backPress
 * serves the header's back arrow, and navigateToFacultyRating receives the encoded faculty string.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectFaculty(
    backPress: () -> Unit,
    navigateToFacultyRating: (data:String)->Unit,
    viewModel: LorroTiaViewModel,
) {

    // The sheet starts hidden; show and hide are suspend calls, so they are launched in the
    // coroutine scope created next.
    val sheetState = androidx.compose.material.rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )
    val scope = rememberCoroutineScope()

    // Held with remember, so it survives recomposition but not recreation of the composition; this
    // is the value the Next button sends.
    val selectedFaculty  = remember {
        mutableStateOf<FacultyModel?>(null)
    }

    // The index is passed back into the sheet content along with the list.
    val selectedIndex  = remember {
        mutableStateOf<Int?>(null)
    }

    // Kept as a State object rather than a delegate, so the row callback reads the list current at
    // click time.
    val facultyList = viewModel._facultyList.observeAsState()

    val errorMessageView by viewModel.errorMessage.observeAsState()
    // The false default keeps the error view off until the LiveData emits; the message has no
    // default and starts as null.
    val showError by viewModel._showErrorView.observeAsState(false)


    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(facultyList.value, selectedIndex.value) {
                selectedIndex.value = it
                // The picked index is looked up in the current list; if the list value is null,
                // the faculty becomes null and Next stays disabled even though the index was
                // stored.
                selectedFaculty.value =  facultyList.value?.get(it)
                // Hiding is launched after both values are set, so the sheet closes with the
                // choice already applied.
                scope.launch { sheetState.hide() }
            }
        }, sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = Dimensions.DP_16, topEnd = Dimensions.DP_16),
    ) {
        Column(Modifier.fillMaxSize().background(WHITE)) {
            Header(stringResource(id = StringResourceIds.faculty_feedback), onBackClick = { backPress() })
            // Both checks are required; a raised flag with no message still shows the normal
            // selection content.
            if (showError && errorMessageView != null) {
                // Online means the server failed, offline means the network did
                val errorViewType =
                    when (isNetworkAvailable(LocalContext.current)) {
                        true -> ErrorViewType.SERVER_ERROR
                        false -> ErrorViewType.NETWORK_ERROR
                    }
                // Picks the description text that matches the chosen error type.
                val drawable = when (errorViewType) {
                    ErrorViewType.SERVER_ERROR -> stringResource(id = StringResourceIds.server_error)
                    ErrorViewType.NETWORK_ERROR -> stringResource(id = StringResourceIds.network_error)
                }
                // Retry is delegated to the view model, which is expected to update the observed
                // flag and list.
                ErrorViewCompose(title = stringResource(id = StringResourceIds.error),description = drawable, type = errorViewType, tryAgainClick = {
                        viewModel.retry()
                } )
            } else {
                // Weight 1f gives this column all remaining height, pushing the button to the
                // bottom of the outer column.
                Column(
                    modifier = Modifier
                        .weight(weight = 1f, fill = true)
                ) {
                    Spacer(modifier = Modifier.height(Dimensions.DP_22))
                    Image(
                        painter = painterResource(id = DrawableIds.ic_faculty_feedback),
                        contentDescription = stringResource(id = StringResourceIds.faculty_feedback),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Dimensions.DP_250),
                        contentScale = ContentScale.Crop
                    )

                    Text(
                        text = stringResource(id = StringResourceIds.quick_feefback),
                        style = Txt_20_Bold,
                        color = colorResource(id = ColorRes.color_00b0f5),
                        modifier = Modifier.padding(top = Dimensions.DP_34).align(CenterHorizontally)
                    )

                    Text(
                        text = stringResource(id = StringResourceIds.help_us_improve_exp),
                        style = Txt_12_COLOR_414141_Medium,
                        modifier = Modifier.padding(top = Dimensions.DP_10).align(CenterHorizontally)
                    )
                    HorizontalDividerGrey(
                        paddingHorizontal = Dimensions.DP_20,
                        topMargin = Dimensions.DP_26,
                    )
                    Text(
                        text = stringResource(id = StringResourceIds.faculty_name),
                        style = Txt_14_Bold,
                        color = colorResource(id = ColorRes.color_262626),
                        modifier = Modifier.padding(
                            start = Dimensions.DP_18,
                            top = Dimensions.DP_26,
                            end = Dimensions.DP_18
                        )
                    )
                    // The box shows the current selection, or its empty state when null, and
                    // opening the sheet reuses the same scope as hiding it.
                    SelectBox(selectedFaculty.value, onSelectClick = {
                        scope.launch { sheetState.show() }
                    })

                }
            }

            // The button sits outside the if/else, so it also appears beside the error view, but
            // it stays disabled until a faculty is picked. The chosen FacultyModel is serialized
            // with Gson, and Uri.encode escapes the quotes and braces so the JSON can travel as a
            // single route argument.
            ButtonMaxWidth(
                text = stringResource(id = StringResourceIds.next),
                enabled = selectedFaculty.value != null,
                onClick = {
                    navigateToFacultyRating(Uri.encode(Gson().toJson(selectedFaculty.value)))
                })
        }
    }

}
