/*
 * Keeps the loader it wraps in a public final field, set once by the constructor.
 */
package stream;

import loader.Loader;

/** A loader that wraps the one that loads its streams. */
public class StreamLoader implements Loader {
    public final Loader wrapped;

    public StreamLoader(Loader wrapped) {
        this.wrapped = wrapped;
    }
}
