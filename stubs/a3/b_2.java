// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the message handler of a message channel.
package a3;

public interface b_2 {
  void m(Object message, app.bridge.MediaBridge reply);
}
