// Stand-in for the AndroidX Media3 OkHttp extension's data source, renamed by the shrinker.
package y;

import java.util.Map;
import okhttp3.OkHttpClient;

public final class a_2 implements x.c_2 {
  public final OkHttpClient client;
  public final Map props;

  public a_2(OkHttpClient client, app.bridge.MediaBridge props) {
    this.client = client;
    this.props = props.getUnmodifiableMap();
  }
}
