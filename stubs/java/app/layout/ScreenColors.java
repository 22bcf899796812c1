// Stand-in for foundation-layout's FillElement (fillMaxSize and kin) under an invented name.
package app.layout;

public interface ScreenColors extends i1.o_2 {
}
