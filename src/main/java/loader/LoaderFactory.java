/*
 * build receives a MultiLoaderFactory, so one loader can be made from others.
 */
package loader;

/** Builds a loader from the loaders that a multi-factory gives. */
public interface LoaderFactory {
    Loader build(MultiLoaderFactory multiFactory);
}
