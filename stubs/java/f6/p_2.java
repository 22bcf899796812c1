package f6;
public class p_2 {}
