/*
 * Holds a room number, two address lines and latitude/longitude coordinates, all non-null.
 */
package com.beltavik.datalib.models.classDetails

data class ClassAddressModel (
    val roomNo: String,
    val addressLine1:String,
    val addressLine2:String,
    val lat:Double,
    val lng:Double
)
