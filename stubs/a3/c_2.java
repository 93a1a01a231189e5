// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the binary message handler of a channel.
package a3;

public interface c_2 {
  void G(java.nio.ByteBuffer message, r2.g_2 reply) throws java.io.IOException;
}
