package loader;

/** Loads data of one model type. */
public interface Loader {
}
