// Stand-in for foundation-layout's RowScope under an invented name (the scope that Row and button content gets).
package layout;

public interface ExamViewModel {
}
