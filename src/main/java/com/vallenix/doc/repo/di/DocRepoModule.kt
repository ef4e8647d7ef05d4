/*
 * Hilt module that binds DocRepoImpl as DocRepo in the fragment component, giving one instance per
 * fragment scope, reachable only through DocRepoQualifier.
 */
package com.vallenix.doc.repo.di

import com.vallenix.doc.repo.DocRepo
import com.vallenix.doc.repo.impl.DocRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
abstract class DocRepoModule {

    @Binds
    @FragmentScoped
    @DocRepoQualifier
    abstract fun bindDcoRepo(
        docRepoImpl: DocRepoImpl
    ): DocRepo
}
