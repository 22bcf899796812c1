package n0;

public class l1_2 {
}
