/*
 * Describes one doubt, and only icon must be passed because every other field has a default.
 */
package com.vallenix.doc.models

import com.drarorex.core.base.models.AppData

data class DoubtModel (
        val id : String? = null,
        val name : String? = null,
        val status : String? = null,
        val displayStatus : Boolean? = false,
        val thumbnail : Thumbnail?= null,
        val createdAt : String? = null,
        val text : String? = null,
        val isRead : Boolean? = false,
        val color : String? = null,
        val icon : Int,
        val resolvedBy : String? = null,
        val showResolutionMessage : Boolean? = false
) : AppData
