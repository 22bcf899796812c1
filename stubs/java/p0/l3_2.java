// Stand-in for androidx.compose.material3.TextFieldColors: a text field's colours (carried, unused).
package p0;

public class l3_2 {
}
