package n0;

public class p_2 {
}
