/*
 * Tests CompositeCallbackHandler, one class that answers many callback interfaces and chooses its
 * behavior by the int kind given to its constructor. Most tests use kind 0 through the shared
 * field, and the rest build a handler of the kind they need. Robolectric runs Android classes such
 * as Log, MediaMetadataRetriever and ViewModelProvider, and ShadowLog captures log output for the
 * logging tests.
 */
package app.widget.graphics;

import static org.junit.Assert.*;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import proto.ActionSpec;
import proto.ButtonSpec;
import proto.TextSpec;

@RunWith(RobolectricTestRunner.class)
public class CompositeCallbackHandlerTest {
    /**
     * Gives each test fresh files, which are removed afterwards; only the encode test uses it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kind 0; JUnit makes a new test object for every test, so no handler state carries over.
     */
    private final CompositeCallbackHandler handler = new CompositeCallbackHandler(0);

    /**
     * These builders set public fields directly, so a test can choose exactly which strings are
     * empty and which specs are null.
     */
    private static TextSpec text(String text, String color) {
        TextSpec spec = new TextSpec();
        spec.text = text;
        spec.hexColor = color;
        return spec;
    }

    private static ButtonSpec button(TextSpec text, String color) {
        ButtonSpec spec = new ButtonSpec();
        spec.text = text;
        spec.buttonHexColor = color;
        return spec;
    }

    private static ActionSpec action(String target) {
        ActionSpec spec = new ActionSpec();
        spec.target = target;
        return spec;
    }

