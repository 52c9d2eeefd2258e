/*
 * The flag is inverted into LinkedHashMap's accessOrder argument, so false lets get move a key to
 * the end.
 */
package collect;

import java.util.LinkedHashMap;

/** A map whose keys keep the order they were put in, or the order of access when not. */
public class OrderedMap extends LinkedHashMap {
    public OrderedMap(boolean insertionOrder) {
        super(16, 0.75F, !insertionOrder);
    }
}
