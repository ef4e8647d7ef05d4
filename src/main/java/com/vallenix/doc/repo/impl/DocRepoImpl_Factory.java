/*
 * Creates DocRepoImpl objects from a DocDataSource, a SubjectListMapper and a DoubtListMapper.
 * get() pulls one of each from its provider and passes them to newInstance, which calls the
 * constructor directly. Each get() therefore yields a new repository object, and this factory adds
 * no null checks.
 */
package com.vallenix.doc.repo.impl;

import datasource.DocDataSource;

import app.doubts.mapper.DoubtListMapper;
import app.doubts.mapper.SubjectListMapper;

import javax.inject.Provider;

public final class DocRepoImpl_Factory implements Provider<DocRepoImpl> {
    private final Provider<DocDataSource> dataSourceProvider;
    private final Provider<SubjectListMapper> subjectListMapperProvider;
    private final Provider<DoubtListMapper> doubtListMapperProvider;

    public DocRepoImpl_Factory(Provider<DocDataSource> dataSourceProvider, Provider<SubjectListMapper> subjectListMapperProvider, Provider<DoubtListMapper> doubtListMapperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.subjectListMapperProvider = subjectListMapperProvider;
        this.doubtListMapperProvider = doubtListMapperProvider;
    }

    @Override
    public DocRepoImpl get() {
        // Providers are resolved in the order data source, subject mapper, doubt mapper, which
        // matches the DocRepoImpl constructor's parameter order.
        return newInstance(dataSourceProvider.get(), subjectListMapperProvider.get(), doubtListMapperProvider.get());
    }


    public static DocRepoImpl_Factory create(Provider<DocDataSource> dataSourceProvider, Provider<SubjectListMapper> subjectListMapperProvider, Provider<DoubtListMapper> doubtListMapperProvider) {
        return new DocRepoImpl_Factory(dataSourceProvider, subjectListMapperProvider, doubtListMapperProvider);
    }

    /**
     * Lets callers build a repository from ready-made objects without providers. The arguments go
     * straight to the constructor.
     */
    public static DocRepoImpl newInstance(DocDataSource dataSource, SubjectListMapper subjectListMapper, DoubtListMapper doubtListMapper) {
        return new DocRepoImpl(dataSource, subjectListMapper, doubtListMapper);
    }
}
