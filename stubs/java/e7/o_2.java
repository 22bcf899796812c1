// Stand-in for kotlinx.coroutines.ChildHandle under its renamed name: the parent job a child is attached to.
package e7;

public interface o_2 {
    c1_2 getParent();
}
