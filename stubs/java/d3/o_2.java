// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle: alpha, colour and brush of a span's text.
package d3;

public interface o_2 {
    float a();

    long b();

    p1.o_2 c();
}
