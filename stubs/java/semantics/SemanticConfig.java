// Stand-in for Compose UI's SemanticsConfiguration under an invented name: its properties by key (props).
package semantics;

public class SemanticConfig {
    public final Props props = new Props();

    public static final class Props extends java.util.HashMap<Object, Object> {
        public boolean contains(Object key) {
            return containsKey(key);
        }
    }
}
