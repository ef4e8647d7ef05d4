/*
 * Declares one entry point that takes an event lambda to run or skip.
 */
package com.beltavik.commonutils.utils.compose

interface MultipleEventsCutter{

    fun processEvent(event: () -> Unit)

    companion object
}
