package com.drarorex.core.base.models

/**
 * Marker for models kept on the device.
 */
interface LocalData
