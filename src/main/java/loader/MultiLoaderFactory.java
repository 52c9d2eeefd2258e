/*
 * A lookup keyed by two classes, model first and data second, that returns a Loader.
 */
package loader;

/** Gives the loader from one model class to one data class. */
public interface MultiLoaderFactory {
    Loader build(Class modelClass, Class dataClass);
}
