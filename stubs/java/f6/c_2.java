package f6;
public class c_2 {}
