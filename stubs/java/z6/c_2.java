package z6;
public class c_2 {}
