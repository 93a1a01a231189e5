// Stand-in for lambdas of the Flutter embedding that the shrinker merged: key event reply handlers.
package app.bridge;

import org.json.JSONObject;

/** Kind 20 turns a key event reply into handled or not; kind 19 answers the responder's callback. */
public final class p_2 implements a3.e_2 {
  public final int kind;
  public final Object n;

  public p_2(int kind, Object n) {
    this.kind = kind;
    this.n = n;
  }

  @Override
  public void E(Object reply) {
    if (kind == 20) ((p_2) n).E(reply instanceof JSONObject && ((JSONObject) reply).optBoolean("handled"));
    else ((n0.d_2) n).c(Boolean.TRUE.equals(reply));
  }
}