    /**
     * Returns the IllegalArgumentException's message, or null when the call returns normally; any
     * other exception still fails the test.
     */
    private static String error(Runnable run) {
        try {
            run.run();
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
        return null;
    }

    /**
     * Flattens each captured line for a tag to priority, message and throwable message, joined by
     * spaces. With no throwable the line ends in a space, and the expected strings include it.
     */
    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.type + " " + item.msg + " " + (item.throwable == null ? "" : item.throwable.getMessage()));
        }
        return lines;
    }

    @Test
    public void viewModelFactoryMakesStateViewModels() {
        // The provider asks through create(KClass, CreationExtras), which falls through to create(Class).
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), handler);
        // get makes the model on the first request for this store, so a non-null result shows the
        // factory built one.
        assertNotNull(provider.get(state.StateViewModel.class));
    }

    @Test
    public void textModelFromSpec() {
        // An empty text string comes back as null while the color is copied as given. An empty
        // color is rejected even when text is present.
        model.TextModel model = CompositeCallbackHandler.buildTextModel(text("", "#fff"));
        assertNull(model.text);
        assertEquals("#fff", model.hexColor);
        assertEquals("Text model must have a color", error(() -> CompositeCallbackHandler.buildTextModel(text("Hi", ""))));
    }

    @Test
    public void actionModelFromSpecs() {
        // Each spec field maps one to one onto the models: the target becomes actionUrl, and the
        // button's and text's colors go to their own fields.
        model.ActionModel model = CompositeCallbackHandler.buildButtonModel(action("https://a"), button(text("Go", "#000"), "#f00"));
        assertEquals("https://a", model.actionUrl);
        assertEquals("#f00", model.button.buttonHexColor);
        assertEquals("Go", model.button.text.text);
        assertEquals("#000", model.button.text.hexColor);
    }

    @Test
    public void buttonRules() {
        // An empty target, no text and an empty color make both actionUrl and button null instead
        // of an error.
        model.ActionModel skipped = CompositeCallbackHandler.buildButtonModel(action(""), button(null, ""));
        assertNull(skipped.actionUrl);
        assertNull(skipped.button);
        // This case has both an empty text color and an empty button color, and the text color is
        // the one reported.
        assertEquals("Text model must have a color", error(() -> CompositeCallbackHandler.buildButtonModel(action(""), button(text("Go", ""), ""))));
        assertEquals("Button model must have a color", error(() -> CompositeCallbackHandler.buildButtonModel(action(""), button(text("Go", "#000"), ""))));
        assertEquals("Button model must have text", error(() -> CompositeCallbackHandler.buildButtonModel(action(""), button(null, "#f00"))));
    }

    @Test
    public void retrieverReadsTheBuffer() {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3, 4});
        video.ByteBufferDataSource source = new video.ByteBufferDataSource(buffer);
        byte[] out = new byte[4];
        // Reading 5 bytes from position 2 into offset 1 copies only 3 and 4, the two bytes before
        // the limit, and leaves out[0] and out[3] at zero.
        assertEquals(2, source.readAt(2, out, 1, 5));
        assertArrayEquals(new byte[] {0, 3, 4, 0}, out);
        // Position 4 equals the limit, so the read returns -1 and leaves out untouched.
        assertEquals(-1, source.readAt(4, out, 0, 1));
        assertEquals(4, source.getSize());
        // Passes as long as setting the buffer as the retriever's data source throws nothing.
        handler.initializeRetriever(new MediaMetadataRetriever(), buffer);
    }

    @Test
    public void gifBytesWrittenWithoutMovingTheDecoder() throws IOException {
        gif.FrameSource frames = new gif.FrameSource();
        frames.decoder.data = ByteBuffer.wrap(new byte[] {'G', 'I', 'F', '8'});
        // Reading one byte moves the position to 1. The file must still get all four bytes, and
        // the position must still be 1 afterwards.
        frames.decoder.data.get();
        gif.AnimatedDrawable drawable = new gif.AnimatedDrawable();
        drawable.state.source = frames;
        resource.ResourceEntry entry = new resource.ResourceEntry();
        entry.value = drawable;
        File file = folder.newFile();
        // The bytes are reached through entry, drawable, state source and decoder as set up above;
        // null options are accepted.
        assertTrue(handler.encode(entry, file, null));
        assertEquals("GIF8", new String(Files.readAllBytes(file.toPath())));
        assertEquals(1, frames.decoder.data.position());
        // A path inside a folder that does not exist makes the write fail, and encode reports that
        // as false instead of throwing.
        assertFalse(handler.encode(entry, new File(folder.getRoot(), "none/x.gif"), null));
    }

    @Test
    public void streamLoaderWrapsTheBuiltLoader() {
        loader.Loader built = new loader.Loader() {};
        // The fake gives a loader only for StreamModel to InputStream, so getting built back shows
        // that build asked for exactly that pair.
        stream.StreamLoader wrapper = (stream.StreamLoader) handler.build((model, data) ->
                model == loader.StreamModel.class && data == InputStream.class ? built : null);
        assertSame(built, wrapper.wrapped);
    }

    @Test
    public void headersMatchByKind() {
        // Kinds 3 and 4 and the default kind each accept different leading bytes, and each case
        // pins one accepted and one rejected header.
        assertTrue(new CompositeCallbackHandler(3).matches(new byte[] {1}));
        assertFalse(new CompositeCallbackHandler(3).matches(new byte[] {7}));
        assertTrue(new CompositeCallbackHandler(4).matches(new byte[] {6, 0, 0, 0}));
        assertFalse(new CompositeCallbackHandler(4).matches(new byte[] {6, 0, 1, (byte) 0x80}));
        assertTrue(handler.matches(new byte[] {7}));
        assertFalse(handler.matches(new byte[] {1}));
    }

    @Test
    public void factoriesByKind() {
        // supply and construct choose by kind what they create: kinds 1 and 0 supply different
        // types, and kinds 24, 23 and 0 construct different ones.
        assertTrue(new CompositeCallbackHandler(1).supply() instanceof resource.ResourceEntry);
        assertTrue(handler.supply() instanceof ArrayList);
        assertTrue(new CompositeCallbackHandler(24).construct() instanceof ConcurrentSkipListMap);
        assertTrue(new CompositeCallbackHandler(23).construct() instanceof TreeSet);
        // Kind 0 makes an insertion-ordered map: reading "b" after both puts keeps the order b, a,
        // where access order would give a, b.
        collect.OrderedMap map = (collect.OrderedMap) handler.construct();
        map.put("b", 1);
        map.put("a", 2);
        map.get("b");
        assertEquals(List.of("b", "a"), new ArrayList<>(map.keySet()));
        // createEntry keeps its arguments in order as first and second.
        entry.Entry entry = handler.createEntry("k", "v");
        assertEquals("k", entry.first);
        assertEquals("v", entry.second);
    }

    @Test
    public void emptyConsumer() {
        // Kind 22 takes a value without error, names itself EmptyConsumer, and reports "" as not
        // empty.
        CompositeCallbackHandler consumer = new CompositeCallbackHandler(22);
        consumer.accept("x");
        assertEquals("EmptyConsumer", consumer.toString());
        assertFalse(consumer.isEmpty(""));
    }

    @Test
    public void profileResultsLogged() {
        // Codes 1 and 7 are logged by name, 7 at error level with the exception's message. Code 9
        // logs an empty message at debug, which leaves two spaces in the flattened line.
        handler.onResultReceived(1, null);
        handler.onResultReceived(9, null);
        handler.onResultReceived(7, new IOException("disk"));
        // The diagnostic callback logs one debug line under the same tag.
        handler.onDiagnosticReceived();
        assertEquals(List.of(Log.DEBUG + " RESULT_INSTALL_SUCCESS ", Log.DEBUG + "  ",
                Log.ERROR + " RESULT_IO_EXCEPTION disk", Log.DEBUG + " DIAGNOSTIC_PROFILE_IS_COMPRESSED "),
                logs("ProfileInstaller"));
    }

    @Test
    public void tokenResultLogged() {
        // Success logs the token at info, and failure logs at error with the exception's message,
        // both under one tag.
        handler.onComplete(new tasks.TaskResult("abc", null));
        handler.onComplete(new tasks.TaskResult(null, new IllegalStateException("offline")));
        assertEquals(List.of(Log.INFO + " FirebaseMessaging Token: abc ",
                Log.ERROR + " Fetching FCM registration token failed offline"), logs("FirebaseMessagingLog"));
    }

    @Test
    public void handlerFromTwoSettings() {
        // Two settings make a handler of kind 11, and a null second setting makes the constructor
        // throw NullPointerException.
        assertEquals(11, new CompositeCallbackHandler(new settings.SettingValue(), new settings.SettingValue()).kind);
        assertThrows(NullPointerException.class, () -> new CompositeCallbackHandler(new settings.SettingValue(), null));
    }
}
