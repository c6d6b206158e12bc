/*
 * Opens an LMDB environment at a path and reads its unnamed database in one read transaction. The
 * entries are returned as an iterator with UTF-8 string keys. Both public methods share one
 * opening path and differ only in key range. The iterator keeps everything open until close is
 * called.
 */
package org.obmetor.lib.lmdb;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.nio.file.Path;

import org.lmdbjava.ByteArrayProxy;
import org.lmdbjava.Env;
import org.lmdbjava.KeyRange;
import org.lmdbjava.LmdbException;
import org.obmetor.lib.lmdb.entry.LmdbEntry;
import org.obmetor.lib.lmdb.iterator.LmdbIterator;

/**
 * Reads the entries of an LMDB database through lmdbjava.
 */
public class LmdbJavaConnector implements LmdbConnector {

    public LmdbIterator iterate(Path db) throws LmdbConnectorException {
        return open(db, KeyRange.all());
    }

    public LmdbIterator seek(Path db, String searchable) throws LmdbConnectorException {
        // Starts at the first key whose UTF-8 bytes sort at or after the search string and runs to
        // the end, so a missing key still yields later entries.
        return open(db, KeyRange.atLeast(searchable.getBytes(UTF_8)));
    }

    private LmdbIterator open(Path db, KeyRange<byte[]> range) throws LmdbConnectorException {
        try {
            var env = Env.create(ByteArrayProxy.PROXY_BA).open(db.toFile());
            // A null name opens the environment's unnamed default database.
            var dbi = env.openDbi((byte[]) null);
            var txn = env.txnRead();
            var entries = dbi.iterate(txn, range);
            var iterator = entries.iterator();
            return new LmdbIterator() {

                public boolean hasNext() {
                    return iterator.hasNext();
                }

                public LmdbEntry next() {
                    var next = iterator.next();
                    // Keys are decoded as UTF-8, while values pass through as raw byte arrays.
                    return new Entry(new String(next.key(), UTF_8), next.val());
                }

                public void close() {
                    // Closed innermost first: the cursor iterable, then the transaction, then the
                    // environment that owns both.
                    entries.close();
                    txn.close();
                    env.close();
                }

            };
        } catch (LmdbException e) {
            // Errors raised by lmdbjava while opening surface as the checked connector exception.
            throw new LmdbConnectorException(e);
        }
    }

    /**
     * One entry read from the database.
     */
    private record Entry(String key, byte[] value) implements LmdbEntry {

    }

}
