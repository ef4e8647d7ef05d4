package mapper

/**
 * Turns one model into another, e.g. a network response into the local model the UI reads.
 */
interface Mapper<in I, out O> {
    fun map(input: I): O
}
