/*
 * Names the two OTP verification kinds a LocalAntheVerifyRequest can carry.
 */
package com.beltavik.datalib.lead.models.anthe

enum class VerifyType {
    ANTHE_OTP,
    IACST_OTP
}
