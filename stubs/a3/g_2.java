// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the Dart executor, the binary messenger of the engine.
package a3;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/** Channel handlers by name; what the app sends goes to {@link #dart}, which plays the Dart side. */
public class g_2 {
  public final Map<String, c_2> handlers = new HashMap<>();
  /** Gets each message the app sends on a channel and returns the Dart side's reply, or null. */
  public BiFunction<String, ByteBuffer, ByteBuffer> dart;

  public void setMessageHandler(String channel, c_2 handler) {
    handlers.put(channel, handler);
  }

  /** A message from the Dart side to the app's handler of the channel; no handler answers null. */
  public void dispatch(String channel, ByteBuffer message, r2.g_2 reply) throws IOException {
    c_2 handler = handlers.get(channel);
    if (handler == null) reply.a(null);
    else handler.G(message, reply);
  }

  public void send(String channel, ByteBuffer message, r2.g_2 reply) {
    ByteBuffer answer = dart == null ? null : dart.apply(channel, message);
    if (reply != null) reply.a(answer);
  }

  public void k(String channel, ByteBuffer message) {
    send(channel, message, null);
  }
}
