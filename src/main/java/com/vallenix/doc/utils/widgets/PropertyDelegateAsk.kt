/*
 * Each write to this delegated property stores the value, runs func, then invalidates view to
 * schedule a redraw, while reads return the stored value.
 */
package com.vallenix.doc.utils.widgets

import android.view.View
import kotlin.reflect.KProperty

class PropertyDelegateAsk<T>(
    private val view: View,
    private var field: T,
    private var func: () -> Unit = {},
) {
    operator fun getValue(thisRef: Any?, p: KProperty<*>): T = field
    operator fun setValue(thisRef: Any?, p: KProperty<*>, v: T) {
        field = v
        func()
        view.invalidate()
    }
}
