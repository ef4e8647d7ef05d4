/*
 * Holds the web addresses of the privacy policy and terms and conditions documents.
 */
package com.beltavik.commonutils.utils

object LeadUrls {
    const val PRIVACY_POLICY: String = "https://www.edu-portal.example/privacypolicy"
    const val TERMS_AND_CONDITION: String =
        "https://files.example/Jee_Neet_App/TnC.pdf"
}
