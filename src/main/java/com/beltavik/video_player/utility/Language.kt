package com.beltavik.video_player.utility

/**
 * Names are the ISO 639-1 codes written in upper case.
 */
enum class Language {
    EN, //English
    HI //Hindi
}
