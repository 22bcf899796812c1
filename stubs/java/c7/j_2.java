package c7;
public class j_2 {}
