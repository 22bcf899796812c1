// Stand-in for the compose runtime's ComposeStackTrace (renamed h1.a_2): the frames (a) of a composition stack trace.
package h1;

import java.util.List;

public class a_2 {
    public final List a;

    public a_2(List frames) {
        this.a = frames;
    }
}
