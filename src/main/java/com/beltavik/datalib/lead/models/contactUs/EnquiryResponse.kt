/*
 * Response type with no fields, so no key in the reply body is kept.
 */
package com.beltavik.datalib.lead.models.contactUs

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData

class EnquiryResponse() : AppData, NetworkData
