package z6;
public class f_2 {}
