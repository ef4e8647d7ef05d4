/*
 * An empty final class with no members, fields or behaviour.
 */
package com.vallenix.doc.repo.di;

public final class HiltWrapper_DocRepoModule {}
