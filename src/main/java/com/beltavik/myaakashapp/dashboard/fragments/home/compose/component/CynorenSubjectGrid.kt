/*
 * Draws a white rounded card that shows subject tiles from a CynorenSubjectList in a two-column
 * grid, with a heading above it and two decorative images at the top-start and bottom-end corners.
 * The grid checks which variant the list is, DefaultSubjects or OlympiadSubjects, and draws a
 * CynorenSubjectItem for each of the leading entries, passing its name, icon and the language.
 * When a tile calls back with an index and a flag, the entry at that index is wrapped in the
 * matching CynorenSubject variant and handed to openCynoren.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.cynoRen.CynorenSubject
import com.beltavik.datalib.models.cynoRen.CynorenSubjectList
import resources.R

/**
 * If the list inside either variant is null, the grid gets no items, and a variant other than
 * these two also leaves the grid empty.
 */
@Composable
fun CynorenSubjectGrid(
    subjects: CynorenSubjectList,
    language: String,
    openCynoren: (CynorenSubject) -> Unit
) {
    val corns = colorResource(R.color.white)
    Surface(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimensions.DP_20), shape = RoundedCornerShape(Dimensions.DP_12), color = corns,
        elevation = dimensionResource(R.dimen._2sdp)) {
        // A Box draws its children in order, so both corner images sit behind the Column that
        // holds the heading and the grid.
        Box {
            Image(painter = painterResource(R.drawable.cynoren_top_start), contentDescription = null, modifier = Modifier.align(Alignment.TopStart))
            Image(painter = painterResource(R.drawable.cynoren_bottom_end), contentDescription = null, modifier = Modifier.align(Alignment.BottomEnd))
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimensions.DP_18, top = Dimensions.DP_16, end = Dimensions.DP_18)) {
                Text(text = stringResource(R.string.cynoren_subjects_list_msg), style = Txt_14_Semi_Bold,
                    color = colorResource(R.color.color_414141),
                    textAlign = TextAlign.Start,
                    modifier = Modifier.fillMaxWidth().padding(bottom = Dimensions.DP_16))

                // With two fixed columns, three tiles fill two rows, and the third sits alone at
                // the start of the second row. The max height limits the grid even though
                // fillMaxSize asks for all the space it is given.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2), modifier = Modifier
                        .fillMaxSize()
                        .heightIn(max = Dimensions.DP_645)) {

                    // At most three subjects are shown
                    if (subjects is CynorenSubjectList.DefaultSubjects) {
                        // The item count is the smaller of the size and three, so a list of 5
                        // gives indices 0 to 2 and a list of 2 gives 0 and 1. The callback index i
                        // is looked up again in the same list, so it must be one of these
                        // positions.
                        subjects.list?.let { list->
                            items(if (list.size > 3) 3 else list.size) { index: Int ->
                                CynorenSubjectItem(
                                    index,
                                    subjects.list?.get(index)?.subject_name,
                                    subjects.list?.get(index)?.icon,
                                    language,
                                    { i: Int, b: Boolean -> openCynoren.invoke(CynorenSubject.DefaultSubject(subjects.list?.get(i), b)) }
                                )
                            }
                        }
                    } else if (subjects is CynorenSubjectList.OlympiadSubjects) {
                        // This branch works like the default one, but it wraps the entry as
                        // OlympiadSubject, so openCynoren can tell which kind of list the tile
                        // came from.
                        subjects.list?.let { list ->
                            items(if (list.size > 3) 3 else list.size) { index: Int ->
                                CynorenSubjectItem(
                                    index,
                                    subjects.list?.get(index)?.subject_name,
                                    subjects.list?.get(index)?.icon,
                                    language,
                                    { i: Int, b: Boolean -> openCynoren.invoke(CynorenSubject.OlympiadSubject(subjects.list?.get(i), b)) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
