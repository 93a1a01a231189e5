// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the renderer.
package app.bridge;

public interface g_2 {}
