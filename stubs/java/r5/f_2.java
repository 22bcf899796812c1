// Stand-in for the value app.practice.cj.S0 shows (renamed r5.f_2): only a type here.
package r5;

public interface f_2 {
}
