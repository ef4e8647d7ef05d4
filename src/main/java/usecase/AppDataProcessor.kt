package usecase

import com.drarorex.core.base.models.AppData

/**
 * A use case that takes one piece of data; I is what it accepts, O what it returns.
 */
abstract class AppDataProcessor<in I : AppData, out O> {
    abstract suspend fun process(data: I): O
}
