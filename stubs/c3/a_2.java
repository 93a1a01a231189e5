// Stand-in for a Flutter Android embedding type, renamed by the shrinker: a platform message handler.
package c3;

public class a_2 {}
