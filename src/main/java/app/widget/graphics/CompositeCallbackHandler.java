/*
 * Gathers many unrelated callbacks in one class. The kind value picks what toString, matches,
 * supply and construct return, while the other overrides behave the same for every kind. Static
 * helpers turn action, button and text specs into models, and they reject specs whose colors or
 * text are missing. The remaining overrides log profile-install results and token fetch outcomes,
 * write an animated drawable's raw bytes to a file, and hand out view models, loaders and entries.
 */
package app.widget.graphics;

import resource.ResourceEntry;
import resource.ResourceHolder;

import video.ByteBufferDataSource;
import video.RetrieverInitializer;

import proto.TextSpec;
import proto.ActionSpec;
import proto.ButtonSpec;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

public class CompositeCallbackHandler implements function.ValueSupplier, check.HeaderMatcher, ViewModelProvider.Factory,
        profile.DiagnosticsListener, consumer.ValueConsumer, tasks.CompletionListener, collect.InstanceFactory, encode.DataEncoder, entry.EntryFactory, loader.LoaderFactory,
        RetrieverInitializer{

        // Selects which behaviour the switch-based methods use.
        public final int kind;

    /**
     * Any int is accepted; a value that no switch case matches falls to that switch's default
     * branch.
     */
    public CompositeCallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new state.StateViewModel();
    }

    /**
     * Starts from the builder made from the action's target. A button equal to the default
     * instance is left out. Any other button needs a non-empty button color and text with a
     * non-empty text color. The text color is checked first, so text without a color fails with
     * that message even when the button color is also empty; the text string itself may stay null.
     */
    public static model.ActionModel buildButtonModel(ActionSpec action, ButtonSpec button) { 
        util.ValuePair builder = createButtonBuilder(action);
        if (!button.equals(ButtonSpec.getDefaultInstance())) {
            String buttonColor;
            if (TextUtils.isEmpty(button.getButtonHexColor())) {
                buttonColor = null;
            } else {
                buttonColor = button.getButtonHexColor();
            }

            model.TextModel textModel;
            if (button.hasText()) {
                TextSpec textSpec = button.getText();
                String text;
                if (TextUtils.isEmpty(textSpec.getText())) {
                    text = null;
                } else {
                    text = textSpec.getText();
                }

                String textColor;
                if (TextUtils.isEmpty(textSpec.getHexColor())) {
                    textColor = null;
                } else {
                    textColor = textSpec.getHexColor();
                }

                if (!TextUtils.isEmpty(textColor)) {
                    textModel = new model.TextModel(text, textColor);
                } else {
                    throw new IllegalArgumentException("Text model must have a color");
                }
            } else {
                textModel = null;
            }

            if (!TextUtils.isEmpty(buttonColor)) {
                if (textModel != null) {
                    builder.second = new model.ButtonModel(textModel, buttonColor);
                } else {
                    throw new IllegalArgumentException("Button model must have text");
                }
            } else {
                throw new IllegalArgumentException("Button model must have a color");
            }
        }

        return new model.ActionModel((String)builder.first, (model.ButtonModel)builder.second);
    }

    /**
     * Copies the target into first only when it is non-empty; otherwise first keeps the value the
     * pair was built with.
     */
    public static util.ValuePair createButtonBuilder(ActionSpec action) {
        util.ValuePair builder = new util.ValuePair(16, false);
        if (!TextUtils.isEmpty(action.getTarget())) {
            String target = action.getTarget();
            if (!TextUtils.isEmpty(target)) {
                builder.first = target;
            }
        }
        return builder;
    }

    /**
     * Only kind 22 gets its own name.
     */
    @Override public String toString() { switch(this.kind){
        case 22: return "EmptyConsumer";
        default: return super.toString();
    }  }

@Override
    public void accept(Object o) {}

@Override
    public void initializeRetriever(MediaMetadataRetriever retriever, Object data) {
        // data must be a ByteBuffer, or the cast throws ClassCastException.
        retriever.setDataSource(new ByteBufferDataSource((ByteBuffer)data));
    }

