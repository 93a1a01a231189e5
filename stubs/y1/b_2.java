// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the owner MediaBridge kind 25 keeps (skeleton).
package y1;

public interface b_2 {}
