/*
 * Holds one LorroTiaApi instance, exposed read-only as lorroTiaService.
 */
package app.faculty.feedback2

import app.feedback.LorroTiaApi

class LorroTiaHolder(
    val lorroTiaService: LorroTiaApi
)
