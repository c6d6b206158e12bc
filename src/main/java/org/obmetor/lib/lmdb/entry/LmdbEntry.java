package org.obmetor.lib.lmdb.entry;

/**
 * Describes a single entry from certain DB table.
 */
@SuppressWarnings("unused")
public interface LmdbEntry {

    /**
     * @return String representation of key field
     */
    String key();

    /**
     * @return bytes data of value field
     */
    byte[] value();

}
