/*
 * An IllegalStateException subtype that carries only a message.
 */
package app.learning2;

public final class CacheStateException extends IllegalStateException {
   public CacheStateException(String message) {
      super(message);
   }
}
