/*
 * Each instance owns one Decoder, whose data buffer starts null until a caller sets it.
 */
package gif;

import java.nio.ByteBuffer;

/** Gives the frames of a GIF, from the bytes that its decoder holds. */
public class FrameSource {
    public final Decoder decoder = new Decoder();

    public static class Decoder {
        public ByteBuffer data;
    }
}
