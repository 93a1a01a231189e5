// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the platform views channel handler (marker).
package z2;

public interface i_2 {}
