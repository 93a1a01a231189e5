// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the binary reply.
package r2;

public interface g_2 {
  void a(java.nio.ByteBuffer reply);
}
