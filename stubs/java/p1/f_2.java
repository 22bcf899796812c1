// Stand-in for Compose UI's ImageBitmap under its renamed name.
package p1;

public class f_2 {
}
