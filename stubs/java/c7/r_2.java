package c7;
public class r_2 {}
