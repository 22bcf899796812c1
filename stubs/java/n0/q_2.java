package n0;

public class q_2 {
}
