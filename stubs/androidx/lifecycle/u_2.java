// Stand-in for the AndroidX helper that creates a view model from a class reference.
package androidx.lifecycle;

public final class u_2 {
    /** Asks the factory for the Java class that owner refers to. */
    public static M_2 a(N_2 factory, reflect.TypeReference owner, creation.ModelExtras extras) {
        return factory.h(owner.javaClass, extras);
    }
}
