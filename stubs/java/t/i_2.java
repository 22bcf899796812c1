// Stand-in for androidx.compose.foundation.interaction.InteractionSource.
package t;

public interface i_2 extends app.interaction.InteractionSource {
}
