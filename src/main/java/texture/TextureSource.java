package texture;

/** Where a drawable state takes its texture from. */
public class TextureSource {
}
