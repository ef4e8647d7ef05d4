/*
 * Takes no input; process simply returns whatever DocRepo.getSubjectList produces.
 */
package com.vallenix.doc.usecase

import com.vallenix.doc.repo.DocRepo
import usecase.SuspendUseCase

class GetSubjectListUseCase(private val repo: DocRepo) : SuspendUseCase<Any?>() {
    override suspend fun process() = repo.getSubjectList()
}