@Override
public int getStrategy(encode.EncodeOptions options)
  {
    return 1;
  }

  public boolean isEmpty(CharSequence s) {
    return false;
}

  /**
   * Applies the same rules as the text part of buildButtonModel: the color must be non-empty,
   * while empty text becomes null.
   */
  public static model.TextModel buildTextModel(TextSpec textSpec) {
      String color;
      if (TextUtils.isEmpty(textSpec.getHexColor())) {
          color = null;
      } else {
          color = textSpec.getHexColor();
      }

      String text;
      if (TextUtils.isEmpty(textSpec.getText())) {
          text = null;
      } else {
          text = textSpec.getText();
      }

      if (!TextUtils.isEmpty(color)) {
          return new model.TextModel(text, color);
      } else {
          throw new IllegalArgumentException("Text model must have a color");
      }
  }

@Override
    public boolean encode(Object data, File file, encode.EncodeOptions options) {
        gif.AnimatedDrawable drawable = (gif.AnimatedDrawable) ((ResourceHolder) (data)).get();
        boolean success = true;
        try {
            // A read-only view shares the bytes but has its own position, so writing it out does
            // not move the decoder's buffer.
            bytes.BufferWriter.writeToFile((((gif.FrameSource) drawable.state.source).decoder.data).asReadOnlyBuffer(), file);
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN))
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);

            // Failure is reported through the return value; the warning is logged only when that
            // tag is loggable at WARN.
            success = false;
        }

        return success;
    }

@Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The extras are ignored and creation is delegated to create(Class).
        return create(modelClass);
    }

@Override
    public void onResultReceived(int code, Serializable data) {
        String msg = "";
        switch(code){
            case 1 : msg = "RESULT_INSTALL_SUCCESS";
            break;
            case 2 : msg = "RESULT_ALREADY_INSTALLED";
            break;
            case 3 : msg = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
            case 4 : msg = "RESULT_NOT_WRITABLE";
            break;
            case 5 : msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
            case 6 : msg= "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
            case 7 : msg= "RESULT_IO_EXCEPTION";
            break;
            case 8 : msg= "RESULT_PARSE_EXCEPTION";
            break;
            case 10 : msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
            case 11: msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }

        // Codes 6 to 8 are failures logged at error level with data as the cause, so data must
        // then be a Throwable or null. Every other code is logged at debug level, including
        // unlisted ones that leave msg empty.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", msg);
            return;
        }

        Log.e("ProfileInstaller", msg, (Throwable) data);
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

@Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

@Override
    public void onComplete(tasks.TaskResult task) {
        // A failed task returns before getResult is read; on success the result is cast to String.
        if (!task.isSuccessful()) {
            Log.e(
                    "FirebaseMessagingLog",
                    "Fetching FCM registration token failed", task.getException());
            return;
        }

        String token = (String) task.getResult();
        Log.i( "FirebaseMessagingLog", "FirebaseMessaging Token: " + token);
    }

/**
 * Fixes kind at 11; the getClass calls throw NullPointerException for a null argument.
 */
public CompositeCallbackHandler(settings.SettingValue first, settings.SettingValue second) {
        this.kind = 11;
        first.getClass();
        second.getClass();
        boolean valid = true;
        if (!(0.0F <= 0.0F)) {
                valid = false;
        }

        if (!valid) {
                throw new IllegalArgumentException();
        }
        }

@Override
    public loader.Loader build(loader.MultiLoaderFactory multiFactory) {
        // Wraps the factory's loader for stream models that yield an InputStream.
        return new stream.StreamLoader(multiFactory.build(loader.StreamModel.class, InputStream.class));
    }

  // Compares the leading header bytes against the marker expected for this kind.
  @Override
  public boolean matches(byte[] header) {  switch(this.kind){
    case 3: return header[0]==1;
    // Assembles the first four bytes big-endian: bytes 06 00 00 00 give 6<<24 = 0x6000000 and
    // match. Kind 4 needs at least four bytes, the other kinds one.
    case 4: return (header[0]<<24)+(header[1]<<16)+(header[2]<<8)+header[3]==0x6000000;
    default: return header[0] == 7; }
  }

@Override
  public Object supply() { switch(this.kind){
    // Each call returns a new instance; only kind 1 differs from the ArrayList default.
    case 1: return new ResourceEntry();
    default: return new ArrayList();
  }}

@Override
  public entry.Entry createEntry(String first, String second) { 
    return new entry.Entry(first, second);
  }
@Override
public Object construct() { switch(this.kind){
    case 24: return new ConcurrentSkipListMap();
    case 23: return new TreeSet();
    // Kinds 23 and 24 get sorted containers; every other kind gets the OrderedMap built with true.
    default: return new collect.OrderedMap(true);
  } }
}
