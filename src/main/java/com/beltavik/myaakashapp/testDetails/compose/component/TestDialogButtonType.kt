/*
 * Chooses which confirm-button style TestDialog draws.
 */
package com.beltavik.myaakashapp.testDetails.compose.component

enum class TestDialogButtonType {
    FILLED,
    OUTLINE
}
