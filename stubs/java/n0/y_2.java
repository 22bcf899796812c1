package n0;

public class y_2 {
}
