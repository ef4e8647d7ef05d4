/*
 * Updates an existing doubt: the AppData override casts to UpdateDoubtReq, and the typed overload
 * forwards it to DocRepo.updateDoubt, whose result reuses the CreateDoubtResponse type.
 */
package com.vallenix.doc.usecase

import com.vallenix.doc.models.CreateDoubtResponse
import com.vallenix.doc.models.UpdateDoubtReq
import com.vallenix.doc.repo.DocRepo
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

class UpdateDoubtUseCase(private val repo: DocRepo) : AppDataProcessor<AppData, Any?>() {
    override suspend fun process(data: AppData): Either<CreateDoubtResponse, Failure> {
        // Passing any other AppData throws ClassCastException here.
        return process(data as UpdateDoubtReq)
    }

    suspend fun process(input: UpdateDoubtReq): Either<CreateDoubtResponse, Failure> {
        return repo.updateDoubt(input)
    }
}
