// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the network type listener.
package netstate;

public interface NetworkListener {
  void onNetworkChanged(int networkType);
}
