// Stand-in for the AndroidX view-model base class, which no registry serves under this name.
package androidx.lifecycle;

public abstract class M_2 {
}
