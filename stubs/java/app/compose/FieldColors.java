// Stand-in for material3's TextFieldColors under an invented name: brushColor is the cursor's colour (its brush).
package app.compose;

public class FieldColors extends p0.l3_2 {
    public long brushColor;
}
