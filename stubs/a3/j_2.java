// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the stream handler of an event channel (listen, cancel).
package a3;

public interface j_2 {
  void a(Object arguments, h_2 sink);

  void b(Object arguments);
}
