// Stand-in for Coil's Decoder.Factory under the invented name the files use.
package decode;

public interface DecoderFactory {
}
