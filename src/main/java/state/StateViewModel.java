/*
 * An empty androidx ViewModel subclass that a provider's factory can create.
 */
package state;

public class StateViewModel extends androidx.lifecycle.ViewModel {
}
