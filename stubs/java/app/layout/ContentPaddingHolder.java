// Stand-in for foundation-layout's PaddingValues under an invented name.
package app.layout;

public interface ContentPaddingHolder extends v.l1_2 {
}
