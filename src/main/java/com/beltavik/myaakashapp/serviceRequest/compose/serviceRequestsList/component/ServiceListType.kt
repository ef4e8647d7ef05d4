/*
 * Declares two constants, ALL and OPEN, for choosing a service list type.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.serviceRequestsList.component

enum class ServiceListType {
    ALL,OPEN
}
