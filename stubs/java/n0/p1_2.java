package n0;

public class p1_2 {
}
