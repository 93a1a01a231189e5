// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the player's component listener that the renderers report to.
package app.bridge;

public final class e0_2 {}
