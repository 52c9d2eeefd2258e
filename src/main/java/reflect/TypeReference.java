package reflect;

/** A reference to a class. */
public class TypeReference {
    public final Class<?> javaClass;

    public TypeReference(Class<?> javaClass) {
        this.javaClass = javaClass;
    }
}
