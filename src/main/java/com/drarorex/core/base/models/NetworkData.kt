package com.drarorex.core.base.models

/**
 * Marker for models that travel to or from the network.
 */
interface NetworkData
