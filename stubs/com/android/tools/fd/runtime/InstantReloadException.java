package com.android.tools.fd.runtime;

/**
 * Stand-in for the Instant Run runtime's exception: a patch asked for a method signature that the
 * class does not know.
 */
public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
