// Stand-in for the AndroidX view-model factory interface, which no registry serves under this name.
package androidx.lifecycle;

public interface N_2 {
    M_2 a(Class modelClass);

    M_2 h(Class modelClass, creation.ModelExtras extras);

    M_2 k(reflect.TypeReference owner, creation.ModelExtras extras);
}
