/*
 * Writes a whole ByteBuffer to a file through a FileChannel.
 */
package bytes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class BufferWriter {
    /** Writes the buffer from its start to its limit into the file. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        // Bytes before the current position are written too, and the position ends at the limit.
        buffer.position(0);
        try (FileChannel channel = new FileOutputStream(file).getChannel()) {
            // One channel write may take only part of the buffer, hence the loop.
            while (buffer.hasRemaining()) {
                channel.write(buffer);
            }
        }
    }
}
