/*
 * Supplies an object on demand, chosen by the constructor code: a nested factory, a unit result, a
 * random ID, a main-thread Handler, or by default a disk cache sized from its storage volume.
 */
package app.update;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import e8.z_2;

import java.io.File;
import java.util.UUID;

import s0.g2_2;

public final class ServiceFactory implements t6.a_2 {
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch(this.kind) {
            case 0:
                // Kind 0 yields a kind-1 factory, the same kind that showUpdateScreen remembers
                // for other packages.
                return new ServiceFactory(1);
            case 1:
                g2_2 compositionLocalKey0 = UpdateScreens.handlerFactory;
                return e6.l_2.a;
            case 2:
                g2_2 compositionLocalKey1 = u4.o_2.a;
                return u4.a_2.a;
            case 3:
                return u4.k_2.a_3;
            case 4:
                return UUID.randomUUID().toString();
            case 5:
                return new Handler(Looper.getMainLooper());
            case 6:
                return new x.q_2(0, 0);
            default:
                e8.v_2 coilDiskCacheConfig0 = e8.o_2.d;
                z_2 okioPath0 = e8.o_2.e.e("coil3_disk_cache");
                // The 10 MiB fallback stays in effect if creating the directory or querying StatFs
                // throws, because the catch swallows every exception.
                long v = 10485760L;
                try {
                    // 2% of the volume size, kept between 10 MB and 250 MB
                    File file0 = okioPath0.toFile();
                    file0.mkdir();
                    StatFs statFs0 = new StatFs(file0.getAbsolutePath());
                    // Volume bytes times 0.02, truncated to long. For a 1 GiB volume that is
                    // 21474836 bytes, about 20.5 MiB, which lies between the 10 MiB and 250 MiB
                    // bounds passed alongside.
                    v = s3.c_2.m(((long)(statFs0.getBlockCountLong() * statFs0.getBlockSizeLong() * 0.02)), 10485760L, 262144000L);
                }
                catch(Exception unused_ex) {
                }
                return new x4.f_2(v, coilDiskCacheConfig0, okioPath0);
        }
    }
}
