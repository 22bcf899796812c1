// Stand-in for Material3's Switch ThumbNode under its renamed name: v is the thumb's offset Animatable (null until
// the thumb first animates), whose value the thumb's placement reads in place of the target offset.
package app.compose;

public class u3_2 {
    public o.c_2 v;
}
