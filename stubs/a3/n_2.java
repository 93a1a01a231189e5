// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the result of a method call.
package a3;

import app.bridge.MediaBridge;

/** Answers one method call: encodes the answer with the channel's codec and replies. */
public final class n_2 {
  public final int kind;
  public final MediaBridge bridge;
  public final r2.g_2 reply;

  public n_2(int kind, MediaBridge bridge, r2.g_2 reply) {
    this.kind = kind;
    this.bridge = bridge;
    this.reply = reply;
  }

  private p_2 codec() {
    return (p_2) ((d_2) bridge.second).p_3;
  }

  public void d(Object result) {
    reply.a(codec().a(result));
  }

  public void a(String code, String message, Object details) {
    reply.a(codec().b(code, message, details));
  }

  public void b() {
    reply.a(null);
  }
}
