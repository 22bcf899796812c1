package f6;
public class k_2 {}
