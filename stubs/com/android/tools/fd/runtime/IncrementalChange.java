package com.android.tools.fd.runtime;

/**
 * Stand-in for the Instant Run runtime that Android's build tools put into an app: a hot-swapped
 * patch of a class. The patched classes call it in place of their own bodies.
 */
public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
