// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the network type observer.
package common;

public class NetworkMonitor {
  public int networkType;

  public int getNetworkType() { return networkType; }
}
