package state;

public class StateViewModel extends androidx.lifecycle.M_2 {
}
