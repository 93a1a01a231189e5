// Stand-in for an AndroidX Media3 type, renamed by the shrinker: one WebVTT CSS rule.
package o1;

/** a id, b element, c classes, d voice, then the declared properties. */
public final class c_2 {
  public String a;
  public String b;
  public java.util.Set c;
  public String d;
  public String e;
  public int f;
  public boolean g;
  public int h;
  public boolean i;
  public int j;
  public int k;
  public int l;
  public int m;
  public int n;
  public float o;
  public int p;
  public boolean q;
}
