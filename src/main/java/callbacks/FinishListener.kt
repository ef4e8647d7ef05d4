package callbacks

/** Told when a player screen closes through its own back path. */
fun interface FinishListener {
    fun onFinish()
}
