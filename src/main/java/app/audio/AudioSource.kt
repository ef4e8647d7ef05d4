/*
 * Models the two playable audio kinds: encrypted, carrying an auth token, and unencrypted.
 */
package app.audio

sealed class AudioSource {
   data class  EncryptedAudio(val url:String,val title:String,val authToken:String,val audioId:Int):
       AudioSource()

    data class UnEncryptedAudio(val url:String, val title: String,val audioId:Int):AudioSource()
}
