// Stand-in for a Flutter Android embedding type, renamed by the shrinker: a platform view resize callback.
package w4;

public class l_2 {}
