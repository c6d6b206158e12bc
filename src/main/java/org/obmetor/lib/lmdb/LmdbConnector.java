package org.obmetor.lib.lmdb;

import java.nio.file.Path;

import org.obmetor.lib.lmdb.iterator.LmdbIterator;

/**
 * Each returned LmdbIterator is AutoCloseable, so callers must close it, ideally with
 * try-with-resources.
 */
@SuppressWarnings("unused")
public interface LmdbConnector {

    /**
     * @return iterator over the entries of the database at the given path
     */
    LmdbIterator iterate(Path db) throws LmdbConnectorException;

    /**
     * @return iterator over the entries of the database at the given path,
     * positioned by the given key
     */
    LmdbIterator seek(Path db, String searchable) throws LmdbConnectorException;

}
