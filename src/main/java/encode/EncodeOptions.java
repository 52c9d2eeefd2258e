package encode;

/** Options handed on to an encoder. */
public class EncodeOptions {
}
