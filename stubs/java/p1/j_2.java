// Stand-in for Compose UI's PathMeasure under its renamed name.
package p1;

public class j_2 {
}
