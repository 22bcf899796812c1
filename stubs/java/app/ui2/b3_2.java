// Stand-in for androidx.compose.runtime.saveable.Saver under its renamed name: hands on to the real interface.
package app.ui2;

public interface b3_2 extends androidx.compose.runtime.saveable.Saver<Object, Object> {
}
