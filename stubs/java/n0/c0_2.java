package n0;

public class c0_2 {
}
