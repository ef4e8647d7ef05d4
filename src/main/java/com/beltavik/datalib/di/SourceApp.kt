/*
 * Lists two app identifiers, MYAAKASH and LEAD, and nothing more.
 */
package com.beltavik.datalib.di

enum class SourceApp {
    MYAAKASH,
    LEAD
}
