// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the accessibility bridge.
package io.flutter.view;

public class k_2 {}
