/*
 * Wraps a lower-level failure as a checked exception, keeping it as the cause.
 */
package org.obmetor.lib.lmdb;

/**
 * Thrown when a database cannot be read.
 */
public class LmdbConnectorException extends Exception {

    public LmdbConnectorException(Throwable cause) {
        super(cause);
    }

}
