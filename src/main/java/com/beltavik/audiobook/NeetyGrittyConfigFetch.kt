/*
 * Loads the NeetyGritty config through the repository and stores it on the helper.
 */
package com.beltavik.audiobook

import com.beltavik.audiobook.domain.model.NeetyGrittyConfig
import com.beltavik.audiobook.domain.repository.AudiobookRepositoryImpl

class NeetyGrittyConfigFetch(
    private val helper: AudioPlayerServiceHelper
) {
    suspend fun run() {
        val res = (helper.repository as AudiobookRepositoryImpl).getNeetyGrittyConfig(helper.getAppConfig().url!!)
        // On failure, the helper's existing config is left as it was.
        if (res.isSuccess()) {
            helper.neetyGrittyConfig = res.getSuccess() as NeetyGrittyConfig
        }
    }
}
