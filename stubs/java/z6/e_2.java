package z6;
public class e_2 {}
