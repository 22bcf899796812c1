package z6;
public class d_2 {}
