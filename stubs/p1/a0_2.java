// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the transport stream extractor, holding its section readers by PID.
package p1;

import android.util.SparseArray;

public final class a0_2 {
  public final SparseArray s_3 = new SparseArray();
}
