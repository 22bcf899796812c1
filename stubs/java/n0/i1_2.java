package n0;

public class i1_2 {
}
