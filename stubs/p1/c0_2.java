// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the track id generator.
package p1;

public final class c0_2 {}
