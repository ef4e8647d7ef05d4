// Stand-in for Firebase's Kotlin entry point (com.google.firebase:firebase-common-ktx): not the
// library, only what the app reaches through it (Firebase.crashlytics).
package com.google.firebase.ktx

object Firebase
