// Stand-in for a Compose runtime interface under its renamed name w0.k0_2, as its one implementer
// (app.learning2.SyncRepository) overrides it: j() and h(group).
package w0;

import java.util.List;

public interface k0_2 {
    boolean j();

    List<Object> h(Integer group);
}
