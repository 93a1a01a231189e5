// Stand-in for an AndroidX Media3 (ExoPlayer) type, renamed by the shrinker: the constants (c: the ClearKey DRM scheme, as the license is a JSON Web Key set).
package s;

public final class g_2 {
  public static final java.util.UUID c = new java.util.UUID(0xe2719d58a985b3c9L, 0x781ab030af78d30eL);
}
