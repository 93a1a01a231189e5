// Stand-in for an AndroidX Media3 type, renamed by the shrinker: the timestamp adjuster.
package v;

public final class t_2 {}
