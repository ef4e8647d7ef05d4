/*
 * Fetches a list of doubts: the AppData override casts its input to DoubtsQueryParams, and the
 * typed overload passes it to DocRepo.getDoubtList and returns that result as is.
 */
package com.vallenix.doc.usecase

import com.vallenix.doc.models.DoubtLocalData
import com.vallenix.doc.models.DoubtsQueryParams
import com.vallenix.doc.repo.DocRepo
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

class GetDoubtListUseCase(private val repo: DocRepo): AppDataProcessor<AppData, Any?>() {
    override suspend fun process(data: AppData): Either<DoubtLocalData, Failure> {
        // A non-DoubtsQueryParams input throws ClassCastException here.
        return process(data as DoubtsQueryParams)
    }

    suspend fun process(input: DoubtsQueryParams): Either<DoubtLocalData, Failure> {
        return repo.getDoubtList(input)
    }
}
