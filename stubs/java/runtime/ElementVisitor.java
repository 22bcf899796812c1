// Stand-in for the element callback of a runtime forEach under the invented name runtime.ElementVisitor.
package runtime;

public interface ElementVisitor {
    void visit(Object element);
}
