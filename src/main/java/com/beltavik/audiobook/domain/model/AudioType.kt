/*
 * Names the two forms an audio asset can take.
 */
package com.beltavik.audiobook.domain.model

enum class AudioType {
    ENCRYPTED_ENCODED,
    UNENCRYPTED_UNENCODED,
}
