/*
 * Qualifier marking the fragment-scoped DocRepo binding so injection sites select it.
 */
package com.vallenix.doc.repo.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DocRepoQualifier()
