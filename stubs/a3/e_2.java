// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the reply of a message channel.
package a3;

public interface e_2 {
  void E(Object reply);
}
