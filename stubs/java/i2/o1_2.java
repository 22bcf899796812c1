// Stand-in for Compose UI's DelegatingSoftwareKeyboardController under its renamed name: the stand-in renderer has
// no keyboard to show or hide.
package i2;

public class o1_2 implements m2_2 {
    @Override
    public void b() {
    }
}
