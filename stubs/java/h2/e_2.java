// Stand-in for the node factory function type () -> T that Composer.createNode takes (renamed h2.e_2).
package h2;

public interface e_2 extends t6.a_2<Object> {
}
