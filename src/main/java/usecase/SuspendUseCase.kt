package usecase

/**
 * A use case that takes no input and returns O.
 */
abstract class SuspendUseCase<out O> {
    abstract suspend fun process(): O
}
