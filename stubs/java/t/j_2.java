// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: the stand-in renderer reports no
// interactions through it.
package t;

public class j_2 implements i_2, app.interaction.Observer {
}
