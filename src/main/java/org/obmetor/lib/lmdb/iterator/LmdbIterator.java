package org.obmetor.lib.lmdb.iterator;

import java.util.Iterator;

import org.obmetor.lib.lmdb.entry.LmdbEntry;

/**
 * Describes an entity that can be used to iterate through certain DB table.
 * <p>
 * It provides all mandatory methods that can tell you if you have
 * ability to move pointer to next entry and withdraw it.
 * <p>
 * It's auto-closeable, so it has to be used in try-with-resources or
 * properly closed manually.
 */
public interface LmdbIterator extends Iterator<LmdbEntry>, AutoCloseable {


}
