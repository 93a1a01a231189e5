// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the subtitle parser's output options.
package g1;

public final class k_2 {}
