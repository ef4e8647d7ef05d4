/*
 * Holds one ServiceRequestApi instance so it can be passed around as a single value.
 */
package app.service3

import app.servicerequest.ServiceRequestApi

class ServiceHolder(
    val service: ServiceRequestApi
)
