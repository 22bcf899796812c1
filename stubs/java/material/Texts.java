// Stand-in for androidx.compose.material3.TextKt's Text under the invented name material.Texts (member text):
// app.compose.Text is the class.
package material;

public final class Texts extends app.compose.Text {
    private Texts() {
    }
}
