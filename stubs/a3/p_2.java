// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the JSON method codec.
package a3;

import app.bridge.MediaBridge;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A call is {"method": name, "args": arguments}; a success envelope is [result] and an error
 * envelope is [code, message, details].
 */
public final class p_2 {
  private final m json = new m();

  public MediaBridge e(ByteBuffer message) {
    Object call = json.b(message);
    if (!(call instanceof JSONObject)) throw new IllegalArgumentException("Invalid method call: " + call);
    JSONObject object = (JSONObject) call;
    Object args = object.opt("args");
    return new MediaBridge(object.opt("method"), JSONObject.NULL.equals(args) ? null : args, 1, false);
  }

  public ByteBuffer a(Object result) {
    return json.a(new JSONArray().put(JSONObject.wrap(result)));
  }

  public ByteBuffer b(String code, String message, Object details) {
    return json.a(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
  }

  public ByteBuffer c(String message, String details) {
    return b("error", message, details);
  }
}
