package loader;

/** A model that is loaded as a stream. */
public class StreamModel {
}
