// Stand-in for a Flutter Android embedding type, renamed by the shrinker: the JSON message codec.
package a3;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Encodes values as JSON text in UTF-8; null stays null. */
public final class m {
  public ByteBuffer a(Object value) {
    if (value == null) return null;
    String json = new JSONArray().put(JSONObject.wrap(value)).toString();
    return ByteBuffer.wrap(json.substring(1, json.length() - 1).getBytes(StandardCharsets.UTF_8));
  }

  public Object b(ByteBuffer message) {
    if (message == null) return null;
    byte[] bytes = new byte[message.remaining()];
    message.get(bytes);
    try {
      Object value = new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
      return JSONObject.NULL.equals(value) ? null : value;
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
