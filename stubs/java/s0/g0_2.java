// Stand-in for the runtime's Pending (renamed s0.g0_2): the key infos of the group being recomposed.
package s0;

import java.util.ArrayList;

public final class g0_2 {
    public final ArrayList<Object> a;

    public g0_2(ArrayList<Object> keyInfos) {
        this.a = keyInfos;
    }
}
