// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the accessibility events delegate.
package io.flutter.plugin.platform;

public class a_2 {
  public io.flutter.view.k_2 a;
}
