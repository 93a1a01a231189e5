// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the camera motion renderer.
package t0;

public final class a_2 implements app.bridge.g_2 {}
