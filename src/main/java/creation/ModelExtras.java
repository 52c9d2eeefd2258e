package creation;

/** Extras handed on to a view-model factory. */
public class ModelExtras {
}
