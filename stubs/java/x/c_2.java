// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (the receiver of an item's content).
package x;

public interface c_2 extends lazy.CourseViewModel {
    c_2 INSTANCE = new c_2() {
    };
}
