// Stand-in for react-native-gesture-handler (not served here), not the library: only the members
// the app calls.
package com.swmansion.gesturehandler.react

import android.view.View
import android.view.ViewGroup

/** Children in the order they are drawn, which for plain view groups is their index order. */
class RNViewConfigurationHelper {
    fun getChildInDrawingOrderAtIndex(parent: ViewGroup, index: Int): View = parent.getChildAt(index)
}
