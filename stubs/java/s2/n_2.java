// Stand-in for androidx.compose.ui.text.LinkAnnotation: its styles (a()).
package s2;

public abstract class n_2 {
    public abstract m0_2 a();
}
