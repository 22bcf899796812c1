// Stand-in for androidx.compose.material3.TextFieldLabelPosition: where a text field's label sits (carried, unused).
package p0;

public class o3_2 {
}
