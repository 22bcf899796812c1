// Stand-in for a Compose UI platform holder under its renamed name whose disposal runs e.
package i2;

public class q1_2 {
    public t6.a_2 e;
}
