/*
 * Bridges the generic AppData processor to DocRepo.createDoubt: the override casts its input and
 * delegates to the typed overload, which returns the repository result unchanged.
 */
package com.vallenix.doc.usecase

import com.vallenix.doc.models.CreateDoubtRequest
import com.vallenix.doc.models.CreateDoubtResponse
import com.vallenix.doc.repo.DocRepo
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

class CreateDoubtUseCase(private val repo: DocRepo) : AppDataProcessor<AppData, Any?>() {
    override suspend fun process(data: AppData): Either<CreateDoubtResponse, Failure> {
        // Any other AppData subtype makes this cast throw ClassCastException.
        return process(data as CreateDoubtRequest)
    }

    suspend fun process(input: CreateDoubtRequest): Either<CreateDoubtResponse, Failure> {
        return repo.createDoubt(input)
    }
}
