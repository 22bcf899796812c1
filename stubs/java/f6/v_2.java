package f6;
public class v_2 {}
