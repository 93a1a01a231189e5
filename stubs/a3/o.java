// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the method call handler.
package a3;

public interface o {
  void h(app.bridge.MediaBridge call, n_2 result);
}
