// Stand-in for a Flutter Android embedding type, renamed by the shrinker: a platform plugin source.
package c3;

public class b_2 {}
